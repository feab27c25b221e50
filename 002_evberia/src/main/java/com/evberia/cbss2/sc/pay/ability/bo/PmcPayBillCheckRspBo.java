/*
 * Returns a bill check outcome: rspCode and rspName for the call, a resultCode with its message in
 * msg, and a file name. All five fields are strings that stay null until they are set, and no
 * toString is defined, so logs show only the default identity string.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class PmcPayBillCheckRspBo implements Serializable{

	
	private static final long serialVersionUID = -5809889217537380641L;
	//返回码
	private String rspCode;
	//返回描述
    private String rspName;
    
    private String resultCode;
	private String fileName;
    private String msg;
	public String getResultCode() {
		return resultCode;
	}
	public void setResultCode(String rsultCode) {
		this.resultCode = rsultCode;
	}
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
