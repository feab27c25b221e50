/*
 * Ciphertext request to fetch a reconciliation bill: a plain busiId next to encrypted content.
 * toString prints the content in full.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 取对账单（密文）请求
 */
public class PmcPayBillCheckOutReqBo implements Serializable {

	private static final long serialVersionUID = 2483324857246160020L;

	/** 业务系统编码 */
	private String busiId;
	/** 加密报文 */
	private String content;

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
		return "PmcPayBillCheckOutReqBo [busiId=" + busiId + ", content=" + content + "]";
	}
}
