package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询订单状态入参
 */
public class PmcQueryPayOrderStatusBusiReqBO implements Serializable {

	private static final long serialVersionUID = 5323315373767867073L;

	/** 外部订单号 */
	private String outOrderId;

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
}
