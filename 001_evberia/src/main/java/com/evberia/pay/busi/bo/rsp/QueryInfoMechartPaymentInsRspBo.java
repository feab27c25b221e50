/*
 * One payment institution row of a merchant. queryInfoMechart maps id, name and memo from SELECT *
 * by column name, then runs two further queries per institution to fill the pay method list and
 * the parameter list.
 */
package com.evberia.pay.busi.bo.rsp;

import java.io.Serializable;
import java.util.List;

/**
 * 查询商户：支付机构
 */
public class QueryInfoMechartPaymentInsRspBo implements Serializable {

	private static final long serialVersionUID = 6537856919295760564L;

	/** 支付机构编码 */
	private String paymentInsId;
	/** 支付机构名称 */
	private String paymentInsName;
	/** 支付机构描述 */
	private String paymentInsMemo;
	/** 支付方式列表 */
	private List<QueryInfoMechartPayMethdoRspBo> methodList;
	/** 支付参数列表 */
	private List<QueryInfoMechartParaAttrRspBo> payParaList;

	public String getPaymentInsId() {
		return paymentInsId;
	}

	public void setPaymentInsId(String paymentInsId) {
		this.paymentInsId = paymentInsId;
	}

	public String getPaymentInsName() {
		return paymentInsName;
	}

	public void setPaymentInsName(String paymentInsName) {
		this.paymentInsName = paymentInsName;
	}

	public String getPaymentInsMemo() {
		return paymentInsMemo;
	}

	public void setPaymentInsMemo(String paymentInsMemo) {
		this.paymentInsMemo = paymentInsMemo;
	}

	/**
	 * Has no matching column, so it stays null after row mapping until queryInfoMechart sets it.
	 */
	public List<QueryInfoMechartPayMethdoRspBo> getMethodList() {
		return methodList;
	}

	public void setMethodList(List<QueryInfoMechartPayMethdoRspBo> methodList) {
		this.methodList = methodList;
	}

	/**
	 * Filled the same way from P_MERCHANT_PAY_PARA, in ATTR_CODE order.
	 */
	public List<QueryInfoMechartParaAttrRspBo> getPayParaList() {
		return payParaList;
	}

	public void setPayParaList(List<QueryInfoMechartParaAttrRspBo> payParaList) {
		this.payParaList = payParaList;
	}
}
