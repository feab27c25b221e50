/*
 * Declares the refund ability, which answers with only a code and a description.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityRspBO;

/**
 * 交易系统 退款能力服务（全额退款）
 */
public interface PmcRefundAbilityService {

	PmcRefundAbilityRspBO dealRefund(PmcRefundAbilityReqBO reqBo);
}
