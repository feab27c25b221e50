/*
 * Serializable refund outcome: rspCode and rspName for the call, resultCode and resultMsg for the
 * refund itself, plus the transaction number, time and pay method. The fields are independent, and
 * nothing here keeps them consistent.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 退款组合服务出参
 */
public class PmcRefundCombRspBO implements Serializable {

	/**
	 * Fixed serialization identity; keep it while the fields stay compatible.
	 */
	private static final long serialVersionUID = 3862110700129261605L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 退款结果 SUCCESS/FAIL */
	private String resultCode;
	/** 退款结果描述 */
	private String resultMsg;
	/** 交易流水号 */
	private String transactionsId;
	/** 交易时间 */
	private String tradeTime;
	/** 支付方式 */
	private String payMethod;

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

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public String getTransactionsId() {
		return transactionsId;
	}

	public void setTransactionsId(String transactionsId) {
		this.transactionsId = transactionsId;
	}

	/**
	 * Plain text. OrderQueryBusiServiceImpl.format writes times as yyyy-MM-dd HH:mm:ss, but this
	 * class enforces no form.
	 */
	public String getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}
}
