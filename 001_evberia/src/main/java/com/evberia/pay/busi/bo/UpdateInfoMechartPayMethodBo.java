/*
 * Carries one pay method code of a merchant update; updateMechant writes each one as a
 * P_MERCHANT_PAY_METHOD row under its payment institution.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 更新商户：支付方式
 */
public class UpdateInfoMechartPayMethodBo implements Serializable {

	private static final long serialVersionUID = 5413324383468181873L;

	/** 支付方式 */
	private String payMethod;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
