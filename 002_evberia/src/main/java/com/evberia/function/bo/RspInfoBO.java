/*
 * Base response holding a code and its description as plain strings, both null until set; toString
 * prints only these two, so a subclass's own fields appear only if that subclass overrides it.
 */
package com.evberia.function.bo;

import java.io.Serializable;

/**
 * 应答基类：respCode/respDesc 由异常拦截填写
 */
public class RspInfoBO implements Serializable {

	private static final long serialVersionUID = 1830735502213958841L;

	private String respCode;
	private String respDesc;

	public String getRespCode() {
		return respCode;
	}

	public void setRespCode(String respCode) {
		this.respCode = respCode;
	}

	public String getRespDesc() {
		return respDesc;
	}

	public void setRespDesc(String respDesc) {
		this.respDesc = respDesc;
	}

	@Override
	public String toString() {
		return "RspInfoBO [respCode=" + respCode + ", respDesc=" + respDesc + "]";
	}
}
