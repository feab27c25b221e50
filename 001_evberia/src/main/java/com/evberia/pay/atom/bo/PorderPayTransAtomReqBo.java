/*
 * Serves two purposes. As a query filter, only orderId and orderStatus are read, and a null value
 * means that condition is not applied. For an insert, all five fields become column values of the
 * new pay record.
 */
package com.evberia.pay.atom.bo;

import java.io.Serializable;

/**
 * 支付请求记录：查询条件，或新增的记录
 */
public class PorderPayTransAtomReqBo implements Serializable {

	private static final long serialVersionUID = 1707476302966567779L;

	/** 订单号 */
	private Long orderId;
	/** 状态 */
	private String orderStatus;
	/** 支付方式 */
	private String payMethod;
	/** 支付请求单号 */
	private String payOrderId;
	/** 支付交易流水号 */
	private String payNotifyTransId;

	/**
	 * When this object is a query filter, a null orderId drops the ORDER_ID condition and matches
	 * records of every order.
	 */
	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	/**
	 * When this object is a query filter, a null orderStatus drops the status condition; for an
	 * insert it is stored as is.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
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
}
