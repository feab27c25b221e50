/*
 * Takes a business system id, an order id and an external order id, and returns a code and a
 * description.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.CreateFkMqReqBo;
import com.evberia.pay.busi.bo.CreateFkMqRspBo;

/**
 * 记录业务系统外部订单号与订单的关联
 */
public interface CreateFkMqBusiService {

	CreateFkMqRspBo createFk(CreateFkMqReqBo reqBo);
}
