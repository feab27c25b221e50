/*
 * Holds one pay method code; queryPaymentIns fills it by matching the PAY_METHOD column to the
 * payMethod property.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 支付方式
 */
public class QueryPaymentInsPayMethodBo implements Serializable {

	private static final long serialVersionUID = 2459665160779224395L;

	/** 支付方式 */
	private String payMethod;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
