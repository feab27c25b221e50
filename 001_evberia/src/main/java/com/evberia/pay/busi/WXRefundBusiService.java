/*
 * A single method that maps a WXRefundReqBo to a WXRefundRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.WXRefundReqBo;
import com.evberia.pay.busi.bo.WXRefundRspBo;

/**
 * 微信支付退款
 */
public interface WXRefundBusiService {

	WXRefundRspBo dealWxRefund(WXRefundReqBo reqBo);
}
