/*
 * Returns a payment link from the trading system together with the merchant's outer order id, the
 * merchant id, three order attribute values and a remark, alongside rspCode and rspName. The
 * attribute slots are numbered rather than named, so their meaning is decided by the code that
 * fills them, and this class only stores them. All fields are strings that stay null until set.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 交易系统返回的支付http链接
 * 
 */
public class PmcCashierPayUrlRspBo implements Serializable {
    private static final long serialVersionUID = 3281009592624900420L;
    private String rspCode;
    private String rspName;
    /**
     * The pay link itself, stored as text with no URL parsing or checks, so callers receive
     * exactly what was set.
     */
    private String url;
    //商户外部订单号
    private String outOrderId;
    //商户id
    private String merchantId;
    //订单属性值
    private String orderAttrValue1;
    /**
     * Second of three positional attribute slots; the side that writes the slots and the side that
     * reads them must use the same slot order.
     */
    private String orderAttrValue2;
    private String orderAttrValue3;
    private String remark;
	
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
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getOutOrderId() {
        return outOrderId;
    }
    public void setOutOrderId(String outOrderId) {
        this.outOrderId = outOrderId;
    }
    public String getMerchantId() {
        return merchantId;
    }
    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    public String getOrderAttrValue1() {
        return orderAttrValue1;
    }
    public void setOrderAttrValue1(String orderAttrValue1) {
        this.orderAttrValue1 = orderAttrValue1;
    }
    public String getOrderAttrValue2() {
        return orderAttrValue2;
    }
    public void setOrderAttrValue2(String orderAttrValue2) {
        this.orderAttrValue2 = orderAttrValue2;
    }
    public String getOrderAttrValue3() {
        return orderAttrValue3;
    }
    public void setOrderAttrValue3(String orderAttrValue3) {
        this.orderAttrValue3 = orderAttrValue3;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
