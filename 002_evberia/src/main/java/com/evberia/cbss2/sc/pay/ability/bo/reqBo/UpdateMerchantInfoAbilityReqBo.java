/*
 * Carries a merchant update: the merchant's code and names, a validity flag, and two nested lists,
 * one of business entries and one of payment institution entries. Every setter stores its argument
 * unchecked, and nothing here requires any field to be present.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;
import java.util.List;

/**
 * 商户信息更新服务入参
 */
public class UpdateMerchantInfoAbilityReqBo implements Serializable {

	private static final long serialVersionUID = 5413324383468181873L;

	/** 商户编码 */
	private String merchantId;
	/** 商户名称 */
	private String merchantName;
	/** 商户简称 */
	private String merchantNameAbb;
	/** 是否有效 1有效 0无效 */
	private String flag;
	/** 业务信息列表 */
	private List<UpdateMerchantInfoAbilityBusiInfoReqBo> infoBusiList;
	/** 支付机构列表 */
	private List<UpdateMerchantInfoAbilityPaymentInsReqBo> infoPaymentInsList;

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
	 * Takes any string: the 1/0 meaning in the field comment is not enforced, so a value such as
	 * "Y" or null is stored unchanged.
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	public List<UpdateMerchantInfoAbilityBusiInfoReqBo> getInfoBusiList() {
		return infoBusiList;
	}

	/**
	 * Keeps the list reference it is given rather than a copy, so later changes to the caller's
	 * list show through this object; a null list stays null rather than becoming empty.
	 */
	public void setInfoBusiList(List<UpdateMerchantInfoAbilityBusiInfoReqBo> infoBusiList) {
		this.infoBusiList = infoBusiList;
	}

	public List<UpdateMerchantInfoAbilityPaymentInsReqBo> getInfoPaymentInsList() {
		return infoPaymentInsList;
	}

	public void setInfoPaymentInsList(List<UpdateMerchantInfoAbilityPaymentInsReqBo> infoPaymentInsList) {
		this.infoPaymentInsList = infoPaymentInsList;
	}

	/**
	 * Prints the lists through List.toString, which calls toString on each element, so nested
	 * entries show their own fields only if their classes override it.
	 */
	@Override
	public String toString() {
		return "UpdateMerchantInfoAbilityReqBo [merchantId=" + merchantId + ", merchantName=" + merchantName + ", merchantNameAbb=" + merchantNameAbb + ", flag=" + flag + ", infoBusiList=" + infoBusiList + ", infoPaymentInsList=" + infoPaymentInsList + "]";
	}
}
