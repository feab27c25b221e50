/*
 * Cancels an order by running a refund for its real fee through the refund combination service.
 * The request and the response are translated by copying properties. Every failure is returned as
 * code 8888 and never thrown.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcCancelOrderAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderRspBo;
import com.evberia.pay.comb.PmcRefundCombService;
import com.evberia.pay.comb.bo.PmcRefundCombReqBO;
import com.evberia.pay.comb.bo.PmcRefundCombRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcCancelOrderAbilityServiceImpl implements PmcCancelOrderAbilityService {
	
	private static final Logger log = LoggerFactory.getLogger(PmcCancelOrderAbilityServiceImpl.class);
	
	@Autowired
	private PmcRefundCombService pmcRefundCombService;
	
	@Override
	public PmcCancleOrderRspBo dealCancleOrder(PmcCancleOrderReqBo pmcCancleOrderReqBo) {
		
		PmcCancleOrderRspBo pmcCancleOrderRspBo = new PmcCancleOrderRspBo();
        // A null request returns 8888 rather than throwing, the same code used when the refund
        // call fails.
        if (pmcCancleOrderReqBo == null) {
            log.info("退款异常， " + "入参不能为空");
            pmcCancleOrderRspBo.setRspCode("8888");
            pmcCancleOrderRspBo.setRspName("退款异常");
            return pmcCancleOrderRspBo;
        }
        log.info("下单入参为：" + pmcCancleOrderReqBo.toString());
        
        PmcRefundCombReqBO pmcRefundCombReqBO = new PmcRefundCombReqBO();
        BeanUtils.copyProperties(pmcCancleOrderReqBo, pmcRefundCombReqBO);
        // refundFee is set after the copy, so realFee replaces whatever the copy left in that
        // field.
        pmcRefundCombReqBO.setRefundFee(pmcCancleOrderReqBo.getRealFee());
        PmcRefundCombRspBO pmcRefundCombRspBO = null;
        try {
			 pmcRefundCombRspBO = pmcRefundCombService.dealRefund(pmcRefundCombReqBO);
			 // On success the refund service's own code and name pass through unchanged. Spring's
			 // copy rejects a null result, and the catch below turns that into 8888.
			 BeanUtils.copyProperties(pmcRefundCombRspBO, pmcCancleOrderRspBo);
		} catch (Exception e) {
			e.printStackTrace();
            pmcCancleOrderRspBo.setRspCode("8888");
            pmcCancleOrderRspBo.setRspName("退款调用异常");
            return pmcCancleOrderRspBo;
		}
        
        
		return pmcCancleOrderRspBo;
	}

}
