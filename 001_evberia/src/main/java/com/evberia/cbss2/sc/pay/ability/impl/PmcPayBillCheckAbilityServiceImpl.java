/*
 * Forwards a bill-check request to the combined bill-check service. Matching properties are copied
 * from the ability request into a combined request, and the combined reply is copied back into the
 * ability reply. Failures never throw: a null request and any exception both come back as a
 * response object.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcPayBillCheckAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckRspBo;
import com.evberia.pay.comb.PmcPayBillCheckCombService;
import com.evberia.pay.comb.bo.CombPayBillCheckReqBo;
import com.evberia.pay.comb.bo.CombPayBillCheckRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcPayBillCheckAbilityServiceImpl implements PmcPayBillCheckAbilityService {

    private static final Logger log = LoggerFactory.getLogger(PmcPayBillCheckAbilityServiceImpl.class);

    @Autowired
    private PmcPayBillCheckCombService pmcPayBillCheckCombService;

    @Override
    public PmcPayBillCheckRspBo dealPayBill(PmcPayBillCheckReqBo pmcPayBillCheckReqBo) {
        PmcPayBillCheckRspBo pmcPayBillCheckRspBo = new PmcPayBillCheckRspBo();
        // A null request is answered with rspCode "0000" but resultCode "FAIL", so callers must
        // read resultCode and msg, not rspCode alone, to detect this case.
        if (pmcPayBillCheckReqBo == null) {
            log.info("获取下载账单， 入参不能为空");
            pmcPayBillCheckRspBo.setRspCode("0000");
            pmcPayBillCheckRspBo.setRspName("成功");
            pmcPayBillCheckRspBo.setResultCode("FAIL");
            pmcPayBillCheckRspBo.setMsg("入参不能为空");
            return pmcPayBillCheckRspBo;
        }
        log.info("下单入参为：" + pmcPayBillCheckReqBo.toString());
        try {
            CombPayBillCheckReqBo combPayBillCheckReqBo = new CombPayBillCheckReqBo();
            // Spring BeanUtils takes the source first and the target second, and copies only
            // properties whose names and types match.
            BeanUtils.copyProperties(pmcPayBillCheckReqBo, combPayBillCheckReqBo);
            CombPayBillCheckRspBo combPayBillCheckRspBo = pmcPayBillCheckCombService.dealPayBill(combPayBillCheckReqBo);
            BeanUtils.copyProperties(combPayBillCheckRspBo, pmcPayBillCheckRspBo);
        } catch (Exception e) {
            e.printStackTrace();
            pmcPayBillCheckRspBo.setRspCode("8888");
            pmcPayBillCheckRspBo.setResultCode("FAIL");
            pmcPayBillCheckRspBo.setMsg("系统调用失败" + e.getMessage());
        }

        return pmcPayBillCheckRspBo;
    }
}
