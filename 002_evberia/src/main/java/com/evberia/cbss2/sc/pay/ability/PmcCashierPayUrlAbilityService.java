package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlRspBo;

/**
 * 交易系统 请求支付url能力服务
 * 
 */
public interface PmcCashierPayUrlAbilityService {
   /**
    * 请求支付url能力服务
    * 
    * @param reqBo
    * @return
    */
    public PmcCashierPayUrlRspBo pmcCashierPayUrlAbility(PmcCashierPayUrlReqBo reqBo);
}
