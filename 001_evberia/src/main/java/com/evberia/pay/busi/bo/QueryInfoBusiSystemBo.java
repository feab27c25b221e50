/*
 * One business system with its id, its name and the list of request channels it uses, each channel
 * paired with the cashier template code set for it.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 业务系统信息
 */
public class QueryInfoBusiSystemBo implements Serializable {

	private static final long serialVersionUID = 2715319762897991864L;

	/** 业务系统编码 */
	private String busiId;
	/** 业务系统名称 */
	private String busiName;
	/** 请求渠道列表 */
	private List<QueryInfoBusiSystemReqWayBo> reqWayBoList;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getBusiName() {
		return busiName;
	}

	public void setBusiName(String busiName) {
		this.busiName = busiName;
	}

	public List<QueryInfoBusiSystemReqWayBo> getReqWayBoList() {
		return reqWayBoList;
	}

	/**
	 * The setter keeps the caller's list itself, not a copy, and the field stays null until it is
	 * set.
	 */
	public void setReqWayBoList(List<QueryInfoBusiSystemReqWayBo> reqWayBoList) {
		this.reqWayBoList = reqWayBoList;
	}
}
