/*
 * Single-call contract whose request and response carry refund amounts and outcome codes.
 */
package com.evberia.pay.comb;

import com.evberia.pay.comb.bo.PmcRefundCombReqBO;
import com.evberia.pay.comb.bo.PmcRefundCombRspBO;

/**
 * 撤销订单：全额退款
 */
public interface PmcRefundCombService {

	PmcRefundCombRspBO dealRefund(PmcRefundCombReqBO reqBo);
}
