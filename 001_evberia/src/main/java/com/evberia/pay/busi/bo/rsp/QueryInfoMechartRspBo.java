/*
 * Merchant query result that doubles as the mapped row: queryInfoMechart maps the P_INFO_MERCHANT
 * row onto this class, then adds the response code, signed businesses and payment institutions.
 * When the merchant is missing, only rspCode and rspName are set and every other field stays null.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;
import java.util.List;

/**
 * 查询商户出参
 */
public class QueryInfoMechartRspBo implements Serializable {

	private static final long serialVersionUID = 8812456136459471447L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 商户编码 */
	private String merchantId;
	/** 商户名称 */
	private String merchantName;
	/** 商户简称 */
	private String merchantNameAbb;
	/** 是否有效 1有效 0无效 */
	private String flag;
	/** 签约业务列表 */
	private List<QueryInfoMechartBusiInfoRspBo> infoBusiList;
	/** 支付机构列表 */
	private List<QueryInfoMechartPaymentInsRspBo> paymentInsList;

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
	 * Returned exactly as stored; updateMechant trims it on write.
	 */
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * Ordered by BUSI_ID then REQ_WAY, so a business signed on several channels appears once per
	 * channel.
	 */
	public List<QueryInfoMechartBusiInfoRspBo> getInfoBusiList() {
		return infoBusiList;
	}

	public void setInfoBusiList(List<QueryInfoMechartBusiInfoRspBo> infoBusiList) {
		this.infoBusiList = infoBusiList;
	}

	/**
	 * Ordered by PAYMENT_INS_ID, each entry with its own methods and parameters.
	 */
	public List<QueryInfoMechartPaymentInsRspBo> getPaymentInsList() {
		return paymentInsList;
	}

	public void setPaymentInsList(List<QueryInfoMechartPaymentInsRspBo> paymentInsList) {
		this.paymentInsList = paymentInsList;
	}
}
