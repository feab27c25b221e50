/*
 * A single method that takes a DeleteInfoMechartReqBo and answers with a DeleteInfoMechartRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.req.DeleteInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.DeleteInfoMechartRspBo;

/**
 * 删除商户及其配置
 */
public interface DeleteInfoMechartService {

	DeleteInfoMechartRspBo deleteInfoMechart(DeleteInfoMechartReqBo reqBo);
}
