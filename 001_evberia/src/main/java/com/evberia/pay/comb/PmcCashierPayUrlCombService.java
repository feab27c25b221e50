/*
 * Contract for placing an order and returning its cashier payment address in one call.
 */
package com.evberia.pay.comb;

import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.CombCashierPayUrlRspBo;

/**
 * 下单并返回收银台支付地址
 */
public interface PmcCashierPayUrlCombService {

	CombCashierPayUrlRspBo pmcCashierPayUrlComb(CombCashierPayUrlReqBo reqBo);
}
