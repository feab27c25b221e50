/*
 * One payment institution. It holds its id, name and memo, plus two lists of nested objects: the
 * payment methods it offers and the payment parameter rules that apply to it.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 支付机构信息
 */
public class QueryPaymentInsBo implements Serializable {

	private static final long serialVersionUID = 5393929916733880896L;

	/** 支付机构编码 */
	private String paymentInsId;
	/** 支付机构名称 */
	private String paymentInsName;
	/** 支付机构描述 */
	private String paymentInsMemo;
	/** 支付方式列表 */
	private List<QueryPaymentInsPayMethodBo> payMethodList;
	/** 支付参数列表 */
	private List<QueryPaymentInsRulePayParaBo> rulePayParaList;

	public String getPaymentInsId() {
		return paymentInsId;
	}

	public void setPaymentInsId(String paymentInsId) {
		this.paymentInsId = paymentInsId;
	}

	public String getPaymentInsName() {
		return paymentInsName;
	}

	public void setPaymentInsName(String paymentInsName) {
		this.paymentInsName = paymentInsName;
	}

	public String getPaymentInsMemo() {
		return paymentInsMemo;
	}

	public void setPaymentInsMemo(String paymentInsMemo) {
		this.paymentInsMemo = paymentInsMemo;
	}

	public List<QueryPaymentInsPayMethodBo> getPayMethodList() {
		return payMethodList;
	}

	/**
	 * The setter stores the caller's list itself, not a copy, so later changes to that list show
	 * through here. The field is null until set.
	 */
	public void setPayMethodList(List<QueryPaymentInsPayMethodBo> payMethodList) {
		this.payMethodList = payMethodList;
	}

	public List<QueryPaymentInsRulePayParaBo> getRulePayParaList() {
		return rulePayParaList;
	}

	/**
	 * Same as the other list: the reference is stored as given and the field is null until this
	 * setter is called.
	 */
	public void setRulePayParaList(List<QueryPaymentInsRulePayParaBo> rulePayParaList) {
		this.rulePayParaList = rulePayParaList;
	}
}
