/*
 * Declares the P_ORDER operations: an insert that returns the new key, an update of non-null
 * fields, and lookups by order id or by external order id.
 */
package com.evberia.pay.atom;

import com.evberia.pay.dao.po.PorderPo;

/**
 * 订单表 P_ORDER 的原子服务
 */
public interface PayOrderAtomService {

	/**
	 * 新增订单
	 * @return 新订单号
	 */
	String createPorderInfo(PorderPo porderPo);

	/**
	 * 按订单号更新 porderPo 中不为空的字段
	 */
	int update(PorderPo porderPo);

	PorderPo queryPorderInfo(Long orderId);

	PorderPo queryPorderByOutOrderId(String outOrderId);
}
