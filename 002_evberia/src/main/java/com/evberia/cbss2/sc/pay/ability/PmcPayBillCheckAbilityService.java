/*
 * Declares the bill check operation, which takes a business id, bill date, order id and order
 * type.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckRspBo;

public interface PmcPayBillCheckAbilityService {
   PmcPayBillCheckRspBo dealPayBill(PmcPayBillCheckReqBo reqBo);
}
