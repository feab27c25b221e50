/*
 * Declares a call that takes the same CashierPayServiceReqBO type as the cashier service but
 * returns a URL-specific response type.
 */
package com.evberia.pay.ability;

import com.evberia.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.pay.ability.bo.CashierPayUrlServiceRspBo;

public interface CashierPayUrlService {

    /**
     * @Description //根据入参加密密文并得到跳转路径
     **/
    CashierPayUrlServiceRspBo cashierPayService(CashierPayServiceReqBO cashierPayUrlServiceReqBo);
}
