/*
 * Describes one payment institution in a merchant query answer: its code, name and memo, plus its
 * payment methods and payment parameters as nested lists. QueryMerchantInfoAbilityServiceRspBo
 * holds a list of these, which gives a tree of merchant, then institution, then method and
 * parameter entries.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import java.io.Serializable;
import java.util.List;

/**
 * 商户信息查询：支付机构
 */
public class QueryMerchantInfoAbilityServicePaymentInsRspBo implements Serializable {

	private static final long serialVersionUID = 5048922208663631587L;

	/** 支付机构编码 */
	private String paymentInsId;
	/** 支付机构名称 */
	private String paymentInsName;
	/** 支付机构描述 */
	private String paymentInsMemo;
	/** 支付方式列表 */
	private List<QueryMerchantInfoAbilityServicePayMethodBo> methodList;
	/** 支付参数列表 */
	private List<QueryMerchantInfoAbilityServiceParaAttrBo> payParaList;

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

	public List<QueryMerchantInfoAbilityServicePayMethodBo> getMethodList() {
		return methodList;
	}

	/**
	 * Keeps the given list reference itself rather than a copy, so later changes to that list show
	 * through this object; a null list stays null rather than becoming empty.
	 */
	public void setMethodList(List<QueryMerchantInfoAbilityServicePayMethodBo> methodList) {
		this.methodList = methodList;
	}

	public List<QueryMerchantInfoAbilityServiceParaAttrBo> getPayParaList() {
		return payParaList;
	}

	public void setPayParaList(List<QueryMerchantInfoAbilityServiceParaAttrBo> payParaList) {
		this.payParaList = payParaList;
	}

	/**
	 * Nested entries print through their own toString, so the whole set of methods and parameters
	 * appears on this one line.
	 */
	@Override
	public String toString() {
		return "QueryMerchantInfoAbilityServicePaymentInsRspBo [paymentInsId=" + paymentInsId + ", paymentInsName=" + paymentInsName + ", paymentInsMemo=" + paymentInsMemo + ", methodList=" + methodList + ", payParaList=" + payParaList + "]";
	}
}
