/*
 * Answers a merchant query with the base response fields of BaseRspInfoBO plus the merchant's
 * code, names, validity flag, signed business entries and payment institutions, each institution
 * carrying its own methods and parameters. The fields mirror UpdateMerchantInfoAbilityReqBo,
 * except that the institution list is named paymentInsList here and infoPaymentInsList there, so
 * code that copies between the two by property name will not match that list.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import com.evberia.cbss2.sc.pay.ability.bo.BaseRspInfoBO;

import java.util.List;

/**
 * 商户信息查询服务出参
 */
public class QueryMerchantInfoAbilityServiceRspBo extends BaseRspInfoBO {

	private static final long serialVersionUID = 6033218422382388970L;

	/** 商户编码 */
	private String merchantId;
	/** 商户名称 */
	private String merchantName;
	/** 商户简称 */
	private String merchantNameAbb;
	/** 是否有效 1有效 0无效 */
	private String flag;
	/** 签约业务列表 */
	private List<QueryMerchantInfoAbilityServiceBusiInfoRspBo> infoBusiList;
	/** 支付机构列表 */
	private List<QueryMerchantInfoAbilityServicePaymentInsRspBo> paymentInsList;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getMerchantNameAbb() {
		return merchantNameAbb;
	}

	public void setMerchantNameAbb(String merchantNameAbb) {
		this.merchantNameAbb = merchantNameAbb;
	}

	public String getFlag() {
		return flag;
	}

	/**
	 * Stores any string; the 1/0 rule in the field comment is not checked here.
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	public List<QueryMerchantInfoAbilityServiceBusiInfoRspBo> getInfoBusiList() {
		return infoBusiList;
	}

	public void setInfoBusiList(List<QueryMerchantInfoAbilityServiceBusiInfoRspBo> infoBusiList) {
		this.infoBusiList = infoBusiList;
	}

	public List<QueryMerchantInfoAbilityServicePaymentInsRspBo> getPaymentInsList() {
		return paymentInsList;
	}

	public void setPaymentInsList(List<QueryMerchantInfoAbilityServicePaymentInsRspBo> paymentInsList) {
		this.paymentInsList = paymentInsList;
	}

	/**
	 * Leaves out the fields inherited from BaseRspInfoBO, since it does not call super.toString.
	 */
	@Override
	public String toString() {
		return "QueryMerchantInfoAbilityServiceRspBo [merchantId=" + merchantId + ", merchantName=" + merchantName + ", merchantNameAbb=" + merchantNameAbb + ", flag=" + flag + ", infoBusiList=" + infoBusiList + ", paymentInsList=" + paymentInsList + "]";
	}
}
