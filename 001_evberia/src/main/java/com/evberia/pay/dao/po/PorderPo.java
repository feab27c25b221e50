/*
 * Maps one row of P_ORDER, used both for payment orders and for the refund orders created against
 * them. A refund order and its original point at each other through outRefundNo and orderRefundId.
 * Money is held as a Long in units of yuan x 10000, so five yuan is stored as 50000, and an amount
 * may be null.
 */
package com.evberia.pay.dao.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 订单表 P_ORDER
 */
public class PorderPo implements Serializable {

	private static final long serialVersionUID = 1992743676013817753L;

	/** 订单号 */
	private Long orderId;
	/** 业务系统编码 */
	private String busiId;
	/** 商户编码 */
	private Long merchantId;
	/** 商户名称 */
	private String merchantName;
	/** 商户简称 */
	private String merchantNameAbb;
	/** 请求渠道 */
	private String reqWay;
	/** 订单类型 01支付 02退款 */
	private String orderType;
	/** 订单状态 */
	private String orderStatus;
	/** 外部订单号 */
	private String outOrderId;
	/** 来源商户编码 */
	private String outMerchantId;
	/** 退款订单：原订单的外部订单号 */
	private String outRefundNo;
	/** 原订单：退款订单号 */
	private String orderRefundId;
	/** 订单总金额（元 x 10000） */
	private Long totalFee;
	/** 实付金额（元 x 10000） */
	private Long realFee;
	/** 订单密钥 */
	private String orderKey;
	/** 调用方IP */
	private String ip;
	/** 创建人 */
	private String createOperId;
	/** 创建人姓名 */
	private String createOperIdName;
	/** 外部备注 */
	private String remark;
	/** 订单属性值1 */
	private String orderAttrValue1;
	/** 订单属性值2 */
	private String orderAttrValue2;
	/** 订单属性值3 */
	private String orderAttrValue3;
	/** 创建时间 */
	private Date createTime;

	/**
	 * The refund service receives a new order's id as a String from createPorderInfo and converts
	 * it with Long.valueOf before updating by it.
	 */
	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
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

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	/**
	 * "01" for a payment and "02" for a refund. The bill file writes the value unchanged.
	 */
	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * The shown code writes A10 for paid and B00 for a new refund order. After the refund it
	 * writes B10 on success or B20 on failure, on both orders. A new order in the Alipay test
	 * starts at A00.
	 */
	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * On a refund order this holds the caller's outRefundId. That is why a refund id is checked
	 * for uniqueness with the same lookup as an order id.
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

	/**
	 * Set only on refund orders, to the original order's outOrderId.
	 */
	public String getOutRefundNo() {
		return outRefundNo;
	}

	public void setOutRefundNo(String outRefundNo) {
		this.outRefundNo = outRefundNo;
	}

	/**
	 * Set on the original to the refund order's id when a refund succeeds. The refund service
	 * passes null here when the refund failed.
	 */
	public String getOrderRefundId() {
		return orderRefundId;
	}

	public void setOrderRefundId(String orderRefundId) {
		this.orderRefundId = orderRefundId;
	}

	/**
	 * Refunds compare against this value exactly and rebuild yuan with
	 * BigDecimal.valueOf(totalFee, 4).
	 */
	public Long getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(Long totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * Refund orders copy totalFee into this field, so a refund always carries the full amount.
	 */
	public Long getRealFee() {
		return realFee;
	}

	public void setRealFee(Long realFee) {
		this.realFee = realFee;
	}

	public String getOrderKey() {
		return orderKey;
	}

	public void setOrderKey(String orderKey) {
		this.orderKey = orderKey;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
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

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOrderAttrValue1() {
		return orderAttrValue1;
	}

	public void setOrderAttrValue1(String orderAttrValue1) {
		this.orderAttrValue1 = orderAttrValue1;
	}

	public String getOrderAttrValue2() {
		return orderAttrValue2;
	}

	public void setOrderAttrValue2(String orderAttrValue2) {
		this.orderAttrValue2 = orderAttrValue2;
	}

	public String getOrderAttrValue3() {
		return orderAttrValue3;
	}

	public void setOrderAttrValue3(String orderAttrValue3) {
		this.orderAttrValue3 = orderAttrValue3;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
