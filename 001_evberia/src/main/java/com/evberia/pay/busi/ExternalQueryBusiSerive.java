/*
 * Looks up an order by business id and external order id, returning its amounts, its status and
 * its payment details.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.ExternalQueryReqBo;
import com.evberia.pay.busi.bo.ExternalQueryRspBo;

/**
 * 查询支付订单明细
 */
public interface ExternalQueryBusiSerive {

	ExternalQueryRspBo queryPayDetail(ExternalQueryReqBo reqBo);
}
