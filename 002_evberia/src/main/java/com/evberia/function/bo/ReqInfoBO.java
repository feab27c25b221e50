/*
 * Base request holding one optional keyword string, stored unchecked; it has no toString of its
 * own, so printing an instance shows only the class name and hash.
 */
package com.evberia.function.bo;

import java.io.Serializable;

/**
 * 请求基类：keyword 用于日志检索
 */
public class ReqInfoBO implements Serializable {

	private static final long serialVersionUID = -2702463195528416493L;

	private String keyword;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
}
