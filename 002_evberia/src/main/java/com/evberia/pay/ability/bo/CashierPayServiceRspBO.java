/*
 * Serializable response bean for the cashier call, carrying a response code and description, an
 * order id, a template URL or template source, and a key, each read and written through plain
 * accessors.
 */
package com.evberia.pay.ability.bo;

import java.io.Serializable;

public class CashierPayServiceRspBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible class edits;
     * changing it breaks deserialization of older streams.
     */
    private static final long serialVersionUID = -8543464541766948759L;

    /**
     * 响应编码
     */
    private String rspCode;
    /**
     * 响应描述
     */
    private String rspName;
    private String orderId;

    private String cashierTemplateUrl;
    
    // 收银台模板源码
 	private String cashierTemplate;
 	
    private String key;

    /**
     * Template source is stored apart from cashierTemplateUrl; nothing here requires either one,
     * so both may be null.
     */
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
