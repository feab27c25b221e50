package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 请求渠道信息
 */
public class ReqWayBo implements Serializable{

	/**
	 * Fixed so serialized instances keep matching this class after recompiles.
	 */
	private static final long serialVersionUID = -1054983859361550792L;
	
	/**
	 * 请求渠道编码
	 */
	private String reqWay;
	/**
	 * 收银台模板 1-横版 2-竖版
	 */
	private String cashierTemplate;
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
	/**
	 * @return the cashierTemplate
	 */
	public String getCashierTemplate() {
		return cashierTemplate;
	}
	/**
	 * @param cashierTemplate the cashierTemplate to set
	 */
	public void setCashierTemplate(String cashierTemplate) {
		// Not checked against the documented 1 and 2 values. Any string, including null, is stored
		// as given.
		this.cashierTemplate = cashierTemplate;
	}
	@Override
	public String toString() {
		return "ReqWayBo [reqWay=" + reqWay + ", cashierTemplate=" + cashierTemplate + "]";
	}
}
