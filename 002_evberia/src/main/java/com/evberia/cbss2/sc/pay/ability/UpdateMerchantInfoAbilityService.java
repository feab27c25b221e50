package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.MerchantInfoUpdateAbilityRspBo;

/**
 * 商户信息更新服务
 */
public interface UpdateMerchantInfoAbilityService {
	/**
	 * 商户信息更新服务
	 * @param updateMerchantInfoAbilityReqBo
	 * @return
	 */
	MerchantInfoUpdateAbilityRspBo updateMerchantInfo(UpdateMerchantInfoAbilityReqBo updateMerchantInfoAbilityReqBo);
	
}
