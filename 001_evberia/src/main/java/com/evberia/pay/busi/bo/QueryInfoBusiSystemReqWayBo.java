/*
 * One request channel of a business system, with the cashier template code used for that channel,
 * as a "1" or "2" string.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 业务系统请求渠道
 */
public class QueryInfoBusiSystemReqWayBo implements Serializable {

	private static final long serialVersionUID = 4952799826225298896L;

	/** 请求渠道 */
	private String reqWay;
	/** 收银台模板 1横版 2竖版 */
	private String cashierTemplate;

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	public String getCashierTemplate() {
		return cashierTemplate;
	}

	public void setCashierTemplate(String cashierTemplate) {
		this.cashierTemplate = cashierTemplate;
	}
}
