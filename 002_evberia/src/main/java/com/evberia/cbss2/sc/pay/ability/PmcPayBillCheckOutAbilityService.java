/*
 * Declares the outward bill check operation, which maps a PmcPayBillCheckOutReqBo to a
 * PmcPayBillCheckOutRspBo in one call.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutRspBo;

public interface PmcPayBillCheckOutAbilityService {
   PmcPayBillCheckOutRspBo dealPayBill(PmcPayBillCheckOutReqBo reqBo);
}
