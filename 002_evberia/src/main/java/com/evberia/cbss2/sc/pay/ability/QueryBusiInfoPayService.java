/*
 * Declares one lookup through which a business system fetches business attribute information from
 * payment data.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryBusiInfoPayReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryBusiInfoPayRspBo;

/**
 * 业务系统根据支付查询业务属性信息
 *
 */
public interface QueryBusiInfoPayService {
    QueryBusiInfoPayRspBo queryBusiInfoPayService(QueryBusiInfoPayReqBo reqBO);
}
