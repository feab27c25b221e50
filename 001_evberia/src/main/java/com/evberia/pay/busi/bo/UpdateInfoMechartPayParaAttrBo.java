/*
 * Carries one code and value pair of a merchant update; updateMechant inserts it into
 * P_MERCHANT_PAY_PARA under the owning payment institution, after all old parameters of the
 * merchant were deleted.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 更新商户：支付参数
 */
public class UpdateInfoMechartPayParaAttrBo implements Serializable {

	private static final long serialVersionUID = 4196269077598348134L;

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
}
