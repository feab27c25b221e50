/*
 * Carries one business entry of a merchant query answer as two free strings, a business system
 * code and a request channel; nothing here checks either value or links one to the other.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import java.io.Serializable;

/**
 * 商户信息查询：签约业务
 */
public class QueryMerchantInfoAbilityServiceBusiInfoRspBo implements Serializable {

	private static final long serialVersionUID = 8259918864408232109L;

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

	@Override
	public String toString() {
		return "QueryMerchantInfoAbilityServiceBusiInfoRspBo [busiId=" + busiId + ", reqWay=" + reqWay + "]";
	}
}
