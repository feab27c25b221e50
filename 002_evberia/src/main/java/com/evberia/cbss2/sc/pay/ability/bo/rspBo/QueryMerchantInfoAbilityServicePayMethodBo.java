/*
 * Wraps a single payment method string so that it can sit as one element of methodList in
 * QueryMerchantInfoAbilityServicePaymentInsRspBo; the value is stored unchecked.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import java.io.Serializable;

/**
 * 商户信息查询：支付方式
 */
public class QueryMerchantInfoAbilityServicePayMethodBo implements Serializable {

	private static final long serialVersionUID = 8869378538466734997L;

	/** 支付方式 */
	private String payMethod;

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	@Override
	public String toString() {
		return "QueryMerchantInfoAbilityServicePayMethodBo [payMethod=" + payMethod + "]";
	}
}
