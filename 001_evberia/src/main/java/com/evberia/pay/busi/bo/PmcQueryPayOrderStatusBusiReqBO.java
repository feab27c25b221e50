/*
 * Names the order whose status is wanted by business system id and external order id, both
 * strings.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询订单状态入参
 */
public class PmcQueryPayOrderStatusBusiReqBO implements Serializable {

	private static final long serialVersionUID = 5323315373767867073L;

	/** 业务系统编码 */
	private String busiId;

	/** 外部订单号 */
	private String outOrderId;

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
}
