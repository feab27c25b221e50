/*
 * Answer to an order status query. It carries the call-level code and description, the internal
 * and outer order numbers, and the order status. rspCode describes the call, and orderStatus
 * describes the order, so a successful call can still report any order state. Every field is a
 * String, and a field that is never set stays null.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询订单状态应答
 */
public class PmcQueryPayOrderStatusAbilityRspBO implements Serializable {

	private static final long serialVersionUID = 5482203415593658542L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 订单号 */
	private String orderId;
	/** 外部订单号 */
	private String outOrderId;
	/** 订单状态 */
	private String orderStatus;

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

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	@Override
	public String toString() {
		return "PmcQueryPayOrderStatusAbilityRspBO [rspCode=" + rspCode + ", rspName=" + rspName + ", orderId=" + orderId + ", outOrderId=" + outOrderId + ", orderStatus=" + orderStatus + "]";
	}
}
