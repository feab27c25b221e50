/*
 * Declares the outward pay-order query, whose response returns rspCode, rspName, busiId and a
 * content string.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutRspBo;

public interface PmcQueryPayOrderOutAbilityService {
   PmcQueryPayOrderOutRspBo dealQueryPayOrder(PmcQueryPayOrderOutReqBo reqBo);
}
