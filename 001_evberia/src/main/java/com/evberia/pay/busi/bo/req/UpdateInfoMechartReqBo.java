/*
 * Full replacement of a merchant's configuration: updateMechant upserts the merchant row from the
 * scalar fields, then deletes and rebuilds all signed businesses and payment institutions from the
 * two lists.
 */
package com.evberia.pay.busi.bo.req;

import com.evberia.pay.busi.bo.UpdateInfoMechartPaymentInsBo;
import com.evberia.pay.busi.bo.UpdateMechartBusiSysBo;

import java.io.Serializable;
import java.util.List;

/**
 * 更新商户入参
 */
public class UpdateInfoMechartReqBo implements Serializable {

	private static final long serialVersionUID = 4653817744075144566L;

	/** 商户编码 */
	private String merchantId;
	/** 商户名称 */
	private String merchantName;
	/** 商户简称 */
	private String merchantNameAbb;
	/** 是否有效 1有效 0无效 */
	private String flag;
	/** 签约业务列表 */
	private List<UpdateMechartBusiSysBo> infoBusiList;
	/** 支付机构列表 */
	private List<UpdateInfoMechartPaymentInsBo> infoPaymentInsList;

	/**
	 * Must hold a decimal long, surrounding spaces allowed: updateMechant trims and parses it, so
	 * " 12 " becomes 12, while null or non-digit text throws.
	 */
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

	/**
	 * Trimmed before storing, so null makes updateMechant throw; CreatePorderServiceImpl only
	 * picks merchants whose FLAG is exactly '1'.
	 */
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Both lists replace the stored rows wholesale, so an empty list clears that part of the
	 * configuration; null is not accepted.
	 */
	public List<UpdateMechartBusiSysBo> getInfoBusiList() {
		return infoBusiList;
	}

	public void setInfoBusiList(List<UpdateMechartBusiSysBo> infoBusiList) {
		this.infoBusiList = infoBusiList;
	}

	/**
	 * Each entry carries its own pay method and parameter lists, which must also be non-null.
	 */
	public List<UpdateInfoMechartPaymentInsBo> getInfoPaymentInsList() {
		return infoPaymentInsList;
	}

	public void setInfoPaymentInsList(List<UpdateInfoMechartPaymentInsBo> infoPaymentInsList) {
		this.infoPaymentInsList = infoPaymentInsList;
	}
}
