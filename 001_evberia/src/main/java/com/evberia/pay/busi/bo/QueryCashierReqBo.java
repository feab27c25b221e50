/*
 * Identifies which cashier page to look up: the business system, its request channel and the
 * merchant, all as strings.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询收银台入参
 */
public class QueryCashierReqBo implements Serializable {

	private static final long serialVersionUID = 2230138812374196209L;

	/** 业务系统编码 */
	private String busiId;
	/** 请求渠道 */
	private String reqWay;
	/** 商户编码 */
	private String merchantId;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
}
