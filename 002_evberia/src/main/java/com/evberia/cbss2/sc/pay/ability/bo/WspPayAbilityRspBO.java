/*
 * Carries the answer to a payment call as eleven plain String properties: a result code and its
 * text, the order identifiers, and the values a page passes to the JSAPI payment call. Nothing is
 * checked or derived here: every setter stores its argument as given, null included, and the
 * getters return it unchanged.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 公众号/小程序支付应答：JSAPI 调起支付所需参数
 */
public class WspPayAbilityRspBO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after the class is recompiled; changing it
	 * makes data serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2715319762897991864L;

	/** 返回码 */
	private String rspCode;
	/** 返回描述 */
	private String rspName;
	/** 业务系统编码 */
	private String busiId;
	/** 订单号 */
	private String orderId;
	/** 外部订单号 */
	private String outOrderId;
	/** 公众号/小程序appid */
	private String appId;
	/** 时间戳 */
	private String timeStamp;
	/** 随机串 */
	private String nonceStr;
	/** 订单详情扩展字符串 prepay_id=... */
	private String packageValue;
	/** 签名方式 */
	private String signType;
	/** 签名 */
	private String paySign;

	public String getRspCode() {
		return rspCode;
	}

	/**
	 * This class defines no code values and compares none, so what counts as success is not
	 * decided here.
	 */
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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOutOrderId() {
		return outOrderId;
	}

	public void setOutOrderId(String outOrderId) {
		this.outOrderId = outOrderId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public String getNonceStr() {
		return nonceStr;
	}

	public void setNonceStr(String nonceStr) {
		this.nonceStr = nonceStr;
	}

	public String getPackageValue() {
		return packageValue;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public String getSignType() {
		return signType;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public String getPaySign() {
		return paySign;
	}

	public void setPaySign(String paySign) {
		this.paySign = paySign;
	}

	/**
	 * Prints every field in declaration order, paySign and nonceStr included; an unset field shows
	 * as the word null, as string concatenation gives.
	 */
	@Override
	public String toString() {
		return "WspPayAbilityRspBO [rspCode=" + rspCode + ", rspName=" + rspName + ", busiId=" + busiId + ", orderId=" + orderId + ", outOrderId=" + outOrderId + ", appId=" + appId + ", timeStamp=" + timeStamp + ", nonceStr=" + nonceStr + ", packageValue=" + packageValue + ", signType=" + signType + ", paySign=" + paySign + "]";
	}
}
