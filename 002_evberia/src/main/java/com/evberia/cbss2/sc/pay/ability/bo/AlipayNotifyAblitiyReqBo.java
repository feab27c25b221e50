/*
 * Carries the Alipay asynchronous notification as a string map, so every posted form field reaches
 * the handler under its original name.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 支付宝异步通知：通知的表单字段
 */
public class AlipayNotifyAblitiyReqBo implements Serializable {

	private static final long serialVersionUID = 4938328365349280899L;

	/** 通知参数 */
	private Map<String,String> params;

	public Map<String,String> getParams() {
		return params;
	}

	public void setParams(Map<String,String> params) {
		this.params = params;
	}

	@Override
	public String toString() {
		return "AlipayNotifyAblitiyReqBo [params=" + params + "]";
	}
}
