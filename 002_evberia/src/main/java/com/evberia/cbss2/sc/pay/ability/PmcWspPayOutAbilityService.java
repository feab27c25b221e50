package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityRspBO;

/**
 * Outward variant of the wsp payment service, with separate request and response types.
 */
public interface PmcWspPayOutAbilityService {
	/**
	 * 接收请求参数，处理返回对应的处理结果
	 * @param reqBO 交易系统 wsp项目请求支付能力服务请求参数
	 * @return  交易系统 wsp项目请求支付能力服务返回参数
	 */
    WspPayOutAbilityRspBO wspPayAbility(WspPayOutAbilityReqBO reqBO);
}
