/*
 * Empty request; queryInfoBusiSystem always lists every business system.
 */
package com.evberia.pay.busi.bo.req;

import java.io.Serializable;

/**
 * 查询业务系统入参（无条件）
 */
public class QueryInfoBusiSystemReqBo implements Serializable {

	private static final long serialVersionUID = 1829125878446780274L;
}
