/*
 * Carries one payment parameter as a code and value pair of free strings; nothing here ties a
 * value to its code, so an empty code, a null value or two objects with the same code all pass
 * unchecked.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 商户修改接口：支付参数
 */
public class UpdateMerchantInfoAbilityPayParaAttrReqBo implements Serializable {

	private static final long serialVersionUID = 6379676048843846570L;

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
		return "UpdateMerchantInfoAbilityPayParaAttrReqBo [attrCode=" + attrCode + ", attrValue=" + attrValue + "]";
	}
}
