/*
 * Unchecked exception that pairs its message with a code set once at construction; the code has no
 * setter and is not checked, so it may be null.
 */
package com.evberia.common.exception;

/**
 * 业务异常：msgCode 为内部编码，由异常拦截映射为外部编码
 */
public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = 8134203641851174560L;

	private final String msgCode;

	public ResourceException(String msgCode, String message) {
		super(message);
		this.msgCode = msgCode;
	}

	public String getMsgCode() {
		return msgCode;
	}
}
