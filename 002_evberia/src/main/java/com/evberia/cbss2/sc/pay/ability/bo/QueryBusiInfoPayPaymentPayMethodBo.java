/*
 * One pay method code of a channel, kept as a string, like the 10 and 11 codes used by
 * WspPayAbilityReqBO.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询渠道支付方式信息：支付方式
 */
public class QueryBusiInfoPayPaymentPayMethodBo implements Serializable {

	private static final long serialVersionUID = 5323315373767867073L;

	/** 支付方式 */
	private String payMethod;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	@Override
	public String toString() {
		return "QueryBusiInfoPayPaymentPayMethodBo [payMethod=" + payMethod + "]";
	}
}
