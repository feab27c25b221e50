/*
 * Input of a WeChat Pay refund: carries both identifiers of the original payment, the merchant's
 * own refund number, the order and refund amounts, a reason, and the merchant's payment settings
 * as a loose map.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * 微信退款入参
 */
public class WXRefundReqBo implements Serializable {

	private static final long serialVersionUID = 8869378538466734997L;

	/** 商户订单号（支付请求单号） */
	private String outTradeNo;
	/** 商户退款单号 */
	private String outRefundNo;
	/** 微信支付订单号 */
	private String transactionId;
	/** 订单金额（元） */
	private BigDecimal totalFee;
	/** 退款金额（元） */
	private BigDecimal refundFee;
	/** 退款原因 */
	private String refundDesc;
	/** 商户支付参数 appid mchid signkey certname certpassword */
	private Map<String,Object> paramMap;

	public String getOutTradeNo() {
		return outTradeNo;
	}

	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}

	public String getOutRefundNo() {
		return outRefundNo;
	}

	public void setOutRefundNo(String outRefundNo) {
		this.outRefundNo = outRefundNo;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	/**
	 * BigDecimal keeps decimal yuan amounts exact, so 0.10 stays 0.10 instead of becoming a binary
	 * fraction.
	 */
	public BigDecimal getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(BigDecimal totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * Same unit as totalFee, so both can be compared directly as BigDecimal values.
	 */
	public BigDecimal getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(BigDecimal refundFee) {
		this.refundFee = refundFee;
	}

	public String getRefundDesc() {
		return refundDesc;
	}

	public void setRefundDesc(String refundDesc) {
		this.refundDesc = refundDesc;
	}

	/**
	 * Values are typed Object, so readers must convert each entry to the type they need; the
	 * setter stores the given map itself, without copying it.
	 */
	public Map<String,Object> getParamMap() {
		return paramMap;
	}

	public void setParamMap(Map<String,Object> paramMap) {
		this.paramMap = paramMap;
	}
}
