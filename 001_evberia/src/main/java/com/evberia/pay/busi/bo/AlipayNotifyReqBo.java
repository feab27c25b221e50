/*
 * Wraps the notification's name-value parameters as one string-to-string map, which is passed
 * whole to dealAliNotify.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝异步通知入参
 */
public class AlipayNotifyReqBo implements Serializable {

	private static final long serialVersionUID = 7167950432666968162L;

	/** 通知参数 */
	private Map<String,String> params;

	public Map<String,String> getParams() {
		return params;
	}

	public void setParams(Map<String,String> params) {
		this.params = params;
	}
}
