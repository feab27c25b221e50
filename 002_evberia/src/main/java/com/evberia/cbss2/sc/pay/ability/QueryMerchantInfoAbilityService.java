package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServiceRspBo;

/**
 * 商户信息查询服务
 */
public interface QueryMerchantInfoAbilityService {
    /**
     * 商户信息查询服务
     * @param queryMerchantInfoAbilityServiceReqBo
     * @return
     */
    QueryMerchantInfoAbilityServiceRspBo queryMerchantInfo(QueryMerchantInfoAbilityServiceReqBo queryMerchantInfoAbilityServiceReqBo);

}
