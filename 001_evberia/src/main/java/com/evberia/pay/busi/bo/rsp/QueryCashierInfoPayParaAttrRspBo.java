/*
 * Result of queryPayParaAttr: the code and value pairs configured for a merchant under every
 * payment institution offering the requested pay method, ordered by code.
 */
package com.evberia.pay.busi.bo.rsp;

import com.evberia.pay.busi.bo.PayParaInfoAttrBo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询商户支付参数出参
 */
public class QueryCashierInfoPayParaAttrRspBo implements Serializable {

	private static final long serialVersionUID = 4548250541268667594L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 支付参数列表 */
	private List<PayParaInfoAttrBo> infoPayParaAttrList;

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
	 * dealAliNotify scans this list for alipay_public_key and keeps the last match; the list is
	 * empty, not null, when nothing is configured.
	 */
	public List<PayParaInfoAttrBo> getInfoPayParaAttrList() {
		return infoPayParaAttrList;
	}

	public void setInfoPayParaAttrList(List<PayParaInfoAttrBo> infoPayParaAttrList) {
		this.infoPayParaAttrList = infoPayParaAttrList;
	}
}
