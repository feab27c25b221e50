/*
 * Carries one request as two strings, busiId for the calling application and content for the
 * encrypted body; the body is stored exactly as given, never decrypted or checked here.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 公众号/小程序支付（密文）请求
 */
public class WspPayOutAbilityReqBO implements Serializable {

	private static final long serialVersionUID = 4952799826225298896L;

	/** 应用编码 */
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
		return "WspPayOutAbilityReqBO [busiId=" + busiId + ", content=" + content + "]";
	}
}
