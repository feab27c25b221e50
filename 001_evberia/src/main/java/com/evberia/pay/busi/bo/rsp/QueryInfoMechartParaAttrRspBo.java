/*
 * One stored payment parameter of a merchant, filled by column-name mapping from ATTR_CODE and
 * ATTR_VALUE and nested under its payment institution in the merchant query result.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;

/**
 * 查询商户：支付参数
 */
public class QueryInfoMechartParaAttrRspBo implements Serializable {

	private static final long serialVersionUID = 6291277494790814205L;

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
