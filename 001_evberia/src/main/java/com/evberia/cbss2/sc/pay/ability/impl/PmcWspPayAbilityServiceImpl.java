/*
 * Passes a pay request straight through to PmcWspPayCombService. Spring BeanUtils copies
 * properties with matching names and compatible types into a WspPayReqBO, calls wspPay, and copies
 * the result back the same way into the ability response. Nothing is checked, signed or encrypted
 * here.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcWspPayAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityRspBO;
import com.evberia.pay.comb.PmcWspPayCombService;
import com.evberia.pay.comb.bo.WspPayReqBO;
import com.evberia.pay.comb.bo.WspPayRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcWspPayAbilityServiceImpl implements PmcWspPayAbilityService{
	@Autowired
	private PmcWspPayCombService pmcWspPayCombService;
	@Override
	public  WspPayAbilityRspBO wspPayAbility(WspPayAbilityReqBO wspPayAbilityReqBO) {
		WspPayAbilityRspBO wspPayAbilityRspBO=new WspPayAbilityRspBO();
		WspPayReqBO wspPayReqBO=new WspPayReqBO();
		BeanUtils.copyProperties(wspPayAbilityReqBO, wspPayReqBO);
		WspPayRspBO wspPayRspBO= pmcWspPayCombService.wspPay(wspPayReqBO);
		BeanUtils.copyProperties(wspPayRspBO, wspPayAbilityRspBO);
		return wspPayAbilityRspBO;
	}
}
