/*
 * The result of handling a notification: a code and a description for the caller, plus a boolean
 * outcome that is kept apart from the code.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 支付宝异步通知出参
 */
public class AlipayNotifyRspBo implements Serializable {

	private static final long serialVersionUID = 6141428048450172460L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 处理成功与否 */
	private boolean status;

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

	/**
	 * status is a primitive boolean, so it reads false until setStatus(true) is called.
	 */
	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
