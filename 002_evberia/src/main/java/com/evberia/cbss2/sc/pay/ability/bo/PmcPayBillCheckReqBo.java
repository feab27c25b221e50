/*
 * Describes one bill check by business serial number and bill date, together with the outer order
 * id, the order type and a remark. The bill date is a string, so its format must be agreed with
 * the checking service and is not enforced here. toString prints all five fields in declaration
 * order for logging.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcPayBillCheckReqBo implements Serializable{
	
	private static final long serialVersionUID = 1699916792591659399L;
	
	//业务系统流水号
	private String busiId;
   // 对账日期
	private String billDate;
	/**
	 * Merchant's outer order id, carried as given and never checked against busiId.
	 */
	private String outOrderId;
	//订单类型
	private String orderType;
	private String remark;
	
	public String getOrderType() {
		return orderType;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public String getBusiId() {
		return busiId;
	}
	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}
	public String getBillDate() {
		return billDate;
	}
	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}
	public String getOutOrderId() {
		return outOrderId;
	}
	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		return "PmcPayBillCheckReqBo [busiId=" + busiId + ", billDate=" + billDate + ", outOrderId=" + outOrderId
				+ ", orderType=" + orderType + ", remark=" + remark + "]";
	}
	
	
}
