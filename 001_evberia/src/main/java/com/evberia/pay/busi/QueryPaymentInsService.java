/*
 * A single method that maps a QueryPaymentInsReqBo to a QueryPaymentInsRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.req.QueryPaymentInsReqBo;
import com.evberia.pay.busi.bo.rsp.QueryPaymentInsRspBo;

/**
 * 查询业务系统签约商户的支付机构
 */
public interface QueryPaymentInsService {

	QueryPaymentInsRspBo queryPaymentIns(QueryPaymentInsReqBo reqBo);
}
