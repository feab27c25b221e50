/*
 * The result of creating an order. It holds a code and a description, the new order id with its
 * key, and the order's fields echoed back: business system, merchant, request channel, external
 * order and merchant ids, creator and remark.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 创建订单出参
 */
public class CreatePorderRspBo implements Serializable {

	private static final long serialVersionUID = 1334171105712843644L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 订单号 */
	private String orderId;
	/** 订单密钥 */
	private String key;
	/** 业务系统编码 */
	private String busiId;
	/** 商户编码 */
	private Long merchantId;
	/** 请求渠道 */
	private String reqWay;
	/** 外部订单号 */
	private String outOrderId;
	/** 来源商户编码 */
	private String outMerchantId;
	/** 创建人 */
	private String createOperId;
	/** 外部备注 */
	private String outRemark;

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
	 * orderId is text, which matches the String that PayOrderAtomService.createPorderInfo returns
	 * for the generated key.
	 */
	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	/**
	 * merchantId is a Long here, unlike the String merchant ids in QueryCashierReqBo and
	 * QueryCashierInfoPayParaAttrReqBo, so it must be converted when passed between them.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	/**
	 * outOrderId is the id the calling system gave the order. It is the value
	 * queryPorderByOutOrderId and the order query requests search by.
	 */
	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getOutMerchantId() {
		return outMerchantId;
	}

	public void setOutMerchantId(String outMerchantId) {
		this.outMerchantId = outMerchantId;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}

	public String getOutRemark() {
		return outRemark;
	}

	public void setOutRemark(String outRemark) {
		this.outRemark = outRemark;
	}
}
