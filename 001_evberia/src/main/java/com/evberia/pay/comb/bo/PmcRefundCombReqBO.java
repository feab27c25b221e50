/*
 * Serializable input to the refund service. It names the original payment by business system and
 * outOrderId and the refund by outRefundId, and carries the amounts, channel, applicant and
 * reason. Values are stored exactly as given; nothing here checks refundFee against realFee or
 * totalFee.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 退款组合服务入参
 */
public class PmcRefundCombReqBO implements Serializable {

	/**
	 * Fixed serialization identity; keep it while the fields stay compatible.
	 */
	private static final long serialVersionUID = 646352068914061447L;

	/** 业务系统编码 */
	private String busiId;
	/** 原支付订单的外部订单号 */
	private String outOrderId;
	/** 退款订单的外部订单号 */
	private String outRefundId;
	/** 退款金额（元） */
	private String refundFee;
	/** 订单金额（元） */
	private String totalFee;
	/** 实付金额（元） */
	private String realFee;
	/** 请求渠道 */
	private String reqWay;
	/** 退款申请人 */
	private String createOperId;
	/** 退款申请人姓名 */
	private String createOperIdName;
	/** 订单类型 */
	private String orderType;
	/** 退款原因 */
	private String refundDesc;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	/**
	 * Kept separate from outOrderId, so each refund has its own external number next to the
	 * payment it reverses.
	 */
	public String getOutRefundId() {
		return outRefundId;
	}

	public void setOutRefundId(String outRefundId) {
		this.outRefundId = outRefundId;
	}

	/**
	 * Amounts are text in yuan. WxPayApi.fen takes a BigDecimal, so this text must be parsed
	 * before any conversion to fen.
	 */
	public String getRefundFee() {
		return refundFee;
	}

	public void setRefundFee(String refundFee) {
		this.refundFee = refundFee;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getRealFee() {
		return realFee;
	}

	public void setRealFee(String realFee) {
		this.realFee = realFee;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}

	public String getCreateOperIdName() {
		return createOperIdName;
	}

	public void setCreateOperIdName(String createOperIdName) {
		this.createOperIdName = createOperIdName;
	}

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getRefundDesc() {
		return refundDesc;
	}

	public void setRefundDesc(String refundDesc) {
		this.refundDesc = refundDesc;
	}
}
