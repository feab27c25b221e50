/*
 * Carries one payment parameter as a code and value pair;
 * QueryMerchantInfoAbilityServicePaymentInsRspBo holds a list of these in payParaList, and nothing
 * stops two entries from having the same code.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import java.io.Serializable;

/**
 * 商户信息查询：支付参数
 */
public class QueryMerchantInfoAbilityServiceParaAttrBo implements Serializable {

	private static final long serialVersionUID = 7464360404544422533L;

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
		return "QueryMerchantInfoAbilityServiceParaAttrBo [attrCode=" + attrCode + ", attrValue=" + attrValue + "]";
	}
}
