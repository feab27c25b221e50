/*
 * Describes one payment institution in a merchant update, together with the pay methods and
 * parameters the merchant uses with it. updateMechant inserts the institution row first, then one
 * row per pay method and per parameter, all keyed by the merchant id and paymentInsId.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 更新商户：支付机构
 */
public class UpdateInfoMechartPaymentInsBo implements Serializable {

	private static final long serialVersionUID = 8259918864408232109L;

	/** 支付机构编码 */
	private String paymentInsId;
	/** 支付机构名称 */
	private String paymentInsName;
	/** 支付机构描述 */
	private String paymentInsMemo;
	/** 支付方式列表 */
	private List<UpdateInfoMechartPayMethodBo> payMethodList;
	/** 支付参数列表 */
	private List<UpdateInfoMechartPayParaAttrBo> rulePayParaList;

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

	/**
	 * updateMechant iterates this list without a null check, so it must be set; an empty list
	 * writes no pay method rows.
	 */
	public List<UpdateInfoMechartPayMethodBo> getPayMethodList() {
		return payMethodList;
	}

	public void setPayMethodList(List<UpdateInfoMechartPayMethodBo> payMethodList) {
		this.payMethodList = payMethodList;
	}

	/**
	 * Also iterated directly by updateMechant, so it must be non-null; each entry becomes one
	 * P_MERCHANT_PAY_PARA row.
	 */
	public List<UpdateInfoMechartPayParaAttrBo> getRulePayParaList() {
		return rulePayParaList;
	}

	public void setRulePayParaList(List<UpdateInfoMechartPayParaAttrBo> rulePayParaList) {
		this.rulePayParaList = rulePayParaList;
	}
}
