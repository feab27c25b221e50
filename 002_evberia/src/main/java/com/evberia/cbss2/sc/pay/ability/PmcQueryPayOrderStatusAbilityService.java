/*
 * Declares the order status query ability: the caller passes the data envelope and gets back order
 * ids and status.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityRspBO;

/**
 * 交易系统 查询订单状态能力服务
 */
public interface PmcQueryPayOrderStatusAbilityService {

	PmcQueryPayOrderStatusAbilityRspBO queryOrderStatus(PmcQueryPayOrderStatusAbilityReqBO reqBo);
}
