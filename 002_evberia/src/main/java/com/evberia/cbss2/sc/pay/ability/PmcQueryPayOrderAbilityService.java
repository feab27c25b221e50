/*
 * Declares the trading system's pay-order query as one call that maps a PmcQueryPayOrderReqBo to a
 * PmcQueryPayOrderRspBo.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderRspBo;

/**
 * 交易系统 查询支付订单能力服务
 * 
 */
public interface PmcQueryPayOrderAbilityService {
   PmcQueryPayOrderRspBo dealQueryPayOrder(PmcQueryPayOrderReqBo reqBo);
}
