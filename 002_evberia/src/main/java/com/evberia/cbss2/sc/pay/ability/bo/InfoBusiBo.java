/*
 * Describes one business system and the request channels it uses.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 业务系统信息及其请求渠道
 */
public class InfoBusiBo implements Serializable {

	private static final long serialVersionUID = 5956253885377801679L;

	/** 业务系统编码 */
	private String busiId;
	/** 业务系统名称 */
	private String busiName;
	/** 请求渠道列表 */
	private List<ReqWayBo> reqWayBoList;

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

	public List<ReqWayBo> getReqWayBoList() {
		return reqWayBoList;
	}

	public void setReqWayBoList(List<ReqWayBo> reqWayBoList) {
		this.reqWayBoList = reqWayBoList;
	}

	@Override
	public String toString() {
		return "InfoBusiBo [busiId=" + busiId + ", busiName=" + busiName + ", reqWayBoList=" + reqWayBoList + "]";
	}
}
