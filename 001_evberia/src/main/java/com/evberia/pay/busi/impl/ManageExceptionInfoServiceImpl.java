/*
 * Maps an internal error code, passed as the first argument, to its outer code from
 * P_EXCEPTION_INFO.
 */
package com.evberia.pay.busi.impl;

import com.ohaotian.base.cache.CacheExecuterService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 异常编码映射：按内部编码从 P_EXCEPTION_INFO 读取外部编码，无配置时返回 null
 */
public class ManageExceptionInfoServiceImpl implements CacheExecuterService<String> {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public String execute(Object... args) {
		// Only args[0] is used, so at least one argument is required; with duplicate rows, the
		// first one returned wins.
		List<String> codes = jdbcTemplate.queryForList("SELECT OUTER_CODE FROM P_EXCEPTION_INFO WHERE INNER_CODE = ?",
				String.class, args[0]);
		return codes.isEmpty() ? null : codes.get(0);
	}
}
