/*
 * Carries the merchantId that selects one merchant for a query; it is stored as given, with no
 * check here for null, blank or format.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 商户信息查询服务入参
 */
public class QueryMerchantInfoAbilityServiceReqBo implements Serializable {

	private static final long serialVersionUID = 2459665160779224395L;

	/** 商户编码 */
	private String merchantId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	@Override
	public String toString() {
		return "QueryMerchantInfoAbilityServiceReqBo [merchantId=" + merchantId + "]";
	}
}
