/*
 * The method is named updateMechant; it takes an UpdateInfoMechartReqBo and returns an
 * UpdateInfoMechartRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.req.UpdateInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.UpdateInfoMechartRspBo;

/**
 * 更新商户及其配置
 */
public interface UpdateInfoMechartService {

	UpdateInfoMechartRspBo updateMechant(UpdateInfoMechartReqBo reqBo);
}
