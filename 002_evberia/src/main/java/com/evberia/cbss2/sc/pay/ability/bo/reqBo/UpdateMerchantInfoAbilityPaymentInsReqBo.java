/*
 * One payment method in a merchant update request, holding its code, name and description plus two
 * nested lists: pay parameters and pay methods. It has the same field names as
 * AddInfoMechartServicePaymentInsReqBo and QueryBusiInfoPayPaymentRspBo, but each class uses its
 * own element types, so converting between them means mapping list elements one by one.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;
import java.util.List;

/**
 * 商户修改接口：支付方式
 */
public class UpdateMerchantInfoAbilityPaymentInsReqBo implements Serializable {

    private static final long serialVersionUID = -1323410264563128680L;
    /**
     * 支付方式编码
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
     * 支付参数列表
     */
    private List<UpdateMerchantInfoAbilityPayParaAttrReqBo> rulePayParaList;
    /**
     * 支付方式信息列表
     */
    private List<UpdateMerchantInfoAbilityPayMethodReqBo> payMethodList;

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

    public List<UpdateMerchantInfoAbilityPayParaAttrReqBo> getRulePayParaList() {
        return rulePayParaList;
    }

    /**
     * Both list setters keep the caller's reference, and a null list stays null, so readers must
     * check before iterating.
     */
    public void setRulePayParaList(List<UpdateMerchantInfoAbilityPayParaAttrReqBo> rulePayParaList) {
        this.rulePayParaList = rulePayParaList;
    }

    public List<UpdateMerchantInfoAbilityPayMethodReqBo> getPayMethodList() {
        return payMethodList;
    }

    public void setPayMethodList(List<UpdateMerchantInfoAbilityPayMethodReqBo> payMethodList) {
        this.payMethodList = payMethodList;
    }

    /**
     * Nested entries print through each list's own toString.
     */
    @Override
    public String toString() {
        return "MerchantInfoUpdateAbilityPaymentInsReqBo [paymentInsId=" + paymentInsId + ", paymentInsName="
                + paymentInsName + ", paymentInsMemo=" + paymentInsMemo + ", rulePayParaList=" + rulePayParaList
                + ", payMethodList=" + payMethodList + "]";
    }

}
