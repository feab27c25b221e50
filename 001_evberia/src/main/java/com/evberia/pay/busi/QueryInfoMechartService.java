/*
 * Looks up by the single merchant id string carried in QueryInfoMechartReqBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.QueryInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartRspBo;

/**
 * 查询商户及其配置
 */
public interface QueryInfoMechartService {

	QueryInfoMechartRspBo queryInfoMechart(QueryInfoMechartReqBo reqBo);
}
