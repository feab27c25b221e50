/*
 * Takes the notification parameter map and returns a response code, a description and a success
 * flag.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.AlipayNotifyReqBo;
import com.evberia.pay.busi.bo.AlipayNotifyRspBo;

/**
 * 处理支付宝异步通知
 */
public interface AlipayNotifyBusiService {

	AlipayNotifyRspBo dealAliNotify(AlipayNotifyReqBo reqBo);
}
