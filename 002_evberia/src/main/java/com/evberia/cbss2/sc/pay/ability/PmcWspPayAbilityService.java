/*
 * Declares one payment request operation for the wsp project, which maps a WspPayAbilityReqBO to a
 * WspPayAbilityRspBO.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityRspBO;

/**
 * 
 * wsp项目请求支付能力服务
 */
public interface PmcWspPayAbilityService {
    WspPayAbilityRspBO wspPayAbility(WspPayAbilityReqBO wspPayAbilityReqBo);
}
