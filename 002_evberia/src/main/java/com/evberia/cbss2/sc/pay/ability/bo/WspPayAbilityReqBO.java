/*
 * Plain-text request for a WeChat official account or mini program payment. It holds the same
 * order fields as a cashier URL request, plus the payer's openId and a pay method code. All values
 * are Strings, so amounts such as 9.9 and codes such as 11 keep the exact text that was sent. The
 * tests send it as it is and also sealed as content, and fastjson then uses these property names
 * as the JSON keys.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 公众号/小程序支付请求
 */
public class WspPayAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 3135107322466275146L;

	/** 业务系统编码 */
	private String busiId;
	/** 外部订单号 */
	private String outOrderId;
	/** 请求渠道 */
	private String reqWay;
	/** 订单总金额（元） */
	private String totalFee;
	/** 实付金额（元），不传同总金额 */
	private String realFee;
	/** 来源商户编码 */
	private String outMerchantId;
	/** 创建人 */
	private String createOperId;
	/** 创建人姓名 */
	private String createOperIdName;
	/** 外部备注 */
	private String remark;
	/** 订单属性值1 */
	private String orderAttrValue1;
	/** 订单属性值2 */
	private String orderAttrValue2;
	/** 订单属性值3 */
	private String orderAttrValue3;
	/** 付款人openid */
	private String openId;
	/** 支付方式 10公众号 11小程序 */
	private String payMethod;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getRealFee() {
		return realFee;
	}

	public void setRealFee(String realFee) {
		this.realFee = realFee;
	}

	public String getOutMerchantId() {
		return outMerchantId;
	}

	public void setOutMerchantId(String outMerchantId) {
		this.outMerchantId = outMerchantId;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}

	public String getCreateOperIdName() {
		return createOperIdName;
	}

	public void setCreateOperIdName(String createOperIdName) {
		this.createOperIdName = createOperIdName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * Prints openId and operator names along with the order fields, so they appear wherever the
	 * request is logged.
	 */
	@Override
	public String toString() {
		return "WspPayAbilityReqBO [busiId=" + busiId + ", outOrderId=" + outOrderId + ", reqWay=" + reqWay + ", totalFee=" + totalFee + ", realFee=" + realFee + ", outMerchantId=" + outMerchantId + ", createOperId=" + createOperId + ", createOperIdName=" + createOperIdName + ", remark=" + remark + ", orderAttrValue1=" + orderAttrValue1 + ", orderAttrValue2=" + orderAttrValue2 + ", orderAttrValue3=" + orderAttrValue3 + ", openId=" + openId + ", payMethod=" + payMethod + "]";
	}
}
