/*
 * Declares one lookup that returns all business payment merchant information in a
 * QueryAllInfoBusiSystemRspBo when given a QueryAllInfoBusiSystemReqBo.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryAllInfoBusiSystemReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryAllInfoBusiSystemRspBo;

/**
 * 获取所有业务支付商户信息
 *
 */
public interface QueryAllInfoBusiSystemService {
   QueryAllInfoBusiSystemRspBo queryAllInfoBusiSystem(QueryAllInfoBusiSystemReqBo reqBO);
}
