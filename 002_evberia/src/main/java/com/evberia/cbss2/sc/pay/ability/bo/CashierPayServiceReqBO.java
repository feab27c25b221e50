/*
 * Holds the whole cashier request as one JSON string. Parsing busi_id and content out of it is
 * left to whoever reads data.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 收银台请求：data 为 {"busi_id":"","content":""} 报文
 */
public class CashierPayServiceReqBO implements Serializable {

	private static final long serialVersionUID = 1209264460653807908L;

	/** 请求报文 */
	private String data;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CashierPayServiceReqBO [data=" + data + "]";
	}
}
