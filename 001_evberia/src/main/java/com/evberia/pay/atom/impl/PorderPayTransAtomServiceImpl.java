/*
 * Lists and inserts pay-request records in P_ORDER_PAY_TRANS with an injected JdbcTemplate. The
 * list query builds its WHERE clause from whichever filter fields are set.
 */
package com.evberia.pay.atom.impl;

import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.atom.bo.PorderPayTransAtomRspBo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 支付请求记录表 P_ORDER_PAY_TRANS
 */
public class PorderPayTransAtomServiceImpl implements PorderPayTransAtomService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public List<PorderPayTransAtomRspBo> queryOrderPayTransByCondition(PorderPayTransAtomReqBo reqBo) {
		// "1 = 1" lets every optional condition start with AND. With no filter set, all rows come
		// back.
		StringBuilder sql = new StringBuilder("SELECT * FROM P_ORDER_PAY_TRANS WHERE 1 = 1");
		List<Object> args = new ArrayList<Object>();
		if (reqBo.getOrderId() != null) {
			sql.append(" AND ORDER_ID = ?");
			args.add(reqBo.getOrderId());
		}
		if (reqBo.getOrderStatus() != null) {
			sql.append(" AND ORDER_STATUS = ?");
			args.add(reqBo.getOrderStatus());
		}
		// Rows are sorted by CREATE_TIME in ascending order, and each row is mapped by column name
		// onto a new PorderPayTransAtomRspBo.
		return jdbcTemplate.query(sql.append(" ORDER BY CREATE_TIME").toString(),
				new BeanPropertyRowMapper<PorderPayTransAtomRspBo>(PorderPayTransAtomRspBo.class), args.toArray());
	}

	@Override
	public void createOrderPayTrans(PorderPayTransAtomReqBo reqBo) {
		// All five fields are bound as given, and null ones are written as NULL. CREATE_TIME is
		// not among the inserted columns.
		jdbcTemplate.update("INSERT INTO P_ORDER_PAY_TRANS (ORDER_ID, PAY_METHOD, PAY_ORDER_ID, PAY_NOTIFY_TRANS_ID, ORDER_STATUS) VALUES (?, ?, ?, ?, ?)",
				reqBo.getOrderId(), reqBo.getPayMethod(), reqBo.getPayOrderId(), reqBo.getPayNotifyTransId(), reqBo.getOrderStatus());
	}
}
