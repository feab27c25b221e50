/*
 * Input for order creation: which business system is calling, the caller's IP, and the order
 * content as a field map.
 */
package com.evberia.pay.busi.bo;

import java.io.Serializable;
import java.util.Map;

/**
 * 创建订单入参
 */
public class CreatePorderReqBo implements Serializable {

	private static final long serialVersionUID = 5956253885377801679L;

	/** 业务系统编码 */
	private String busiId;
	/** 调用方IP */
	private String ip;
	/** 订单字段 */
	private Map<String,Object> contentMap;

	public String getBusiId() {
		return busiId;
	}

	public void setBusiId(String busiId) {
		this.busiId = busiId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * Values are untyped Objects. MapUtils.mapToObject can turn a map like this into a bean,
	 * converting text values to the property types.
	 */
	public Map<String,Object> getContentMap() {
		return contentMap;
	}

	public void setContentMap(Map<String,Object> contentMap) {
		this.contentMap = contentMap;
	}
}
