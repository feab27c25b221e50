/*
 * Carries the result of a cashier payment call: a response code and name, the order id, the
 * cashier template URL, the template text and a key. Every field is a plain string that stays null
 * until it is set. No toString is defined, so logging this object shows only the default identity
 * string from Object.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class CashierPayServiceRspBO implements Serializable {

	private static final long serialVersionUID = -8543464541766948759L;

    private  String rspCode;
	private  String rspName;
	private String orderId;
	/**
	 * This is the template's location, held next to the template text in cashierTemplate, and the
	 * two values are set independently of each other.
	 */
	private String cashierTemplateUrl;
	private String cashierTemplate;
	private String key;

	public String getCashierTemplate() {
		return cashierTemplate;
	}

	public void setCashierTemplate(String cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCashierTemplateUrl() {
		return cashierTemplateUrl;
	}

	public void setCashierTemplateUrl(String cashierTemplateUrl) {
		this.cashierTemplateUrl = cashierTemplateUrl;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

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
}
