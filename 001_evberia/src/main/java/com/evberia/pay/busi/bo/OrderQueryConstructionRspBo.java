/*
 * The answer to that check: a code, a description and an order id.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 订单关联查询出参：0000 表示外部订单号已下单
 */
public class OrderQueryConstructionRspBo implements Serializable {

	private static final long serialVersionUID = 6678804105037678061L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 订单号 */
	private Long orderId;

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

	/**
	 * orderId is a Long object, not a primitive, so it can stay null when no order is returned.
	 */
	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
}
