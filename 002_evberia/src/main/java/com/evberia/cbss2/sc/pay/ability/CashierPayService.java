/*
 * Declares a single cashier payment operation that maps a CashierPayServiceReqBO to a
 * CashierPayServiceRspBO.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceRspBO;

public interface CashierPayService {
	public CashierPayServiceRspBO cashierPayService(CashierPayServiceReqBO reqBo);
}
