/*
 * Plain-text pay order query that is keyed by busiId and the caller's own outOrderId, not by the
 * internal orderId.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 查询支付订单请求
 */
public class PmcQueryPayOrderReqBo implements Serializable {

	private static final long serialVersionUID = 6678804105037678061L;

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

	@Override
	public String toString() {
		return "PmcQueryPayOrderReqBo [busiId=" + busiId + ", outOrderId=" + outOrderId + "]";
	}
}
