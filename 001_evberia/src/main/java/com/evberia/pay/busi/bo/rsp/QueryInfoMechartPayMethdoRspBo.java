/*
 * One stored pay method of a merchant, mapped from the PAY_METHOD column and listed in code order
 * under its payment institution.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;

/**
 * 查询商户：支付方式
 */
public class QueryInfoMechartPayMethdoRspBo implements Serializable {

	private static final long serialVersionUID = 8817679092817395374L;

	/** 支付方式 */
	private String payMethod;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
