/*
 * Refund request that holds the raw data envelope together with the fields decrypted from it.
 * After parsing, one object therefore carries both forms, and code that reads it can use whichever
 * form it needs.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 退款请求：data 为 {"busi_id":"","content":""} 报文，其余为解密后的内容
 */
public class PmcRefundAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 7022758849568091017L;

	/** 请求报文 */
	private String data;
	/** 退款订单的外部订单号 */
	private String outOrderId;
	/** 原支付订单的外部订单号 */
	private String outRefundNo;
	/** 订单金额（元） */
	private String totalFee;
	/** 退款金额（元） */
	private String refundFee;
	/** 退款原因 */
	private String refundDesc;

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getOutRefundNo() {
		return outRefundNo;
	}

	public void setOutRefundNo(String outRefundNo) {
		this.outRefundNo = outRefundNo;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(String refundFee) {
		this.refundFee = refundFee;
	}

	public String getRefundDesc() {
		return refundDesc;
	}

	public void setRefundDesc(String refundDesc) {
		this.refundDesc = refundDesc;
	}

	@Override
	public String toString() {
		// toString prints data in full next to the decrypted fields, so a logged request shows the
		// envelope and its plain content together.
		return "PmcRefundAbilityReqBO [data=" + data + ", outOrderId=" + outOrderId + ", outRefundNo=" + outRefundNo + ", totalFee=" + totalFee + ", refundFee=" + refundFee + ", refundDesc=" + refundDesc + "]";
	}
}
