/*
 * Carries the single merchantId a merchant deletion call needs; the value is stored as given and
 * never checked here for null, blank or format.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 商户信息删除服务入参
 */
public class DeleteMerchantInfoAbilityServiceReqBo implements Serializable {

	private static final long serialVersionUID = 6520041900849373397L;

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
		return "DeleteMerchantInfoAbilityServiceReqBo [merchantId=" + merchantId + "]";
	}
}
