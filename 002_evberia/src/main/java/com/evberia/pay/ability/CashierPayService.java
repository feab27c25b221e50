/*
 * Declares the cashier service contract: one call takes a CashierPayServiceReqBO and returns a
 * CashierPayServiceRspBO.
 */
package com.evberia.pay.ability;

import com.evberia.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.pay.ability.bo.CashierPayServiceRspBO;

public interface CashierPayService {
    /**
     *  服务接口--收银台    bo封装统一使用CashierPayServiceReqBO类处理
     */
    CashierPayServiceRspBO cashierPayService(CashierPayServiceReqBO cashierPayServiceReqBO);
}
