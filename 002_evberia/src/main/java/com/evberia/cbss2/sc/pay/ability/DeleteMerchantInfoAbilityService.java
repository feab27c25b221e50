package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.reqBo.DeleteMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.DeleteMerchantInfoAbilityServiceRspBo;

/**
 * 商户信息删除服务
 */
public interface DeleteMerchantInfoAbilityService {
	/**
	 * 商户信息删除服务
	 * @param deleteMerchantInfoAbilityServiceReqBo
	 * @return
	 */
	DeleteMerchantInfoAbilityServiceRspBo deleteMerchantInfo(DeleteMerchantInfoAbilityServiceReqBo deleteMerchantInfoAbilityServiceReqBo);
}
