/*
 * Takes a business id, a request channel and a merchant id, and returns the cashier address and
 * the template code.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

/**
 * 查询业务系统请求渠道的收银台
 */
public interface QueryCashierService {

	QueryCashierRspBo queryCashier(QueryCashierReqBo reqBo);
}
