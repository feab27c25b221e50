/*
 * Carries one payment method as a free string; nothing here limits it to a known set of methods or
 * rejects null, and toString shows it as given.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 商户修改接口：支付方式
 */
public class UpdateMerchantInfoAbilityPayMethodReqBo implements Serializable {

	private static final long serialVersionUID = 4358967956911292713L;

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
		return "UpdateMerchantInfoAbilityPayMethodReqBo [payMethod=" + payMethod + "]";
	}
}
