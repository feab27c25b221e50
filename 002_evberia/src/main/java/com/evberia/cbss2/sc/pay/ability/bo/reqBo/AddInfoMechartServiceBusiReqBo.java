package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 【PayOut.AddInfoMechartService】
 * 新增商户接口；业务类型信息
 * 
 *
 */
public class AddInfoMechartServiceBusiReqBo implements Serializable {
	/**
	 * Fixed so serialized instances keep matching this class after recompiles.
	 */
	private static final long serialVersionUID = 6878289039144325266L;
	/**
	 * 商户业务类型编码
	 */
	private String busiId;
	/**
	 *  请求渠道
	 */
	private String reqWay;
	/**
	 * @return the busiId
	 */
	public String getBusiId() {
		return busiId;
	}
	/**
	 * @param busiId the busiId to set
	 */
	public void setBusiId(String busiId) {
		// Stored as given. Neither field is checked here for null or blank.
		this.busiId = busiId;
	}
	/**
	 * @return the reqWay
	 */
	public String getReqWay() {
		return reqWay;
	}
	/**
	 * @param reqWay the reqWay to set
	 */
	public void setReqWay(String reqWay) {
		this.reqWay = reqWay;
	}
	@Override
	public String toString() {
		// Prints both fields, with a null shown as the text null.
		return "AddInfoMechartServiceBusiReqBo [busiId=" + busiId + ", reqWay=" + reqWay + "]";
	}
	
}
