/*
 * Checks a merchant update request, turns it into the downstream payment service's request model,
 * calls that service and copies its reply into this layer's response type. validateArg runs first.
 * It rejects bad input with ResourceException, and it also changes the request in place: a null
 * reqWayList or rulePayParaList becomes an empty list. beforeCopyBo depends on that, because it
 * loops over those lists without null checks. Scalar fields are copied by name; each nested list
 * is rebuilt element by element into the downstream types.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.evberia.cbss2.sc.pay.ability.UpdateMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityBusiInfoReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPayMethodReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPayParaAttrReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPaymentInsReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.MerchantInfoUpdateAbilityRspBo;
import com.evberia.pay.busi.UpdateInfoMechartService;
import com.evberia.pay.busi.bo.UpdateInfoMechartPayMethodBo;
import com.evberia.pay.busi.bo.UpdateInfoMechartPayParaAttrBo;
import com.evberia.pay.busi.bo.UpdateInfoMechartPaymentInsBo;
import com.evberia.pay.busi.bo.UpdateMechartBusiSysBo;
import com.evberia.pay.busi.bo.req.UpdateInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.UpdateInfoMechartRspBo;
import com.ohaotian.base.common.exception.ResourceException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class UpdateMerchantInfoAbilityServiceImpl implements UpdateMerchantInfoAbilityService {
    private static final Logger log = LoggerFactory.getLogger(UpdateMerchantInfoAbilityServiceImpl.class);

    /**
     * The downstream service that does the update; this class only checks the request and converts
     * it on the way in and out.
     */
    @Autowired
    private UpdateInfoMechartService updateInfoMechartService;


    @Override
    public MerchantInfoUpdateAbilityRspBo updateMerchantInfo( UpdateMerchantInfoAbilityReqBo bo) {
        // The request is logged before validation, so rejected requests are logged too.
        log.info("商户更新能力服务入参："+ JSON.toJSONString(bo));

        MerchantInfoUpdateAbilityRspBo retBo = new MerchantInfoUpdateAbilityRspBo();
        //校验参数
        validateArg(bo);
        UpdateInfoMechartReqBo updateReqBo = new UpdateInfoMechartReqBo();
        beforeCopyBo(bo,updateReqBo);

        UpdateInfoMechartRspBo updateRspBo =  updateInfoMechartService.updateMechant(updateReqBo);
        afterCopyBo(updateRspBo,retBo);
        log.info("商户更新能力服务出参："+ JSON.toJSONString(retBo));

        return retBo;
    }

    private void beforeCopyBo(UpdateMerchantInfoAbilityReqBo bo,UpdateInfoMechartReqBo updateBo){
        // Copies same-named properties only. Every list property is then replaced with a freshly
        // built list below, whatever this copy set on it.
        BeanUtils.copyProperties(bo,updateBo);
        List<UpdateMerchantInfoAbilityBusiInfoReqBo> reqBusiList =  bo.getInfoBusiList();

        List<UpdateMechartBusiSysBo> updateBusiList= new ArrayList<>();
        updateBo.setInfoBusiList(updateBusiList);
        // Validation has ensured this list is non-null, non-empty and free of null elements.
        for(UpdateMerchantInfoAbilityBusiInfoReqBo reqBusi:reqBusiList){
            UpdateMechartBusiSysBo updateBusiBo = new UpdateMechartBusiSysBo();
            BeanUtils.copyProperties(reqBusi,updateBusiBo);
            updateBusiList.add(updateBusiBo);

            // The strings are copied into a new list rather than sharing the request's list.
            // Validation turned a null reqWayList into an empty one, so the loop is safe. For
            // example, ["A","B"] becomes a new list ["A","B"].
            List<String> updateReqWayList = new ArrayList<>();
            updateBusiBo.setReqWayList(updateReqWayList);
            List<String> reqWayList = reqBusi.getReqWayList();
            for(String s:reqWayList) {
                updateReqWayList.add(s);
            }
        }

        List<UpdateInfoMechartPaymentInsBo> updatePaymentList = new ArrayList<>();
        updateBo.setInfoPaymentInsList(updatePaymentList);
        List<UpdateMerchantInfoAbilityPaymentInsReqBo> reqPaymentInsList = bo.getInfoPaymentInsList();
        // Validation has ensured this list is non-empty and that each element has a non-blank
        // PaymentInsId.
        for(UpdateMerchantInfoAbilityPaymentInsReqBo reqPaymentBo :reqPaymentInsList){
            UpdateInfoMechartPaymentInsBo updatePaymentBo = new UpdateInfoMechartPaymentInsBo();
            BeanUtils.copyProperties(reqPaymentBo,updatePaymentBo);
            updatePaymentList.add(updatePaymentBo);
            //PayMethodList
            List<UpdateMerchantInfoAbilityPayMethodReqBo> reqPayMethodList = reqPaymentBo.getPayMethodList();
            List<UpdateInfoMechartPayMethodBo> updatepayMethodList = new ArrayList<>();
            updatePaymentBo.setPayMethodList(updatepayMethodList);
            // Validation rejects a null payMethodList but allows an empty one, which gives an
            // empty list downstream.
            for(UpdateMerchantInfoAbilityPayMethodReqBo reqPayMethodBo :reqPayMethodList){
                UpdateInfoMechartPayMethodBo updatePayMethodBo = new UpdateInfoMechartPayMethodBo();
                BeanUtils.copyProperties(reqPayMethodBo,updatePayMethodBo);
                updatepayMethodList.add(updatePayMethodBo);
            }
            //RulePayParaList
            List<UpdateMerchantInfoAbilityPayParaAttrReqBo> reqPayParaList = reqPaymentBo.getRulePayParaList();
            List<UpdateInfoMechartPayParaAttrBo> updatePayParaList = new ArrayList<>();
            updatePaymentBo.setRulePayParaList(updatePayParaList);
            // A null rulePayParaList was replaced with an empty list during validation, so an
            // instance with no rule parameters gives an empty list here.
            for(UpdateMerchantInfoAbilityPayParaAttrReqBo reqPayParaBo :reqPayParaList){
               UpdateInfoMechartPayParaAttrBo updatePayParaBo = new UpdateInfoMechartPayParaAttrBo();
               BeanUtils.copyProperties(reqPayParaBo,updatePayParaBo);
                updatePayParaList.add(updatePayParaBo);
            }
        }
    }

    /**
     * Shallow copy of the downstream reply's same-named properties into the response this service
     * returns.
     */
    private void afterCopyBo(UpdateInfoMechartRspBo updateRspBo, MerchantInfoUpdateAbilityRspBo retBo){
        BeanUtils.copyProperties(updateRspBo,retBo);
    }

    /**
     * Stops at the first failed check. Every failure uses the code RSP_CODE_PARA_NOT_NULL, and
     * only the message names the bad field. Besides checking, it fills null reqWayList and
     * rulePayParaList with empty lists on the caller's objects.
     */
    private void validateArg(UpdateMerchantInfoAbilityReqBo bo){
        if (bo == null) {
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象不能为空");
        }
        // Values are trimmed before the emptiness test, so a whitespace-only MerchantId counts as
        // missing. The trimmed value is not stored back.
        if (bo.getMerchantId() == null || bo.getMerchantId().trim().isEmpty()) {
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性MerchantId不能为空");
        }
        if (bo.getMerchantName() == null || bo.getMerchantName().trim().isEmpty()) {
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性MerchantName不能为空");
        }
        String flag = bo.getFlag();
        if (flag == null || flag.trim().isEmpty() ) {
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性Flag不能为空");
        }
        // Only "1" or "0" is accepted, compared after trimming: " 1 " passes, "2" fails. The
        // untrimmed value is what later gets copied downstream.
        if( !"1".equals(flag.trim())&& !"0".equals(flag.trim())){
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性Flag属性只能为1(有效)或者0(无效)");
        }
        List<UpdateMerchantInfoAbilityBusiInfoReqBo> infoBusiList = bo.getInfoBusiList();
        // An empty business list is rejected as well as a null one.
        if(infoBusiList == null || infoBusiList.isEmpty()){
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性infoBusiList不能为空");
        }
        for(UpdateMerchantInfoAbilityBusiInfoReqBo busiBo : infoBusiList){
            if(busiBo== null){
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性infoBusiList中的对象不能为空");
            }
            if(busiBo.getBusiId() == null || busiBo.getBusiId().trim().isEmpty()){
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性infoBusiList中的对象的属性BusiId不能为空");
            }
            List<String> reqWayList = busiBo.getReqWayList();
            // reqWayList is optional and becomes empty when null. Its string elements are not
            // checked.
            if(reqWayList == null){
                busiBo.setReqWayList(new ArrayList<>());
            }
        }
        List<UpdateMerchantInfoAbilityPaymentInsReqBo> infoPaymentInsList =  bo.getInfoPaymentInsList();
        // Same rule as the business list: at least one payment instance is required.
        if(infoPaymentInsList == null || infoPaymentInsList.isEmpty()){
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList不能为空");
        }
        for(UpdateMerchantInfoAbilityPaymentInsReqBo paymentBo : infoPaymentInsList){
            if(paymentBo == null){
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象不能为空");
            }
            if(paymentBo.getPaymentInsId() == null || paymentBo.getPaymentInsId().trim().isEmpty()){
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性PaymentInsId不能为空");
            }
            List<UpdateMerchantInfoAbilityPayParaAttrReqBo> rulePayParaList = paymentBo.getRulePayParaList();
            // Rule parameters are optional; the new empty list is stored on paymentBo so that
            // beforeCopyBo sees it.
            if(rulePayParaList == null){
                rulePayParaList = new ArrayList<>();
                paymentBo.setRulePayParaList(rulePayParaList);
            }
            for(UpdateMerchantInfoAbilityPayParaAttrReqBo attrBo :rulePayParaList){
                if(attrBo == null){
                    throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性RulePayParaList中的对象不能为空");
                }
                if(attrBo.getAttrCode() == null || attrBo.getAttrCode().trim().isEmpty()){
                    throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性RulePayParaList中的对象的属性AttrCode不能为空");
                }
                // Both AttrCode and AttrValue must be non-blank for each rule parameter.
                if(attrBo.getAttrValue() == null || attrBo.getAttrValue().trim().isEmpty()){
                    throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性RulePayParaList中的对象的属性AttrValue不能为空");
                }
            }
            List<UpdateMerchantInfoAbilityPayMethodReqBo> payMethodList = paymentBo.getPayMethodList();
            // Unlike the rule list, a null payMethodList is an error here, though an empty one
            // passes.
            if(payMethodList == null){
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性PayMethodList不能为空");
            }

            for(UpdateMerchantInfoAbilityPayMethodReqBo methodBo : payMethodList){
                if(methodBo == null){
                    throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性PayMethodList中的对象不能为空");
                }
                // Each entry must carry a non-blank PayMethod; other fields of the entry are not
                // checked.
                if(methodBo.getPayMethod() == null || methodBo.getPayMethod().trim().isEmpty()){
                    throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "更新商户信息服务入参bo对象属性InfoPaymentInsList的对象的属性PayMethodList中的对象的属性PayMethod不能为空");
                }
            }
        }

    }
}
