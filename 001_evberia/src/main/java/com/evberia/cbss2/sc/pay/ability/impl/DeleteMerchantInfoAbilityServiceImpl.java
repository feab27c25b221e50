/*
 * Deletes merchant information by passing the request straight to the business-layer delete
 * service, with no checks of its own.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.DeleteMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.DeleteMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.DeleteMerchantInfoAbilityServiceRspBo;
import com.evberia.pay.busi.DeleteInfoMechartService;
import com.evberia.pay.busi.bo.req.DeleteInfoMechartReqBo;
import com.evberia.pay.busi.bo.rsp.DeleteInfoMechartRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class DeleteMerchantInfoAbilityServiceImpl implements DeleteMerchantInfoAbilityService {

	private static final Logger log = LoggerFactory.getLogger(DeleteMerchantInfoAbilityServiceImpl.class);
	
	@Autowired
	private DeleteInfoMechartService deleteInfoMechartService;
	
	@Override
	public DeleteMerchantInfoAbilityServiceRspBo deleteMerchantInfo(DeleteMerchantInfoAbilityServiceReqBo bo) {
        log.info("删除商户信息入参：" + bo);
        DeleteMerchantInfoAbilityServiceRspBo retBo = new DeleteMerchantInfoAbilityServiceRspBo();
        DeleteInfoMechartReqBo delBo = new DeleteInfoMechartReqBo();
        // Spring's BeanUtils copies same-named, type-compatible properties from source to target,
        // and a field with no match is dropped. A null request is logged and then rejected here by
        // the copy's non-null source assertion. The business response is mapped back into the
        // reply in the same way.
        BeanUtils.copyProperties(bo, delBo);
        DeleteInfoMechartRspBo deleteInfoMechart = deleteInfoMechartService.deleteInfoMechart(delBo);
        BeanUtils.copyProperties(deleteInfoMechart, retBo);
		return retBo;
	}

}
