/*
 * Records and looks up the link in P_ORDER_FK between a business system's external order ID and an
 * internal order ID. createFk inserts one row and answers 0000; a database error from the insert
 * propagates as an exception, not as a response code. queryConstruction reports whether an
 * external order ID already has an order, and answers 8888 when no row matches.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.busi.CreateFkMqBusiService;
import com.evberia.pay.busi.OrderQueryConstructionBusiService;
import com.evberia.pay.busi.bo.CreateFkMqReqBo;
import com.evberia.pay.busi.bo.CreateFkMqRspBo;
import com.evberia.pay.busi.bo.OrderQueryConstructionReqBo;
import com.evberia.pay.busi.bo.OrderQueryConstructionRspBo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 业务系统外部订单号与订单的关联 P_ORDER_FK：记录，及查询外部订单号是否已下单
 */
public class OrderRelationBusiServiceImpl implements CreateFkMqBusiService, OrderQueryConstructionBusiService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public CreateFkMqRspBo createFk(CreateFkMqReqBo reqBo) {
		// busiId goes through String.valueOf here, and queryConstruction passes it the same way,
		// so both compare the same text form of the column.
		jdbcTemplate.update("INSERT INTO P_ORDER_FK (BUSI_ID, OUT_ORDER_ID, ORDER_ID) VALUES (?, ?, ?)",
				String.valueOf(reqBo.getBusiId()), reqBo.getOutOrderId(), reqBo.getOrderId());
		CreateFkMqRspBo rsp = new CreateFkMqRspBo();
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		return rsp;
	}

	@Override
	public OrderQueryConstructionRspBo queryConstruction(OrderQueryConstructionReqBo reqBo) {
		List<Long> orderIds = jdbcTemplate.queryForList("SELECT ORDER_ID FROM P_ORDER_FK WHERE BUSI_ID = ? AND OUT_ORDER_ID = ?",
				Long.class, String.valueOf(reqBo.getBusiId()), reqBo.getOutOrderId());
		OrderQueryConstructionRspBo rsp = new OrderQueryConstructionRspBo();
		if (orderIds.isEmpty()) {
			rsp.setRspCode("8888");
			rsp.setRspName("外部订单号未下单");
			return rsp;
		}
		rsp.setRspCode("0000");
		rsp.setRspName("外部订单号已下单");
		// When several rows match, only the ORDER_ID of the first returned row is given back.
		rsp.setOrderId(orderIds.get(0));
		return rsp;
	}
}
