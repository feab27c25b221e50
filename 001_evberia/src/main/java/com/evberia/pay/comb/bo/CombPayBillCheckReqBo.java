/*
 * Serializable input for producing one business system's reconciliation file: the system, the bill
 * date and optional narrowing values. Nothing here checks that billDate follows the yyyyMMdd form;
 * it is plain text.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 取对账单组合服务入参
 */
public class CombPayBillCheckReqBo implements Serializable {

	/**
	 * Fixed serialization identity; keep it while the fields stay compatible.
	 */
	private static final long serialVersionUID = 7095604785831003827L;

	/** 业务系统编码 */
	private String busiId;
	/** 对账日期 yyyyMMdd */
	private String billDate;
	/** 外部订单号 */
	private String outOrderId;
	/** 订单类型 */
	private String orderType;
	/** 备注 */
	private String remark;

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

	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
