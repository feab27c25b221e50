/*
 * Refund answer that carries only a code and a description, so a caller learns the outcome from
 * rspCode alone.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 退款应答
 */
public class PmcRefundAbilityRspBO implements Serializable {

	private static final long serialVersionUID = 7423678385507837921L;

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

	@Override
	public String toString() {
		return "PmcRefundAbilityRspBO [rspCode=" + rspCode + ", rspName=" + rspName + "]";
	}
}
