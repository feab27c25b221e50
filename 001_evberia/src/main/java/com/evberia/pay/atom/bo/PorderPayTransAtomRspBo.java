/*
 * Holds one P_ORDER_PAY_TRANS row. BeanPropertyRowMapper fills each property from the column of
 * the same name in underscore form, so PAY_NOTIFY_TRANS_ID goes into payNotifyTransId.
 */
package com.evberia.pay.atom.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * 支付请求记录
 */
public class PorderPayTransAtomRspBo implements Serializable {

	private static final long serialVersionUID = 2703537704175429924L;

	/** 订单号 */
	private Long orderId;
	/** 支付方式 */
	private String payMethod;
	/** 支付请求单号 */
	private String payOrderId;
	/** 支付交易流水号 */
	private String payNotifyTransId;
	/** 状态 */
	private String orderStatus;
	/** 记录时间 */
	private Date createTime;

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public void setPayOrderId(String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public String getPayNotifyTransId() {
		return payNotifyTransId;
	}

	public void setPayNotifyTransId(String payNotifyTransId) {
		this.payNotifyTransId = payNotifyTransId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	/**
	 * The list query sorts rows by this column in ascending order, so earlier records come first.
	 * The insert in PorderPayTransAtomServiceImpl does not include this column among the ones it
	 * sets.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
}
