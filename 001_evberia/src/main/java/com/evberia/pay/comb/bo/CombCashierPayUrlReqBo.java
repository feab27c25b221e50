/*
 * Serializable input to the combined order-and-cashier-URL service: the caller, the external
 * order, the channel, the amounts and three free attributes. It only holds values; no field is
 * checked, defaulted or converted here, so every rule about them belongs to the service that reads
 * the object.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 请求支付url组合服务入参
 */
public class CombCashierPayUrlReqBo implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable across recompiles while the fields stay
	 * compatible; change it only for an incompatible field change.
	 */
	private static final long serialVersionUID = 8823557502669438712L;

	/** 业务系统编码 */
	private String busiId;
	/** 调用方IP */
	private String ip;
	/** 外部订单号 */
	private String outOrderId;
	/** 请求渠道 */
	private String reqWay;
	/** 订单总金额（元） */
	private String totalFee;
	/** 实付金额（元），不传同总金额 */
	private String realFee;
	/** 来源商户编码 */
	private String outMerchantId;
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

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	/**
	 * Amounts are plain text in yuan; parsing, scale and rounding are left to whoever reads them.
	 */
	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	/**
	 * Stays null when the caller leaves it out; this class does not copy totalFee into it.
	 */
	public String getRealFee() {
		return realFee;
	}

	public void setRealFee(String realFee) {
		this.realFee = realFee;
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

	/**
	 * Opaque text with no format rule here; CombCashierPayUrlRspBo has fields with the same three
	 * names.
	 */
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
}
