/*
 * Returns business-system records with their request ways by calling QueryInfoBusiSystemService
 * and translating its response into the ability-layer types. Spring BeanUtils copies the request
 * into the busi-layer request. copyData copies the top-level fields and, only when rspCode is
 * "0000", rebuilds both nested lists element by element, because the element types differ between
 * the two layers.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.QueryAllInfoBusiSystemService;
import com.evberia.cbss2.sc.pay.ability.bo.InfoBusiBo;
import com.evberia.cbss2.sc.pay.ability.bo.ReqWayBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryAllInfoBusiSystemReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryAllInfoBusiSystemRspBo;
import com.evberia.pay.busi.QueryInfoBusiSystemService;
import com.evberia.pay.busi.bo.QueryInfoBusiSystemBo;
import com.evberia.pay.busi.bo.QueryInfoBusiSystemReqWayBo;
import com.evberia.pay.busi.bo.req.QueryInfoBusiSystemReqBo;
import com.evberia.pay.busi.bo.rsp.QueryInfoBusiSystemRspBo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class QueryAllInfoBusiSystemServiceImpl implements QueryAllInfoBusiSystemService {
	private static final Logger log = LoggerFactory.getLogger(QueryAllInfoBusiSystemServiceImpl.class);
	@Autowired
	private QueryInfoBusiSystemService queryInfoBusiSystemService;

	@Override
	public QueryAllInfoBusiSystemRspBo queryAllInfoBusiSystem(QueryAllInfoBusiSystemReqBo bo) {
	    log.info("查询所有业务系统信息服务入参："+bo);
	    QueryInfoBusiSystemReqBo qryBusiBo = new QueryInfoBusiSystemReqBo();
        BeanUtils.copyProperties(bo, qryBusiBo);
        QueryInfoBusiSystemRspBo queryInfoBusiSystem = queryInfoBusiSystemService.queryInfoBusiSystem(qryBusiBo);
        QueryAllInfoBusiSystemRspBo retBo = new QueryAllInfoBusiSystemRspBo();
        copyData(queryInfoBusiSystem, retBo);
		return retBo;
	}

	private void copyData(QueryInfoBusiSystemRspBo qbo, QueryAllInfoBusiSystemRspBo retBo) {
	    BeanUtils.copyProperties(qbo, retBo);
        // On any other code no InfoBusiBo list is built here, and the response carries only what
        // BeanUtils copied.
        if("0000".equals(qbo.getRspCode())) {
            List<QueryInfoBusiSystemBo> infoBusiBoList = qbo.getInfoBusiBoList();
            List<InfoBusiBo> retInfoBusiBoList = new ArrayList<>();
            // The list is attached before it is filled, and the loop's additions still show in the
            // response because the same list object is held.
            retBo.setInfoBusiBoList(retInfoBusiBoList);
            // A "0000" response needs non-null lists at both levels, because a null one throws
            // NullPointerException in these loops.
            for(QueryInfoBusiSystemBo tbo : infoBusiBoList) {
                InfoBusiBo retBusiBo = new InfoBusiBo();
                // Each record's fields are copied, and its request ways are rebuilt in order. For
                // example, two systems with three ways and one way give two InfoBusiBo holding
                // three ReqWayBo and one ReqWayBo.
                BeanUtils.copyProperties(tbo, retBusiBo);
                List<ReqWayBo> retReqWayList = new ArrayList<>();
                retBusiBo.setReqWayBoList(retReqWayList);
                List<QueryInfoBusiSystemReqWayBo> reqWayBoList = tbo.getReqWayBoList();
                for(QueryInfoBusiSystemReqWayBo wbo : reqWayBoList) {
                    ReqWayBo retReqWayBo = new ReqWayBo();
                    BeanUtils.copyProperties(wbo, retReqWayBo);
                    retReqWayList.add(retReqWayBo);
                }
                retInfoBusiBoList.add(retBusiBo);
            }
        }
    }

}
