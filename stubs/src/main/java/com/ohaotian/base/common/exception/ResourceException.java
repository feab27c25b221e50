package com.ohaotian.base.common.exception;

/**
 * Stand-in for the outside base exception: a message with the inner code that the exception
 * advice maps to an outer one.
 */
public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = -2163742398811402781L;

	private final String msgCode;

	public ResourceException(String msgCode, String message) {
		super(message);
		this.msgCode = msgCode;
	}

	public String getMsgCode() {
		return msgCode;
	}
}
