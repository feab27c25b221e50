/*
 * Declares the two P_ORDER_PAY_TRANS operations, a filtered list query and an insert. Both take a
 * PorderPayTransAtomReqBo.
 */
package com.evberia.pay.atom;

import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.atom.bo.PorderPayTransAtomRspBo;

import java.util.List;

/**
 * 支付请求记录表 P_ORDER_PAY_TRANS 的原子服务
 */
public interface PorderPayTransAtomService {

	/**
	 * 按订单号与状态查询（条件为空则不限）
	 */
	List<PorderPayTransAtomRspBo> queryOrderPayTransByCondition(PorderPayTransAtomReqBo reqBo);

	void createOrderPayTrans(PorderPayTransAtomReqBo reqBo);
}
