/*
 * Wraps one request channel code; queryPaymentIns turns each entry of a request's list into one
 * bound placeholder of a REQ_WAY IN filter.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 请求渠道
 */
public class QueryPaymentInsReqwayBo implements Serializable {

	private static final long serialVersionUID = 4358967956911292713L;

	/** 请求渠道 */
	private String reqWay;

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}
}
