/*
 * Input for querying a merchant's payment methods: one business code plus a list of channel
 * objects, each a QueryBusiInfoPayPaymentReqBo holding one reqWay.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询商户支付方式接口输入参数
 * reqWayList传递请求渠道数组
 *
 */
public class QueryBusiInfoPayReqBo implements Serializable {

	private static final long serialVersionUID = -3180799160188933003L;
	/**
	 * 商户业务编码
	 */
	private String busiId;
	/**
	 * 请求渠道数组
	 */
	private List<QueryBusiInfoPayPaymentReqBo> reqWayList;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public List<QueryBusiInfoPayPaymentReqBo> getReqWayList() {
		return reqWayList;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * object.
	 */
	public void setReqWayList(List<QueryBusiInfoPayPaymentReqBo> reqWayList) {
		this.reqWayList = reqWayList;
	}

	@Override
	public String toString() {
		return "QueryBusiInfoPayReqBo [busiId=" + busiId + ", reqWayList=" + reqWayList + "]";
	}
	
}
