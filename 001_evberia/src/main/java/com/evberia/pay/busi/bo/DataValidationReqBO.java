/*
 * Input for decryption and signature checking: the business system id and the encrypted content as
 * received.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 验签服务入参
 */
public class DataValidationReqBO implements Serializable {

	private static final long serialVersionUID = 1209264460653807908L;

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
}
