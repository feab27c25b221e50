/*
 * Finds the cashier template configured in P_BUSI_REQ_WAY for a business system and request
 * channel, and pairs it with the cashier.url property. A missing configuration gives 8888, with
 * both key values in the message; otherwise the answer is 0000.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 收银台：模板取自业务系统的请求渠道配置 P_BUSI_REQ_WAY，地址取自配置 cashier.url
 */
public class QueryCashierServiceImpl implements QueryCashierService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Value("${cashier.url}")
	private String cashierUrl;

	@Override
	public QueryCashierRspBo queryCashier(QueryCashierReqBo reqBo) {
		QueryCashierRspBo rsp = new QueryCashierRspBo();
		List<String> templates = jdbcTemplate.queryForList(
				"SELECT CASHIER_TEMPLATE FROM P_BUSI_REQ_WAY WHERE BUSI_ID = ? AND REQ_WAY = ?", String.class,
				reqBo.getBusiId(), reqBo.getReqWay());
		if (templates.isEmpty()) {
			rsp.setRspCode("8888");
			rsp.setRspName("业务系统【" + reqBo.getBusiId() + "】请求渠道【" + reqBo.getReqWay() + "】未配置收银台");
			return rsp;
		}
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		// The address is the same injected value for every business system and channel. Only the
		// template varies by row, and only the first matching row is used.
		rsp.setCashierTemplateUrl(cashierUrl);
		rsp.setCashierTemplate(templates.get(0));
		return rsp;
	}
}
