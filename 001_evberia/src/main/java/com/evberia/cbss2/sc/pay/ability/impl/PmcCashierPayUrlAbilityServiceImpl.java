/*
 * Places an order and returns a cashier payment address. It copies the request into the
 * combination service's request, adds the caller's RPC host, and copies the combination result
 * back into the reply.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.evberia.cbss2.sc.pay.ability.PmcCashierPayUrlAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlRspBo;
import com.evberia.pay.comb.PmcCashierPayUrlCombService;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.CombCashierPayUrlRspBo;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcCashierPayUrlAbilityServiceImpl implements PmcCashierPayUrlAbilityService {
	
	private static final Logger log = LoggerFactory.getLogger(PmcCashierPayUrlAbilityServiceImpl.class);
	
	@Autowired
	private PmcCashierPayUrlCombService pmcCashierPayUrlCombService;

	/**
	 * 下单，返回收银台支付地址
	 */
	@Override
	public PmcCashierPayUrlRspBo pmcCashierPayUrlAbility(PmcCashierPayUrlReqBo pmcCashierPayUrlReqBo) {
		//响应参数
		PmcCashierPayUrlRspBo pmcCashierPayUrlRspBo = new PmcCashierPayUrlRspBo();
		
		//校验最外层参数
        if (pmcCashierPayUrlReqBo == null) {
            log.info("下单异常， " + "入参不能为空");
            pmcCashierPayUrlRspBo.setRspCode("8888");
            pmcCashierPayUrlRspBo.setRspName("下单异常");
            return pmcCashierPayUrlRspBo;
        }
        log.info("下单入参为：" + pmcCashierPayUrlReqBo.toString());
		try {
			String ip = RpcContext.getContext().getRemoteHost();
			CombCashierPayUrlReqBo combCashierPayUrlReqBo = new CombCashierPayUrlReqBo();
			// Apache Commons BeanUtils takes the destination first and the source second, which is
			// the reverse of the Spring BeanUtils used in the sibling classes. Swapping the
			// arguments would copy in the wrong direction without any error.
			BeanUtils.copyProperties(combCashierPayUrlReqBo,pmcCashierPayUrlReqBo);
			// The IP is set after the copy, so the Dubbo caller host replaces any ip value copied
			// from the request. It is passed on as-is, even when empty.
			combCashierPayUrlReqBo.setIp(ip);

			CombCashierPayUrlRspBo combCashierPayUrlRspBo = pmcCashierPayUrlCombService.pmcCashierPayUrlComb(combCashierPayUrlReqBo);
			BeanUtils.copyProperties(pmcCashierPayUrlRspBo,combCashierPayUrlRspBo);
		} catch (Exception e) {
			e.printStackTrace();
			log.info("能力提供捕获到异常" + e.getMessage());
	        pmcCashierPayUrlRspBo.setRspCode("8888");
	        pmcCashierPayUrlRspBo.setRspName("下单异常");

		}
        return pmcCashierPayUrlRspBo;
	}

}
