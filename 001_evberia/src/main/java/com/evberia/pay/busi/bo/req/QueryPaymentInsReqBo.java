/*
 * Filter for queryPaymentIns: the business system to match in P_MERCHANT_BUSI, plus optional
 * channels.
 */
package com.evberia.pay.busi.bo.req;

import com.evberia.pay.busi.bo.QueryPaymentInsReqwayBo;

import java.io.Serializable;
import java.util.List;

/**
 * 查询支付机构入参
 */
public class QueryPaymentInsReqBo implements Serializable {

	private static final long serialVersionUID = 822556930962674908L;

	/** 业务系统编码 */
	private String busiId;
	/** 请求渠道列表，为空时查全部 */
	private List<QueryPaymentInsReqwayBo> reqWayList;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	/**
	 * Null and empty both skip the REQ_WAY filter; otherwise each entry adds one bound
	 * placeholder.
	 */
	public List<QueryPaymentInsReqwayBo> getReqWayList() {
		return reqWayList;
	}

	public void setReqWayList(List<QueryPaymentInsReqwayBo> reqWayList) {
		this.reqWayList = reqWayList;
	}
}
