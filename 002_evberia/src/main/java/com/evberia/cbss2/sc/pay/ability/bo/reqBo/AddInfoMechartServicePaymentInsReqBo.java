package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;
import java.util.List;

/**
 * 【PayOut.AddInfoMechartService】,商户支付方式配置信息
 * 
 * 支付方式类型， 银联或商家自分配编码 或 1001-银联支付 1002-微信扫码 1003-广东预付费 1004-现金支付 1005-POS刷卡
 * 1006-领流量卡 ；其中， 1001-银联支付， 编码对应服务类型编码
 * 
 *
 */
public class AddInfoMechartServicePaymentInsReqBo implements Serializable {

	/**
	 * Fixed so serialized instances keep matching this class after recompiles.
	 */
	private static final long serialVersionUID = 3081009471141535253L;
	/**
	 * 支付方式类型
	 */
	private String paymentInsId;
	/**
	 * 支付方式名称
	 */
	private String paymentInsName;
	/**
	 * 支付方式描述
	 */
	private String paymentInsMemo;
	/**
	 * 商户支付方式配置支付参数列表
	 */
	private List<AddInfoMechartServicePayParaAttrReqBo> rulePayParaList;
	/**
	 * 商户支付方式配置支付方式列表
	 */
	private List<AddInfoMechartServicePayMethodReqBo> payMethodList;
	/**
	 * @return the paymentInsId
	 */
	public String getPaymentInsId() {
		return paymentInsId;
	}
	/**
	 * @param paymentInsId the paymentInsId to set
	 */
	public void setPaymentInsId(String paymentInsId) {
		// Any string is accepted. The codes listed on the class are not enforced here.
		this.paymentInsId = paymentInsId;
	}
	public String getPaymentInsName() {
		return paymentInsName;
	}
	/**
	 * @param paymentInsName the paymentInsName to set
	 */
	public void setPaymentInsName(String paymentInsName) {
		this.paymentInsName = paymentInsName;
	}
	/**
	 * @return the paymentInsMemo
	 */
	public String getPaymentInsMemo() {
		return paymentInsMemo;
	}
	/**
	 * @param paymentInsMemo the paymentInsMemo to set
	 */
	public void setPaymentInsMemo(String paymentInsMemo) {
		this.paymentInsMemo = paymentInsMemo;
	}
	/**
	 * @return the rulePayParaList
	 */
	public List<AddInfoMechartServicePayParaAttrReqBo> getRulePayParaList() {
		// Returns the stored list without copying, so edits through the result change this
		// request.
		return rulePayParaList;
	}
	/**
	 * @param rulePayParaList the rulePayParaList to set
	 */
	public void setRulePayParaList(List<AddInfoMechartServicePayParaAttrReqBo> rulePayParaList) {
		// Kept by reference. The list and its elements must be serializable, or writing this
		// request throws NotSerializableException.
		this.rulePayParaList = rulePayParaList;
	}
	/**
	 * @return the payMethodList
	 */
	public List<AddInfoMechartServicePayMethodReqBo> getPayMethodList() {
		// Returned without copying, and null until set. Additions through the result change this
		// request.
		return payMethodList;
	}
	/**
	 * @param payMethodList the payMethodList to set
	 */
	public void setPayMethodList(List<AddInfoMechartServicePayMethodReqBo> payMethodList) {
		this.payMethodList = payMethodList;
	}
	@Override
	public String toString() {
		// Nested lists print through their elements' toString, so large configurations give long
		// strings.
		return "AddInfoMechartServicePaymentInsReqBo [paymentInsId=" + paymentInsId + ", paymentInsName="
				+ paymentInsName + ", paymentInsMemo=" + paymentInsMemo + ", rulePayParaList=" + rulePayParaList
				+ ", payMethodList=" + payMethodList + "]";
	}
}
