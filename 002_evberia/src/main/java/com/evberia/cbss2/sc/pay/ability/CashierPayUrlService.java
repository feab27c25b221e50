/*
 * Declares a cashier call that has the same method name and request type as CashierPayService but
 * returns a CashierPayUrlServiceRspBo.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayUrlServiceRspBo;

public interface CashierPayUrlService {
	public CashierPayUrlServiceRspBo cashierPayService(CashierPayServiceReqBO reqBo);
}
