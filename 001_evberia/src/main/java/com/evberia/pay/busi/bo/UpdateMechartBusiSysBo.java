/*
 * One signed business system in a merchant update, with the channels it is signed on.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 更新商户：签约业务
 */
public class UpdateMechartBusiSysBo implements Serializable {

	private static final long serialVersionUID = 7464360404544422533L;

	/** 业务系统编码 */
	private String busiId;
	/** 请求渠道列表 */
	private List<String> reqWayList;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	/**
	 * An empty list makes updateMechant write one P_MERCHANT_BUSI row with a null REQ_WAY; null
	 * fails because isEmpty is called on it.
	 */
	public List<String> getReqWayList() {
		return reqWayList;
	}

	public void setReqWayList(List<String> reqWayList) {
		this.reqWayList = reqWayList;
	}
}
