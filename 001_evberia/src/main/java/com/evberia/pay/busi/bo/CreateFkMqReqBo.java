/*
 * Carries the three values that tie an external order id to an internal order for one business
 * system.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 订单关联入参
 */
public class CreateFkMqReqBo implements Serializable {

	private static final long serialVersionUID = 2483324857246160020L;

	/** 业务系统编码 */
	private Long busiId;
	/** 订单号 */
	private Long orderId;
	/** 外部订单号 */
	private String outOrderId;

	/**
	 * busiId is a Long here, while CreatePorderReqBo, ExternalQueryReqBo and the data encryption
	 * and validation requests carry it as a String.
	 */
	public Long getBusiId() {
		return busiId;
	}

	public void setBusiId(Long busiId) {
		this.busiId = busiId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
}
