/*
 * Looks up by business id and external order id, and returns a code, a description and an order
 * id.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.OrderQueryConstructionReqBo;
import com.evberia.pay.busi.bo.OrderQueryConstructionRspBo;

/**
 * 查询外部订单号是否已下单：0000 表示已存在
 */
public interface OrderQueryConstructionBusiService {

	OrderQueryConstructionRspBo queryConstruction(OrderQueryConstructionReqBo reqBo);
}
