/*
 * Input for signing and encrypting a reply: the business system id and the plain JSON body.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 加密服务入参
 */
public class DataEncryptionReqBo implements Serializable {

	private static final long serialVersionUID = 4938328365349280899L;

	/** 业务系统编码 */
	private String busiId;
	/** 明文JSON */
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
}
