/*
 * Answer to a cashier pay URL request: a code, a description and the encrypted data. It has no
 * toString override, so logs show only the default object text.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 收银台支付URL应答：data 为加密后的报文
 */
public class CashierPayUrlServiceRspBo implements Serializable {

	private static final long serialVersionUID = 2569595945196666966L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 加密报文 */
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
