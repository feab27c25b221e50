/*
 * Single-call contract that takes a WspPayReqBO and answers with a WspPayRspBO.
 */
package com.evberia.pay.comb;

import com.evberia.pay.comb.bo.WspPayReqBO;
import com.evberia.pay.comb.bo.WspPayRspBO;

/**
 * 公众号/小程序下单并取得JSAPI支付参数
 */
public interface PmcWspPayCombService {

	WspPayRspBO wspPay(WspPayReqBO reqBo);
}
