/*
 * Outcome of deleteInfoMechart: code 0000 when a merchant row was removed, or 8888 with a message
 * naming the id when no row matched.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;

/**
 * 删除商户出参
 */
public class DeleteInfoMechartRspBo implements Serializable {

	private static final long serialVersionUID = 1140651147509224995L;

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
