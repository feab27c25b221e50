/*
 * Looks up a business system's payment order and answers two queries: a detail view and a status
 * view. The detail query reads P_ORDER directly, converts stored amounts with mainUnits and times
 * with format, then asks PorderPayTransAtomService for the order's transactions with status A10 to
 * fill in the payment fields. The status query goes through PayOrderAtomService instead. Both
 * answer 0000 on success, or 8888 when no matching order exists; on 8888 they return early, so no
 * order fields are set.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.atom.bo.PorderPayTransAtomRspBo;
import com.evberia.pay.busi.ExternalQueryBusiSerive;
import com.evberia.pay.busi.PmcQueryPayOrderStatusBusiService;
import com.evberia.pay.busi.bo.ExternalQueryReqBo;
import com.evberia.pay.busi.bo.ExternalQueryRspBo;
import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiReqBO;
import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiRspBO;
import com.evberia.pay.dao.po.PorderPo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 订单查询：支付订单明细（金额换算为元），订单状态
 */
public class OrderQueryBusiServiceImpl implements ExternalQueryBusiSerive, PmcQueryPayOrderStatusBusiService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private PayOrderAtomService payOrderAtomService;

	@Autowired
	private PorderPayTransAtomService porderPayTransAtomService;

	@Override
	public ExternalQueryRspBo queryPayDetail(ExternalQueryReqBo reqBo) {
		ExternalQueryRspBo rsp = new ExternalQueryRspBo();
		// Rows are sorted by ORDER_ID, so when one external order ID maps to several orders,
		// orders.get(0) is the one with the lowest ORDER_ID.
		List<PorderPo> orders = jdbcTemplate.query("SELECT * FROM P_ORDER WHERE BUSI_ID = ? AND OUT_ORDER_ID = ? ORDER BY ORDER_ID",
				new BeanPropertyRowMapper<PorderPo>(PorderPo.class), reqBo.getBusiId(), reqBo.getOutOrderId());
		if (orders.isEmpty()) {
			rsp.setRspCode("8888");
			rsp.setRspName("业务系统【" + reqBo.getBusiId() + "】外部订单号【" + reqBo.getOutOrderId() + "】的订单不存在");
			return rsp;
		}
		PorderPo order = orders.get(0);
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setOrderId(String.valueOf(order.getOrderId()));
		rsp.setOutOrderId(order.getOutOrderId());
		rsp.setOrderType(order.getOrderType());
		rsp.setOrderStatus(order.getOrderStatus());
		rsp.setTotalFee(mainUnits(order.getTotalFee()));
		rsp.setRealFee(mainUnits(order.getRealFee()));
		rsp.setCreateTime(format(order.getCreateTime()));
		PorderPayTransAtomReqBo transReq = new PorderPayTransAtomReqBo();
		transReq.setOrderId(order.getOrderId());
		// Only transactions with status A10 are requested. If none exist, the payment fields stay
		// null while the response still reports 0000.
		transReq.setOrderStatus("A10");
		List<PorderPayTransAtomRspBo> paid = porderPayTransAtomService.queryOrderPayTransByCondition(transReq);
		if (!paid.isEmpty()) {
			rsp.setPayMethod(paid.get(0).getPayMethod());
			rsp.setPayOrderId(paid.get(0).getPayOrderId());
			rsp.setPayNotifyTransId(paid.get(0).getPayNotifyTransId());
			rsp.setTradeTime(format(paid.get(0).getCreateTime()));
		}
		return rsp;
	}

	@Override
	public PmcQueryPayOrderStatusBusiRspBO queryPayOrderStatus(PmcQueryPayOrderStatusBusiReqBO reqBo) {
		PmcQueryPayOrderStatusBusiRspBO rsp = new PmcQueryPayOrderStatusBusiRspBO();
		PorderPo order = payOrderAtomService.queryPorderByOutOrderId(reqBo.getOutOrderId());
		// The order is found by external ID alone. A hit that belongs to another business system
		// therefore gets the same not-found answer as a miss.
		if (order == null || !order.getBusiId().equals(reqBo.getBusiId())) {
			rsp.setRspCode("8888");
			rsp.setRspName("外部订单号【" + reqBo.getOutOrderId() + "】的订单不存在");
			return rsp;
		}
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setOrderId(String.valueOf(order.getOrderId()));
		rsp.setOutOrderId(order.getOutOrderId());
		rsp.setOrderStatus(order.getOrderStatus());
		return rsp;
	}

	/** 元 x 10000 换算为元 */
	public static String mainUnits(Long fee) {
		// valueOf(fee, 4) reads fee as an unscaled value with four decimals: 123400 becomes
		// 12.3400, then 12.34; 120000 becomes 12, which toPlainString prints without an exponent.
		// A null fee gives null.
		return fee == null ? null : BigDecimal.valueOf(fee, 4).stripTrailingZeros().toPlainString();
	}

	public static String format(Date time) {
		// Builds a new formatter on each call and prints 24-hour time in the JVM default time
		// zone; a null time gives null.
		return time == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
	}
}
