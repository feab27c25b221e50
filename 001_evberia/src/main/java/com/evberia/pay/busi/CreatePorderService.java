/*
 * Turns a business id, a caller IP and a field map into the details of the created order.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;

/**
 * 创建支付订单
 */
public interface CreatePorderService {

	CreatePorderRspBo createPorder(CreatePorderReqBo reqBo);
}
