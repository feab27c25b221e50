/*
 * Adapts a merchant information query from the ability layer's request and response types to those
 * of QueryInfoMechartService. queryMerchantInfo logs the request as JSON, copies it through
 * beforeCopyProperties, calls the downstream service once, and maps the reply into a new response
 * through afterCopyProperties. The reply holds two independent lists: merchant signing entries and
 * payment institutions. Each institution carries its own pay method and pay parameter lists. All
 * of these lists are rebuilt element by element with Spring BeanUtils, because the element types
 * differ between the two sides.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.evberia.cbss2.sc.pay.ability.QueryMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServiceBusiInfoRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServiceParaAttrBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServicePayMethodBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServicePaymentInsRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServiceRspBo;
import com.evberia.pay.busi.QueryInfoMechartService;
import com.evberia.pay.busi.bo.QueryInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartBusiInfoRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartParaAttrRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartPayMethdoRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartPaymentInsRspBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoMechartRspBo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class QueryMerchantInfoAbilityServiceImpl implements QueryMerchantInfoAbilityService{

    private static final Logger log = LoggerFactory.getLogger(QueryMerchantInfoAbilityServiceImpl.class);

    /**
     * Field-injected by Spring and called once per queryMerchantInfo call.
     */
    @Autowired
    private QueryInfoMechartService queryInfoMechartService;

    @Override
    public QueryMerchantInfoAbilityServiceRspBo queryMerchantInfo(QueryMerchantInfoAbilityServiceReqBo bo){

        // Serialises the request with fastjson so the log shows its field values, including for a
        // null request.
        log.info("查询商户信息入参："+JSON.toJSONString(bo));

        QueryMerchantInfoAbilityServiceRspBo retBo = new QueryMerchantInfoAbilityServiceRspBo();
        QueryInfoMechartReqBo qryBo = new QueryInfoMechartReqBo();
        beforeCopyProperties(bo, qryBo);   //   复制入参

        // The reply is passed straight to afterCopyProperties, which reads its code and lists.
        QueryInfoMechartRspBo queryInfoMechart = queryInfoMechartService.queryInfoMechart(qryBo);

        afterCopyProperties(queryInfoMechart,retBo);   //   复制出参
        return retBo;
    }
    /**
     * 复制入参
     * @param bo
     * @param qryBo
     */
    private void beforeCopyProperties(QueryMerchantInfoAbilityServiceReqBo bo, QueryInfoMechartReqBo qryBo) {
        // With a null request nothing is copied, so the downstream service receives a freshly
        // constructed QueryInfoMechartReqBo rather than this method failing.
        if(bo != null) {
            BeanUtils.copyProperties(bo, qryBo);
        }
    }


    /**
     *  queryInfoMechartRspBo
     * --infoBusiList -> 商户签约信息列表       <-- getBo
     *    ->paymentInsList -- 支付机构列表       |
     *                                  ->支付方式列表
     *                                      --> 支付参数列表
     * @param getBo
     * @param retBo
     */
    private void afterCopyProperties(QueryInfoMechartRspBo getBo, QueryMerchantInfoAbilityServiceRspBo retBo) {
        // Copies top-level fields first. The code tested next is read from retBo, so it is the
        // value just copied from getBo.
        BeanUtils.copyProperties(getBo,retBo);
        // For any code other than "0000", nothing below runs, so infoBusiList and paymentInsList
        // are left as the bulk copy set them rather than replaced with fresh lists.
        if("0000".equals(retBo.getRspCode())) {
            //   ~商户签约信息返回值
            List<QueryMerchantInfoAbilityServiceBusiInfoRspBo> retInfoBusiList = new ArrayList<QueryMerchantInfoAbilityServiceBusiInfoRspBo>();  //   商户信息列表
            List<QueryMerchantInfoAbilityServicePaymentInsRspBo> retPaymentInsList = new ArrayList<QueryMerchantInfoAbilityServicePaymentInsRspBo>();

            // Both result lists are set before they are filled, so the early return below still
            // leaves them non-null.
            retBo.setInfoBusiList(retInfoBusiList);
            retBo.setPaymentInsList(retPaymentInsList);

            // ~商户签约,以getBo为准
            List<QueryInfoMechartBusiInfoRspBo> getInfoBusiList = getBo.getInfoBusiList();
            if(getInfoBusiList != null) {
                // Merchant signing entries map one to one, in order. Three downstream entries give
                // three result entries.
                for(QueryInfoMechartBusiInfoRspBo getBusiBo : getInfoBusiList) {
                    QueryMerchantInfoAbilityServiceBusiInfoRspBo retBusiBo = new QueryMerchantInfoAbilityServiceBusiInfoRspBo();
                    BeanUtils.copyProperties(getBusiBo, retBusiBo);
                    retInfoBusiList.add(retBusiBo);
                }
            }
            //  ~ 支付机构
            List<QueryInfoMechartPaymentInsRspBo> paymentInsList = getBo.getPaymentInsList();
            // With no institutions the method returns early. The merchant list built above is
            // already on retBo, and the institution list stays empty.
            if(paymentInsList == null) {
                return;
            }
            for(QueryInfoMechartPaymentInsRspBo getPaymentBo : paymentInsList) {
                QueryMerchantInfoAbilityServicePaymentInsRspBo retPaymentBo = new QueryMerchantInfoAbilityServicePaymentInsRspBo();
                // The element is added before its properties are copied. The order is harmless
                // because the list holds the same object that is filled afterwards.
                retPaymentInsList.add(retPaymentBo);
                BeanUtils.copyProperties(getPaymentBo, retPaymentBo);
                List<QueryMerchantInfoAbilityServicePayMethodBo> retMethodList = new ArrayList<QueryMerchantInfoAbilityServicePayMethodBo>();
                List<QueryMerchantInfoAbilityServiceParaAttrBo> retpayParaList = new ArrayList<QueryMerchantInfoAbilityServiceParaAttrBo>();

                // Both lists are set after the bulk copy, so they replace any methodList or
                // payParaList the copy set. For example, an institution with three pay methods and
                // no parameters ends with three method entries and an empty parameter list.
                retPaymentBo.setMethodList(retMethodList);
                retPaymentBo.setPayParaList(retpayParaList);
                //   ~支付方式
                List<QueryInfoMechartPayMethdoRspBo> getmethodList = getPaymentBo.getMethodList();
                if(getmethodList != null) {
                    for(QueryInfoMechartPayMethdoRspBo getMethodBo : getmethodList) {
                        QueryMerchantInfoAbilityServicePayMethodBo retMethodBo = new QueryMerchantInfoAbilityServicePayMethodBo();
                        BeanUtils.copyProperties(getMethodBo, retMethodBo);
                        retMethodList.add(retMethodBo);
                    }
                }
                //   ~支付参数
                List<QueryInfoMechartParaAttrRspBo> getpayParaList = getPaymentBo.getPayParaList();
                // Pay parameters are handled independently of the methods. A null parameter list
                // only leaves that institution's parameter list empty.
                if(getpayParaList != null) {
                    for(QueryInfoMechartParaAttrRspBo getParaBo : getpayParaList) {
                        QueryMerchantInfoAbilityServiceParaAttrBo retParaBo = new QueryMerchantInfoAbilityServiceParaAttrBo();
                        BeanUtils.copyProperties(getParaBo, retParaBo);
                        retpayParaList.add(retParaBo);
                    }
                }
            }
        }
    }



}
