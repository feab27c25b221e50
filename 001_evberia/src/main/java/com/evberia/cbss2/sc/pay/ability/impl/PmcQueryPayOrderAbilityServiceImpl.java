/*
 * Answers a pay-order query by copying the ability request's properties into an
 * ExternalQueryReqBo, calling queryPayDetail, and copying that reply's properties into the ability
 * response. A null request returns rspCode "8888" without calling the query service.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderRspBo;
import com.evberia.pay.busi.ExternalQueryBusiSerive;
import com.evberia.pay.busi.bo.ExternalQueryReqBo;
import com.evberia.pay.busi.bo.ExternalQueryRspBo;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcQueryPayOrderAbilityServiceImpl implements PmcQueryPayOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(PmcQueryPayOrderAbilityServiceImpl.class);


    @Autowired
    private ExternalQueryBusiSerive externalQueryBusiSerive;

    @Override
    public PmcQueryPayOrderRspBo dealQueryPayOrder(PmcQueryPayOrderReqBo pmcQueryPayOrderReqBo) {

        ExternalQueryReqBo externalQueryReqBo = new ExternalQueryReqBo();
        PmcQueryPayOrderRspBo pmcQueryPayOrderRspBo = new PmcQueryPayOrderRspBo();
        if (pmcQueryPayOrderReqBo == null) {
            log.info("查询异常， 入参不能为空");
            pmcQueryPayOrderRspBo.setRspCode("8888");
            pmcQueryPayOrderRspBo.setRspName("入参不能为空");
            return pmcQueryPayOrderRspBo;
        }
        log.info("查询入参为：" + pmcQueryPayOrderReqBo.toString());
        try {
            // Apache Commons BeanUtils puts the destination first, so here the external request is
            // filled from the incoming request, and below the response is filled from the query
            // reply.
            BeanUtils.copyProperties(externalQueryReqBo, pmcQueryPayOrderReqBo);
            ExternalQueryRspBo externalQueryRspBo = externalQueryBusiSerive.queryPayDetail(externalQueryReqBo);
            BeanUtils.copyProperties(pmcQueryPayOrderRspBo, externalQueryRspBo);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            pmcQueryPayOrderRspBo.setRspCode("8888");
            pmcQueryPayOrderRspBo.setRspName("系统调用异常");
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            pmcQueryPayOrderRspBo.setRspCode("8888");
            pmcQueryPayOrderRspBo.setRspName("系统调用异常");
        }
        return pmcQueryPayOrderRspBo;
    }
}
