/*
 * Output of encryption: a code, a description and the finished outgoing message.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;

/**
 * 加密服务出参
 */
public class DataEncryptionRspBo implements Serializable {

	private static final long serialVersionUID = 3139291188354437972L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 报文 {"busi_id":"","content":""} */
	private String encrypData;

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

	/**
	 * This holds the whole outgoing message, which wraps both busi_id and content, not only the
	 * encrypted part.
	 */
	public String getEncrypData() {
		return encrypData;
	}

	public void setEncrypData(String encrypData) {
		this.encrypData = encrypData;
	}
}
