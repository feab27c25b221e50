/*
 * One P_MERCHANT_BUSI row of a merchant, mapped by column name; reqWay is null where the merchant
 * was saved with no channels for that business.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;

/**
 * 查询商户：签约业务
 */
public class QueryInfoMechartBusiInfoRspBo implements Serializable {

	private static final long serialVersionUID = 781274743240239417L;

	/** 业务系统编码 */
	private String busiId;
	/** 请求渠道 */
	private String reqWay;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}
}
