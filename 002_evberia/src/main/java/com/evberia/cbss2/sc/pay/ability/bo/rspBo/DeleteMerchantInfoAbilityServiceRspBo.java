/*
 * Adds no fields: a delete reply carries only what BaseRspInfoBO defines.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import com.evberia.cbss2.sc.pay.ability.bo.BaseRspInfoBO;

public class DeleteMerchantInfoAbilityServiceRspBo extends BaseRspInfoBO {

    private static final long serialVersionUID = 142351032470875798L;

}
