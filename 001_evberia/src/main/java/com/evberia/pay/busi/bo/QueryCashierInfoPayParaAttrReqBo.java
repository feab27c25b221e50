/*
 * Selects payment parameters by merchant and payment method. merchantId is a String here, though
 * CreatePorderRspBo holds it as a Long.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询商户支付参数入参
 */
public class QueryCashierInfoPayParaAttrReqBo implements Serializable {

	private static final long serialVersionUID = 3135107322466275146L;

	/** 商户编码 */
	private String merchantId;
	/** 支付方式 */
	private String payMethod;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
