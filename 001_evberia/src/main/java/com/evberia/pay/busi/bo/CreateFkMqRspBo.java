/*
 * Reports only a code and a description for the link request; no ids come back in it.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 订单关联出参
 */
public class CreateFkMqRspBo implements Serializable {

	private static final long serialVersionUID = 5049807499592718160L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;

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
}
