/*
 * Returns an outward pay-order query result: the response code and name, the business serial
 * number, and a content string with the query details. It has the same four fields as the other
 * outward responses in this package but defines no toString of its own.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcQueryPayOrderOutRspBo implements Serializable{

	private static final long serialVersionUID = 2507996120800055599L;
	private String rspCode;
    private String rspName;
    /**
     * 业务流水号
     */
    private String busiId;
    /**
     * 返回内容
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
    
}
