/*
 * Adapts a payment institution query from the ability layer's request and response types to those
 * of QueryPaymentInsService. queryBusiInfoPayService builds the downstream request through
 * beforeCopyData, calls the downstream service once, and maps its reply into a new response
 * through afterCopyData. Both mapping steps copy matching flat properties with Spring BeanUtils.
 * They then rebuild each nested list element by element, because the element types differ on the
 * two sides.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.QueryBusiInfoPayService;
import com.evberia.cbss2.sc.pay.ability.bo.QueryBusiInfoPayPaymentPayMethodBo;
import com.evberia.cbss2.sc.pay.ability.bo.QueryBusiInfoPayPaymentRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.QueryBusiInfoPayPaymentRulePayParaBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryBusiInfoPayPaymentReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryBusiInfoPayReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryBusiInfoPayRspBo;
import com.evberia.pay.busi.QueryPaymentInsService;
import com.evberia.pay.busi.bo.QueryPaymentInsBo;
import com.evberia.pay.busi.bo.QueryPaymentInsPayMethodBo;
import com.evberia.pay.busi.bo.QueryPaymentInsReqwayBo;
import com.evberia.pay.busi.bo.QueryPaymentInsRulePayParaBo;
import com.evberia.pay.busi.bo.req.QueryPaymentInsReqBo;
import com.evberia.pay.busi.bo.rsp.QueryPaymentInsRspBo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class QueryBusiInfoPayServiceImpl implements QueryBusiInfoPayService{

    private static final Logger log = LoggerFactory.getLogger(QueryBusiInfoPayServiceImpl.class);

    /**
     * Field-injected by Spring and used once per call by queryBusiInfoPayService.
     */
    @Autowired
    private QueryPaymentInsService queryPaymentInsService;

    @Override
    public QueryBusiInfoPayRspBo queryBusiInfoPayService(QueryBusiInfoPayReqBo bo){
        log.info("查询支付机构信息入参："+bo);

        QueryBusiInfoPayRspBo retBo = new QueryBusiInfoPayRspBo();
        QueryPaymentInsReqBo qryBo = new QueryPaymentInsReqBo();
        beforeCopyData(bo, qryBo);
        // The downstream reply goes unchanged to afterCopyData, which reads both its response code
        // and its institution list.
        QueryPaymentInsRspBo queryPaymentIns = queryPaymentInsService.queryPaymentIns(qryBo);
        afterCopyData(queryPaymentIns,retBo);
        return retBo;
    }
    /**
     *  复制接口入参
     * <p>
     * queryBusiInfoPayReqBo
     * --reqWayList --> queryPaymentInsReqBo -- reqWayList
     * @param bo
     * @param qryBo
     */
    private void beforeCopyData(QueryBusiInfoPayReqBo bo, QueryPaymentInsReqBo qryBo) {

        // Flat properties are copied when their names match and their types are assignable.
        // reqWayList is rebuilt below because its element type differs between the two request
        // types.
        BeanUtils.copyProperties(bo, qryBo);
        List<QueryBusiInfoPayPaymentReqBo> reqWayList = bo.getReqWayList();
        List<QueryPaymentInsReqwayBo> qryReqWayList = new ArrayList<QueryPaymentInsReqwayBo>();
        // The list is set after the bulk copy, so it replaces whatever the copy put into
        // reqWayList. The downstream request therefore gets a non-null list, which is empty when
        // the caller sent none.
        qryBo.setReqWayList(qryReqWayList);
        if(reqWayList != null) {
            // Each entry becomes one new QueryPaymentInsReqwayBo, in the same order. For example,
            // two request ways give two downstream entries.
            for(QueryBusiInfoPayPaymentReqBo qbo :reqWayList) {
                QueryPaymentInsReqwayBo tbo = new QueryPaymentInsReqwayBo();
                BeanUtils.copyProperties(qbo, tbo);
                qryReqWayList.add(tbo);
            }
        }
    }


    /**
     * queryBusiInfoPayRspBo
     * -- 支付机构信息列表 <-- getBo
     *       |
     * 		  ->支付方式信息列表
     * 		  ->支付参数信息表
     * @param getBo
     * @param retBo
     */
    private void afterCopyData(QueryPaymentInsRspBo getBo,QueryBusiInfoPayRspBo retBo) {
        // Copies top-level fields such as the response code. The institution list is then replaced
        // by a fresh list, so the returned list is not null.
        BeanUtils.copyProperties(getBo, retBo);
        List<QueryBusiInfoPayPaymentRspBo> retPayList = new ArrayList<QueryBusiInfoPayPaymentRspBo>();
        retBo.setInfoPaymentInsBoList(retPayList);
        // Institutions are mapped only when the downstream code equals "0000". For any other code,
        // or a null code, the caller gets the copied code and an empty institution list.
        if("0000".equals(getBo.getRspCode())) {
            List<QueryPaymentInsBo> infoPaymentInsBoList = getBo.getInfoPaymentInsBoList();
            if(infoPaymentInsBoList != null) {
                for(QueryPaymentInsBo paymentInsBo : infoPaymentInsBoList) {
                    QueryBusiInfoPayPaymentRspBo retPaymentInsBo = new QueryBusiInfoPayPaymentRspBo();
                    // The element is added to the result before its nested lists exist. This is
                    // harmless because those lists are set on the same object afterwards.
                    BeanUtils.copyProperties(paymentInsBo, retPaymentInsBo);
                    retPayList.add(retPaymentInsBo);
                    List<QueryPaymentInsPayMethodBo> payMethodList = paymentInsBo.getPayMethodList();
                    List<QueryBusiInfoPayPaymentPayMethodBo> retPayMethodList = new ArrayList<QueryBusiInfoPayPaymentPayMethodBo>();
                    // Each institution gets non-null pay method and pay parameter lists, each left
                    // empty when the downstream entry has none.
                    retPaymentInsBo.setPayMethodList(retPayMethodList);
                    if(payMethodList != null) {
                        for(QueryPaymentInsPayMethodBo payMethodBo :payMethodList) {
                            QueryBusiInfoPayPaymentPayMethodBo retPayMethodBo = new QueryBusiInfoPayPaymentPayMethodBo();
                            BeanUtils.copyProperties(payMethodBo, retPayMethodBo);
                            retPayMethodList.add(retPayMethodBo);
                        }
                    }
                    List<QueryPaymentInsRulePayParaBo> rulePayParaList = paymentInsBo.getRulePayParaList();
                    List<QueryBusiInfoPayPaymentRulePayParaBo> retRulePayParaList = new ArrayList<QueryBusiInfoPayPaymentRulePayParaBo>();
                    retPaymentInsBo.setRulePayParaList(retRulePayParaList);
                    if(rulePayParaList != null) {
                        // Pay parameters are mapped independently of pay methods. For example, an
                        // institution with two methods and a null parameter list ends with two
                        // method entries and an empty parameter list.
                        for(QueryPaymentInsRulePayParaBo rulePayParaBo : rulePayParaList) {
                            QueryBusiInfoPayPaymentRulePayParaBo retRulePayParaBo = new QueryBusiInfoPayPaymentRulePayParaBo();
                            BeanUtils.copyProperties(rulePayParaBo, retRulePayParaBo);
                            retRulePayParaList.add(retRulePayParaBo);
                        }
                    }
                }
            }
        }
    }
}
