/*
 * Carries a result code, its text and an answer body as three strings. Unlike the other beans here
 * it declares no toString, so printing an instance shows only the class name and hash.
 */
package com.evberia.pay.ability.bo;

import java.io.Serializable;

/**
 * 收银台支付URL应答
 */
public class CashierPayUrlServiceRspBo implements Serializable {

	private static final long serialVersionUID = 822556930962674908L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 应答报文 */
	private String data;

	public String getRspCode() {
		return rspCode;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public String getRspName() {
		return rspName;
	}

	public void setRspName(String rspName) {
		this.rspName = rspName;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
