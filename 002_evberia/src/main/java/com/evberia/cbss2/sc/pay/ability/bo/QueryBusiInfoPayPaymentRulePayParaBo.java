/*
 * One payment parameter held as an attrCode and attrValue pair, both strings, so any setting fits
 * without a dedicated field. Finding a parameter by its code is left to whatever holds the list of
 * pairs.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询渠道支付方式信息：支付参数
 */
public class QueryBusiInfoPayPaymentRulePayParaBo implements Serializable {

	private static final long serialVersionUID = 1471420638556335411L;

	/** 参数编码 */
	private String attrCode;
	/** 参数值 */
	private String attrValue;

	public String getAttrCode() {
		return attrCode;
	}

	public void setAttrCode(String attrCode) {
		this.attrCode = attrCode;
	}

	public String getAttrValue() {
		return attrValue;
	}

	public void setAttrValue(String attrValue) {
		this.attrValue = attrValue;
	}

	@Override
	public String toString() {
		return "QueryBusiInfoPayPaymentRulePayParaBo [attrCode=" + attrCode + ", attrValue=" + attrValue + "]";
	}
}
