/*
 * Holds the whole status query as one JSON string, and leaves parsing of busi_id and content to
 * the reader.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询订单状态请求：data 为 {"busi_id":"","content":""} 报文
 */
public class PmcQueryPayOrderStatusAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 6141428048450172460L;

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
		return "PmcQueryPayOrderStatusAbilityReqBO [data=" + data + "]";
	}
}
