/*
 * Declares no fields, so every instance is alike and toString always returns the same fixed text.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;

/**
 * 查询所有业务系统信息入参（无条件）
 */
public class QueryAllInfoBusiSystemReqBo implements Serializable {

	private static final long serialVersionUID = 5393929916733880896L;

	@Override
	public String toString() {
		return "QueryAllInfoBusiSystemReqBo []";
	}
}
