/*
 * Returns the cancel-order outcome at two levels. rspCode and rspName describe the call itself,
 * while resultCode and resultMsg hold the trading system's own result. The object also carries the
 * transaction serial number, the trade time and the payment method. The time and method are plain
 * strings, so their format is whatever the producer sets. No toString is defined, so logs show
 * only the default identity string.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcCancleOrderRspBo implements Serializable{

	private static final long serialVersionUID = -3080644955334680967L;
	
	//返回码
	private String rspCode;
		
	//返回描述
    private String rspName;
    
    //Pmc结果码
    private String resultCode;
    
    //Pmc结果描述
    private String resultMsg;

    //交易流水号
    private String transactionsId;
    
    //交易时间
    private String tradeTime;
    
    //支付方式
    private String payMethod;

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

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	/**
	 * Transaction serial number assigned by the trading system; it is separate from the request's
	 * busiId and is stored without any check.
	 */
	public String getTransactionsId() {
		return transactionsId;
	}

	public void setTransactionsId(String transactionsId) {
		this.transactionsId = transactionsId;
	}

	public String getTradeTime() {
		return tradeTime;
	}

	public void setTradeTime(String tradeTime) {
		this.tradeTime = tradeTime;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	
}
