/*
 * Looks up an order by business id and external order id, returning both order ids and the order's
 * status.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiReqBO;
import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiRspBO;

/**
 * 查询订单状态
 */
public interface PmcQueryPayOrderStatusBusiService {

	PmcQueryPayOrderStatusBusiRspBO queryPayOrderStatus(PmcQueryPayOrderStatusBusiReqBO reqBo);
}
