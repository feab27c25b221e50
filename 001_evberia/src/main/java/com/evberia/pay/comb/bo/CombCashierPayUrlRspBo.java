/*
 * Serializable result of the combined order-and-cashier-URL service: a response code and
 * description, the cashier address, and the order's identifying and attribute values. Fields are
 * only set and read; nothing here ties the presence of url to a particular rspCode.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 请求支付url组合服务出参
 */
public class CombCashierPayUrlRspBo implements Serializable {

	/**
	 * Fixed serialization identity; keep it while the field set stays compatible with instances
	 * already serialized.
	 */
	private static final long serialVersionUID = 4360783535306148473L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 收银台支付地址 */
	private String url;
	/** 外部订单号 */
	private String outOrderId;
	/** 商户编码 */
	private String merchantId;
	/** 订单属性值1 */
	private String orderAttrValue1;
	/** 订单属性值2 */
	private String orderAttrValue2;
	/** 订单属性值3 */
	private String orderAttrValue3;
	/** 外部备注 */
	private String remark;

	/**
	 * The services shown use 0000 for success and 8888 for failure; this class accepts any text.
	 */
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

	/**
	 * The request carries outMerchantId, but this field has no out prefix.
	 */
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
