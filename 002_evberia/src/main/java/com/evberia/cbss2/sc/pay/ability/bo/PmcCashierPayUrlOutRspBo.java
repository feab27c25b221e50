/*
 * Returns the outward payment-link result: the response code and name, the business serial number,
 * and a content string that holds the returned data. All four fields are strings that stay null
 * until set, and toString prints each of them for logging.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcCashierPayUrlOutRspBo implements Serializable{
    private static final long serialVersionUID = -934547516147199210L;
    
    /**
     * Outcome code of the call; this class does not check its value against any list, and it is
     * stored exactly as the service sets it.
     */
    private String rspCode;
    private String rspName;
    /**
     *  业务流水号
     */
    private String busiId;
    /**
     *  返回内容
     */
     
    private String content;
    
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
	public String getBusiId() {
		return busiId;
	}
	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	@Override
	public String toString() {
		return "CashierPayUrlOutRspBo [rspCode=" + rspCode + ", rspName=" + rspName + ", busiId=" + busiId
				+ ", content=" + content + "]";
	}
    
}
