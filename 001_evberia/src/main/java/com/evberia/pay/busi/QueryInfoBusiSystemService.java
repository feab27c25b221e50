/*
 * A single method that takes a QueryInfoBusiSystemReqBo and answers with a
 * QueryInfoBusiSystemRspBo.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.req.QueryInfoBusiSystemReqBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoBusiSystemRspBo;

/**
 * 查询所有业务系统及其请求渠道
 */
public interface QueryInfoBusiSystemService {

	QueryInfoBusiSystemRspBo queryInfoBusiSystem(QueryInfoBusiSystemReqBo reqBo);
}
