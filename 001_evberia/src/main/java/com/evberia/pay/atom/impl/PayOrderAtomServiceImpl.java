/*
 * Reads and writes P_ORDER rows through an injected JdbcTemplate, matching columns to PorderPo
 * properties by name. An insert binds the bean's properties and lets the database generate
 * ORDER_ID. An update builds its SET list at run time from whichever properties are non-null. Both
 * lookups return the first matching row, or null when none matches.
 */
package com.evberia.pay.atom.impl;

import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.dao.po.PorderPo;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.BeanPropertySqlParameterSource;
import org.springframework.jdbc.core.simple.SimpleJdbcInsert;

/**
 * 订单表 P_ORDER：列名为 PorderPo 属性名的下划线大写形式
 */
public class PayOrderAtomServiceImpl implements PayOrderAtomService {

	/**
	 * Shared by both lookups. It maps a column such as OUT_ORDER_ID onto the property outOrderId.
	 */
	private static final BeanPropertyRowMapper<PorderPo> MAPPER = new BeanPropertyRowMapper<PorderPo>(PorderPo.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public String createPorderInfo(PorderPo porderPo) {
		// Only a missing time is filled in, so a createTime set by the caller is kept.
		if (porderPo.getCreateTime() == null) {
			porderPo.setCreateTime(new Date());
		}
		// SimpleJdbcInsert reads the table's columns from database metadata and binds each one
		// from the property of the matching name. ORDER_ID is produced by the database and
		// returned as the key.
		Number orderId = new SimpleJdbcInsert(jdbcTemplate).withTableName("P_ORDER").usingGeneratedKeyColumns("ORDER_ID")
				.executeAndReturnKey(new BeanPropertySqlParameterSource(porderPo));
		// The numeric key is returned as text, so 1024 becomes "1024".
		return String.valueOf(orderId.longValue());
	}

	@Override
	public int update(PorderPo porderPo) {
		BeanWrapper bean = new BeanWrapperImpl(porderPo);
		StringBuilder columns = new StringBuilder();
		List<Object> args = new ArrayList<Object>();
		for (PropertyDescriptor property : bean.getPropertyDescriptors()) {
			String name = property.getName();
			// "class" is skipped because every bean exposes getClass. orderId is skipped because
			// it belongs in the WHERE clause, not in the SET list.
			Object value = "class".equals(name) || "orderId".equals(name) ? null : bean.getPropertyValue(name);
			if (value != null) {
				// A camel-case name becomes its column name, so payMethod becomes PAY_METHOD. Two
				// set fields give "PAY_METHOD = ?, ORDER_STATUS = ?".
				columns.append(columns.length() == 0 ? "" : ", ").append(name.replaceAll("([A-Z])", "_$1").toUpperCase()).append(" = ?");
				args.add(value);
			}
		}
		// With no non-null field there is nothing to set, so no statement runs and 0 is reported
		// as the row count.
		if (args.isEmpty()) {
			return 0;
		}
		// The id is added last so that it binds to the final placeholder, in WHERE. A null id
		// matches no row.
		args.add(porderPo.getOrderId());
		return jdbcTemplate.update("UPDATE P_ORDER SET " + columns + " WHERE ORDER_ID = ?", args.toArray());
	}

	@Override
	public PorderPo queryPorderInfo(Long orderId) {
		List<PorderPo> orders = jdbcTemplate.query("SELECT * FROM P_ORDER WHERE ORDER_ID = ?", MAPPER, orderId);
		return orders.isEmpty() ? null : orders.get(0);
	}

	@Override
	public PorderPo queryPorderByOutOrderId(String outOrderId) {
		// Several orders can share one external order id. Ordering by ORDER_ID makes the lowest id
		// the one returned.
		List<PorderPo> orders = jdbcTemplate.query("SELECT * FROM P_ORDER WHERE OUT_ORDER_ID = ? ORDER BY ORDER_ID", MAPPER, outOrderId);
		return orders.isEmpty() ? null : orders.get(0);
	}
}
