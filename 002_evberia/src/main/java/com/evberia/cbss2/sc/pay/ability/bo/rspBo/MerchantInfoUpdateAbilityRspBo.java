/*
 * Adds no fields to BaseRspInfoBO, so an update answer carries only what that base class holds.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import com.evberia.cbss2.sc.pay.ability.bo.BaseRspInfoBO;

/**
 * 商户信息更新服务出参
 */
public class MerchantInfoUpdateAbilityRspBo extends BaseRspInfoBO {

	private static final long serialVersionUID = 4196269077598348134L;
}
