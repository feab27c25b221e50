/*
 * Serializable result of generating a reconciliation file, with two levels of outcome: rspCode and
 * rspName for the call, and resultCode, fileName and msg for the file. The setters are plain, and
 * no field is derived from another.
 */
package com.evberia.pay.comb.bo;

import java.io.Serializable;

/**
 * 取对账单组合服务出参
 */
public class CombPayBillCheckRspBo implements Serializable {

	/**
	 * Fixed serialization identity; keep it while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1321696482678688326L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 结果码 SUCCESS/FAIL */
	private String resultCode;
	/** 对账文件名 */
	private String fileName;
	/** 失败原因 */
	private String msg;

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

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
