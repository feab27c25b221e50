/*
 * Identifies the order to query by business system id plus external order id, both strings.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 查询支付订单入参
 */
public class ExternalQueryReqBo implements Serializable {

	private static final long serialVersionUID = 5482203415593658542L;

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

	/**
	 * The same pair of fields as PmcQueryPayOrderStatusBusiReqBO, so a request for one query can
	 * be filled from the other.
	 */
	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
}
