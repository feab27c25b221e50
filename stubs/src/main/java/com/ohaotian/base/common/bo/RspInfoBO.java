package com.ohaotian.base.common.bo;

import java.io.Serializable;

/**
 * Stand-in for the outside base response: a code and its description.
 */
public class RspInfoBO implements Serializable {

	private static final long serialVersionUID = 4652918839416022217L;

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
