/*
 * Answer to a pay order query. It echoes both the internal orderId and the caller's outOrderId,
 * and adds the order type, status, amounts and the details of the payment side. Every value is a
 * String, so codes, yuan amounts and times reach the caller as text with no parsing or format
 * fixed here. A field that is never set stays null, and toString prints it as null.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询支付订单应答
 */
public class PmcQueryPayOrderRspBo implements Serializable {

	private static final long serialVersionUID = 7167950432666968162L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 订单号 */
	private String orderId;
	/** 外部订单号 */
	private String outOrderId;
	/** 订单类型 01支付 02退款 */
	private String orderType;
	/** 订单状态 */
	private String orderStatus;
	/** 订单总金额（元） */
	private String totalFee;
	/** 实付金额（元） */
	private String realFee;
	/** 创建时间 */
	private String createTime;
	/** 支付方式 */
	private String payMethod;
	/** 支付请求单号 */
	private String payOrderId;
	/** 支付交易流水号 */
	private String payNotifyTransId;
	/** 支付时间 */
	private String tradeTime;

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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public String getPayNotifyTransId() {
		return payNotifyTransId;
	}

	public void setPayNotifyTransId(String payNotifyTransId) {
		this.payNotifyTransId = payNotifyTransId;
	}

	public String getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	/**
	 * Prints all thirteen fields, including every null one, so a logged answer always shows the
	 * full set of keys.
	 */
	@Override
	public String toString() {
		return "PmcQueryPayOrderRspBo [rspCode=" + rspCode + ", rspName=" + rspName + ", orderId=" + orderId + ", outOrderId=" + outOrderId + ", orderType=" + orderType + ", orderStatus=" + orderStatus + ", totalFee=" + totalFee + ", realFee=" + realFee + ", createTime=" + createTime + ", payMethod=" + payMethod + ", payOrderId=" + payOrderId + ", payNotifyTransId=" + payNotifyTransId + ", tradeTime=" + tradeTime + "]";
	}
}
