package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询渠道支付方式信息：支付方式信息列表	 payMethodList
 * 查询渠道支付方式信息：支付方式配置支付参数信息列表	 rulePayParaList
 *
 */
public class QueryBusiInfoPayPaymentRspBo implements Serializable {
	/**
	 * Fixed so serialized instances stay readable after recompiling. Changing it makes earlier
	 * serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -4856231738732545087L;
	/**
	 * 支付方式编码
	 */
	private String paymentInsId;
	/**
	 * 支付方式名称
	 */
	private String paymentInsName;
	/**
	 * 支付方式描述
	 */
	private String paymentInsMemo;
	/**
	 * 支付方式配置支付参数信息列表
	 */
	private List<QueryBusiInfoPayPaymentRulePayParaBo> rulePayParaList;
	
	/**
	 * 支付方式信息列表	 
	 */
	private List<QueryBusiInfoPayPaymentPayMethodBo> payMethodList;
	/**
	 * @return the paymentInsId
	 */
	public String getPaymentInsId() {
		return paymentInsId;
	}
	/**
	 * @param paymentInsId the paymentInsId to set
	 */
	public void setPaymentInsId(String paymentInsId) {
		this.paymentInsId = paymentInsId;
	}
	/**
	 * @return the paymentInsName
	 */
	public String getPaymentInsName() {
		return paymentInsName;
	}
	/**
	 * @param paymentInsName the paymentInsName to set
	 */
	public void setPaymentInsName(String paymentInsName) {
		this.paymentInsName = paymentInsName;
	}
	/**
	 * @return the paymentInsMemo
	 */
	public String getPaymentInsMemo() {
		return paymentInsMemo;
	}
	/**
	 * @param paymentInsMemo the paymentInsMemo to set
	 */
	public void setPaymentInsMemo(String paymentInsMemo) {
		this.paymentInsMemo = paymentInsMemo;
	}
	/**
	 * @return the rulePayParaList
	 */
	public List<QueryBusiInfoPayPaymentRulePayParaBo> getRulePayParaList() {
		// Returns the stored list itself, not a copy, so changes made through it alter this
		// response. It is null until the setter runs.
		return rulePayParaList;
	}
	/**
	 * @param rulePayParaList the rulePayParaList to set
	 */
	public void setRulePayParaList(List<QueryBusiInfoPayPaymentRulePayParaBo> rulePayParaList) {
		// The list is kept by reference. Its implementation and its elements must be serializable,
		// or writing this object throws NotSerializableException.
		this.rulePayParaList = rulePayParaList;
	}
	/**
	 * @return the payMethodList
	 */
	public List<QueryBusiInfoPayPaymentPayMethodBo> getPayMethodList() {
		return payMethodList;
	}
	/**
	 * @param payMethodList the payMethodList to set
	 */
	public void setPayMethodList(List<QueryBusiInfoPayPaymentPayMethodBo> payMethodList) {
		this.payMethodList = payMethodList;
	}
	@Override
	public String toString() {
		// Null fields print as the text null. The lists print through their own toString, so every
		// nested entry ends up in the result.
		return "QueryBusiInfoPayPaymentRspBo [paymentInsId=" + paymentInsId + ", paymentInsName=" + paymentInsName
				+ ", paymentInsMemo=" + paymentInsMemo + ", rulePayParaList=" + rulePayParaList + ", payMethodList="
				+ payMethodList + "]";
	}
	
}
