/*
 * Lists every business system by id and name, each carrying its request channels and cashier
 * templates from P_BUSI_REQ_WAY, as queryInfoBusiSystem builds it in BUSI_ID order.
 */
package com.evberia.pay.busi.bo.rsp;

import com.evberia.pay.busi.bo.QueryInfoBusiSystemBo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询业务系统出参
 */
public class QueryInfoBusiSystemRspBo implements Serializable {

	private static final long serialVersionUID = 6678988640171979563L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 业务系统列表 */
	private List<QueryInfoBusiSystemBo> infoBusiBoList;

	public String getRspCode() {
		return rspCode;
	}

	public void setRspCode(String rspCode) {
		this.rspCode = rspCode;
	}

	public String getRspName() {
		return rspName;
	}

	public void setRspName(String rspName) {
		this.rspName = rspName;
	}

	/**
	 * Always set by queryInfoBusiSystem, possibly empty; one extra query per entry fills that
	 * entry's channel list.
	 */
	public List<QueryInfoBusiSystemBo> getInfoBusiBoList() {
		return infoBusiBoList;
	}

	public void setInfoBusiBoList(List<QueryInfoBusiSystemBo> infoBusiBoList) {
		this.infoBusiBoList = infoBusiBoList;
	}
}
