/*
 * Answers a payment-order status query. The JSON request supplies a busi_id and a content string,
 * which go to the data validation service. Only when that service returns code "0000" and a passed
 * signature does the code take out_order_id from the validated content map. That id is sent to the
 * business status query, and its result is copied into the response. A failed validation or
 * signature returns a filled response early instead of throwing.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderStatusAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityRspBO;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.PmcQueryPayOrderStatusBusiService;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiReqBO;
import com.evberia.pay.busi.bo.PmcQueryPayOrderStatusBusiRspBO;

import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcQueryPayOrderStatusAbilityServiceImpl  implements PmcQueryPayOrderStatusAbilityService {
	private static final Logger log = LoggerFactory.getLogger(PmcQueryPayOrderStatusAbilityServiceImpl.class);
	
	@Autowired
	private DataValidationService dataValidationService;
	@Autowired
	private PmcQueryPayOrderStatusBusiService pmcQueryPayOrderStatusBusiService;
	
	/**
	 * A null request or empty data throws before the try block, so those keep
	 * RSP_CODE_PARA_NOT_NULL. Any exception inside the try, including the missing out_order_id
	 * check, is rethrown as RSP_CODE_INTFCE_SERVICE_ERROR with only the original message kept.
	 */
	@Override
	public PmcQueryPayOrderStatusAbilityRspBO queryOrderStatus(PmcQueryPayOrderStatusAbilityReqBO reqBo) {
		if (reqBo == null) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL","鉴权入参不能为空");
		}
		if (StringUtils.isEmpty(reqBo.getData())) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL","鉴权 CONTENT不能为空");
		}
		PmcQueryPayOrderStatusAbilityRspBO rsp = new PmcQueryPayOrderStatusAbilityRspBO();
		try {
			String reqData =reqBo.getData();
			JSONObject data=JSONObject.fromObject(reqData);
			DataValidationReqBO req =new DataValidationReqBO ();
			// json-lib getString throws when busi_id or content is absent, and the catch below
			// reports that as an interface error.
			req.setBusiId(data.getString("busi_id"));
			req.setContent(data.getString("content"));
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
			if(!"0000".equals(dataValidationRspBO.getRspCode())) {
				log.info(dataValidationRspBO.getRspName());
				rsp.setRspCode(dataValidationRspBO.getRspCode());
				rsp.setRspName(dataValidationRspBO.getRspName());
				return rsp;
			}
			// A "0000" code alone is not enough: the signature flag is checked separately, and a
			// failure is reported as code "8888".
			if (!dataValidationRspBO.isSign()) {
				log.info("订单签名不通过");
				rsp.setRspCode("8888");
				rsp.setRspName("订单签名不通过");
				return rsp;
			}
			Map<String,Object> map =dataValidationRspBO.getContentMap() ;
			if(map.get("out_order_id") == null){
    			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "入参【out_order_id】不能为空"); 
    		}
			String out_order_id=(String) map.get("out_order_id");
			PmcQueryPayOrderStatusBusiReqBO queryPayOrderStatusBusiReq = new PmcQueryPayOrderStatusBusiReqBO();
			// The busi id passed on is the one returned by validation, not the value read from the
			// raw JSON.
			queryPayOrderStatusBusiReq.setBusiId(dataValidationRspBO.getBusiId());
			queryPayOrderStatusBusiReq.setOutOrderId(out_order_id);
			PmcQueryPayOrderStatusBusiRspBO pmcQueryPayOrderStatusBusiRsp = pmcQueryPayOrderStatusBusiService.queryPayOrderStatus(queryPayOrderStatusBusiReq);
			// Spring copies properties with matching names and types, so the returned code and
			// name are whatever the business service set.
			BeanUtils.copyProperties(pmcQueryPayOrderStatusBusiRsp, rsp);
			return rsp;
		} catch (Exception e) {
         	throw new ResourceException("RSP_CODE_INTFCE_SERVICE_ERROR", e.getMessage());
		}
	}

}
