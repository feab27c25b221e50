/*
 * Declares the trading system's cancel-order operation, which takes a PmcCancleOrderReqBo and
 * answers with a PmcCancleOrderRspBo.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderRspBo;

/**
 * 交易系统 取消支付订单能力服务
 *
 */
public interface PmcCancelOrderAbilityService {
   PmcCancleOrderRspBo dealCancleOrder(PmcCancleOrderReqBo reqBo);
}
