/*
 * Input for checking whether an external order id already has an order in a business system;
 * busiId is a Long here.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 订单关联查询入参
 */
public class OrderQueryConstructionReqBo implements Serializable {

	private static final long serialVersionUID = 517540911955128198L;

	/** 业务系统编码 */
	private Long busiId;
	/** 外部订单号 */
	private String outOrderId;

	public Long getBusiId() {
		return busiId;
	}

	public void setBusiId(Long busiId) {
		this.busiId = busiId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
}
