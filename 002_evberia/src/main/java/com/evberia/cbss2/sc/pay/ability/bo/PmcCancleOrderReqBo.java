/*
 * Carries one cancel or refund request to the trading system: the business serial number, outer
 * order and refund ids, the requesting operator's id and name, the request channel, the fees and
 * the order type. Every field is a string with no validation, so any format rule for ids or
 * amounts must be enforced by whoever fills or reads this object. toString lists all nine fields,
 * so a complete request shows up in logs.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcCancleOrderReqBo implements Serializable{

	private static final long serialVersionUID = 7633649260275847457L;
	
	//业务流水号
	private String busiId;
	//外部订单ID
	private String outOrderId;
	//外部退款ID 
	private String outRefundId;
	//订单退款申请人ID 
	private String createOperId;
	//请求渠道 
	private String reqWay;
	//总费用
	private String totalFee;
	//实际费用
	private String realFee;
	//订单退款申请人姓名
	private String createOperIdName;
	//订单类型
	private String orderType;

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getCreateOperIdName() {
		return createOperIdName;
	}

	public void setCreateOperIdName(String createOperIdName) {
		this.createOperIdName = createOperIdName;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getOutRefundId() {
		return outRefundId;
	}

	public void setOutRefundId(String outRefundId) {
		this.outRefundId = outRefundId;
	}

	public String getCreateOperId() {
		return createOperId;
	}

	public void setCreateOperId(String createOperId) {
		this.createOperId = createOperId;
	}

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}




	/**
	 * Fees stay as text, with no parsing or rounding here, so a value such as 10.00 reaches the
	 * reader exactly as the caller wrote it. This also means totalFee and realFee are never
	 * compared with each other in this class.
	 */
	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getRealFee() {
		return realFee;
	}

	public void setRealFee(String realFee) {
		this.realFee = realFee;
	}

	@Override
	public String toString() {
		return "PmcCancleOrderReqBo [busiId=" + busiId + ", outOrderId=" + outOrderId + ", outRefundId=" + outRefundId
				+ ", createOperId=" + createOperId + ", reqWay=" + reqWay + ", totalFee=" + totalFee + ", realFee="
				+ realFee + ", createOperIdName=" + createOperIdName + ", orderType=" + orderType + "]";
	}
	
	
	
	
	
	
	
}
