/*
 * Output of decryption and signature checking. The business fields come back as a map together
 * with the caller's business id.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 验签服务出参：解密后的业务字段（不含sign）与验签结果
 */
public class DataValidationRspBO implements Serializable {

	private static final long serialVersionUID = 2569595945196666966L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 业务系统编码 */
	private String busiId;
	/** 业务字段 */
	private Map<String,Object> contentMap;
	/** 签名是否正确 */
	private boolean sign;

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

	/**
	 * Same type as CreatePorderReqBo.contentMap, so the decrypted fields can be passed straight on
	 * to order creation.
	 */
	public Map<String,Object> getContentMap() {
		return contentMap;
	}

	public void setContentMap(Map<String,Object> contentMap) {
		this.contentMap = contentMap;
	}

	/**
	 * sign is a primitive boolean and false by default, so a response that was never given a
	 * result reads as a failed check.
	 */
	public boolean isSign() {
		return sign;
	}

	public void setSign(boolean sign) {
		this.sign = sign;
	}
}
