/*
 * The cashier lookup result: a code and a description, the cashier page address, and the template
 * code that picks its layout.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询收银台出参
 */
public class QueryCashierRspBo implements Serializable {

	private static final long serialVersionUID = 710020973243795766L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 收银台地址 */
	private String cashierTemplateUrl;
	/** 收银台模板 1横版 2竖版 */
	private String cashierTemplate;

	public String getRspCode() {
		return rspCode;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public String getRspName() {
		return rspName;
	}

	public void setRspName(String rspName) {
		this.rspName = rspName;
	}

	public String getCashierTemplateUrl() {
		return cashierTemplateUrl;
	}

	public void setCashierTemplateUrl(String cashierTemplateUrl) {
		this.cashierTemplateUrl = cashierTemplateUrl;
	}

	/**
	 * cashierTemplate is a code string, "1" or "2", not a layout name, so callers compare it as
	 * text.
	 */
	public String getCashierTemplate() {
		return cashierTemplate;
	}

	public void setCashierTemplate(String cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}
}
