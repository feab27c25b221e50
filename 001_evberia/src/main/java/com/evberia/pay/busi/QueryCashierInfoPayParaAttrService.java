/*
 * Filters by merchant id and payment method, both passed as strings in
 * QueryCashierInfoPayParaAttrReqBo, and answers with a QueryCashierInfoPayParaAttrRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.busi.bo.rsp.QueryCashierInfoPayParaAttrRspBo;

/**
 * 查询商户提供某支付方式的支付机构的支付参数
 */
public interface QueryCashierInfoPayParaAttrService {

	QueryCashierInfoPayParaAttrRspBo queryPayParaAttr(QueryCashierInfoPayParaAttrReqBo reqBo);
}
