/*
 * Result of a WeChat Pay refund call: a response code and text in the same rspCode and rspName
 * form the other responses use, plus the WeChat refund id.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 微信退款出参
 */
public class WXRefundRspBo implements Serializable {

	private static final long serialVersionUID = 5048922208663631587L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 微信退款单号 */
	private String refundId;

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

	public String getRefundId() {
		return refundId;
	}

	public void setRefundId(String refundId) {
		this.refundId = refundId;
	}
}
