/*
 * Result of queryPaymentIns: payment institutions of every merchant signed with the business
 * system on the requested channels, each with its pay methods and parameters.
 */
package com.evberia.pay.busi.bo.rsp;

import com.evberia.pay.busi.bo.QueryPaymentInsBo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询支付机构出参
 */
public class QueryPaymentInsRspBo implements Serializable {

	private static final long serialVersionUID = 901616189064048403L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 支付机构列表 */
	private List<QueryPaymentInsBo> infoPaymentInsBoList;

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
	 * Flattened across merchants in MERCHANT_ID then PAYMENT_INS_ID order, so one institution id
	 * can appear once per merchant; the list is empty when nothing matches.
	 */
	public List<QueryPaymentInsBo> getInfoPaymentInsBoList() {
		return infoPaymentInsBoList;
	}

	public void setInfoPaymentInsBoList(List<QueryPaymentInsBo> infoPaymentInsBoList) {
		this.infoPaymentInsBoList = infoPaymentInsBoList;
	}
}
