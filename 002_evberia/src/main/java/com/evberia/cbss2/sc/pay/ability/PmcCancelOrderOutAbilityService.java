/*
 * Declares the outward cancel-order operation, whose response carries rspCode, rspName, busiId and
 * a content string.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutRspBo;

public interface PmcCancelOrderOutAbilityService {
   PmcCancleOrderOutRspBo dealCancleOrder(PmcCancleOrderOutReqBo reqBo);
}
