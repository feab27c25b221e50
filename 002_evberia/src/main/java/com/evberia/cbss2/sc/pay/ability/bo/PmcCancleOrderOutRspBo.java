/*
 * Returns the outward cancel-order result: the response code and name, the business serial number,
 * and a content string that holds the details. All four fields are strings that stay null until
 * set, and toString joins them in declaration order for logging.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcCancleOrderOutRspBo implements Serializable{

	private static final long serialVersionUID = -2813535694745766899L;

	/**
	 * Outcome code of the call; its allowed values come from the service that fills it, and this
	 * class checks none of them.
	 */
	private String rspCode;
	
    private String rspName;
    
    /**
     * 业务流水号
     */
    private String busiId;
    
    /**
     * 详情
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
		return "PmcCancleOrderOutRspBo [rspCode=" + rspCode + ", rspName=" + rspName + ", busiId=" + busiId
				+ ", content=" + content + "]";
	}
	
	

}
