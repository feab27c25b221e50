/*
 * Selects a merchant by its id, kept as a string.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询商户入参
 */
public class QueryInfoMechartReqBo implements Serializable {

	private static final long serialVersionUID = 6520041900849373397L;

	/** 商户编码 */
	private String merchantId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
}
