package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutRspBo;

/**
 * 交易系统 请求支付url能力服务
 */
public interface PmcCashierPayUrlOutAbilityService {
    /**
     * 请求支付url能力服务
     * @param cashierPayUrlOutAbilityServiceReqBO
     * @return
     */
    PmcCashierPayUrlOutRspBo cashierPayService(PmcCashierPayUrlOutReqBo cashierPayUrlOutAbilityServiceReqBO);
}
