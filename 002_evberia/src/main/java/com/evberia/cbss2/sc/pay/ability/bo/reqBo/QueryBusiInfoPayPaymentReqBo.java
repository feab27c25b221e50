/*
 * Wraps a single request channel code so that it can be an element of the reqWayList in
 * QueryBusiInfoPayReqBo.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 查询商户支付方式接口：请求渠道信息
 *
 */
public class QueryBusiInfoPayPaymentReqBo implements Serializable {

	/**
	 * This value is fixed so that serialized instances stay readable after the class changes.
	 */
	private static final long serialVersionUID = 7351231076543770801L;
	/**
	 * 请求渠道
	 */
	private String reqWay;

	public String getReqWay() {
		return reqWay;
	}

	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}

	@Override
	public String toString() {
		return "QueryBusiInfoPayPaymentReqBo [reqWay=" + reqWay + "]";
	}
	
}
