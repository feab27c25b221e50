/*
 * Handles a cashier payment request carried as a JSON string and runs it through a fixed sequence
 * of steps. The steps are validation and signature check, rejection of an external order id
 * already seen, order creation, cashier template lookup, and a sharding-link request. A non-"0000"
 * code from the validation, order or template step is copied into the response and returned at
 * once. Missing data, a duplicate order and unexpected exceptions all surface as
 * ResourceException.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.evberia.cbss2.sc.pay.ability.CashierPayService;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceRspBO;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.busi.CreateFkMqBusiService;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.OrderQueryConstructionBusiService;
import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.CreateFkMqReqBo;
import com.evberia.pay.busi.bo.CreateFkMqRspBo;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.OrderQueryConstructionReqBo;
import com.evberia.pay.busi.bo.OrderQueryConstructionRspBo;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CashierPayServiceImpl implements CashierPayService {
	private static final Logger log = LoggerFactory.getLogger(CashierPayServiceImpl.class);
	@Autowired
	private DataValidationService dataValidationService;
	@Autowired
	private CreatePorderService createPorderService;
    @Autowired
    private QueryCashierService queryCashierService;
    @Autowired
    private CreateFkMqBusiService createFkMqBusiService;
    @Autowired
    private OrderQueryConstructionBusiService orderQueryConstructionBusiService;

	@Override
	public CashierPayServiceRspBO cashierPayService(CashierPayServiceReqBO reqBo) {
		//参数验证
		if (reqBo == null) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 BUSI_ID不能为空");
		}
		if (StringUtils.isEmpty(reqBo.getData())) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 CONTENT不能为空");
		}
		CashierPayServiceRspBO cashierPayServiceRspBO = new CashierPayServiceRspBO();
		try {
			String reqData = reqBo.getData();
			// A body that is not a JSON object, or that lacks busi_id or content, throws from the
			// JSON library; the generic catch below rewraps it.
			JSONObject data = JSONObject.fromObject(reqData);
			/** 数据校验 **/
			DataValidationReqBO req = new DataValidationReqBO();
		    req.setBusiId(data.getString("busi_id"));
			req.setContent(data.getString("content"));
			
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
		    if(!"0000".equals(dataValidationRspBO.getRspCode())){
		    	log.info(dataValidationRspBO.getRspName());
		    	cashierPayServiceRspBO.setRspCode(dataValidationRspBO.getRspCode());
		    	cashierPayServiceRspBO.setRspName(dataValidationRspBO.getRspName());
		    	return cashierPayServiceRspBO;
		    }
		    // A "0000" validation result can still fail the signature, which leads to the "8888"
		    // branch at the end.
		    if(dataValidationRspBO.isSign()){
		    	/* 查询外部订单是否已经存在接口 */
			    OrderQueryConstructionReqBo orderQueryConstructionReqBo = new OrderQueryConstructionReqBo();
			    // The validated busi id must be numeric, and contentMap must hold outOrderId;
			    // otherwise the resulting exception is rewrapped as RSP_CODE_PARA_NOT_NULL.
			    orderQueryConstructionReqBo.setBusiId(Long.parseLong(dataValidationRspBO.getBusiId()));
			    orderQueryConstructionReqBo.setOutOrderId(dataValidationRspBO.getContentMap().get("outOrderId").toString());
				OrderQueryConstructionRspBo rsp = orderQueryConstructionBusiService.queryConstruction(orderQueryConstructionReqBo);
				/* 返回成功：表明外部编码对应的订单已经存在 */
				if("0000".equals(rsp.getRspCode())){
					String errorMsg ="外部订单号 【"+ dataValidationRspBO.getContentMap().get("outOrderId").toString()+"】已经下单，请勿重复下单";
					log.info(errorMsg);
					throw new ResourceException("RSP_CODE_PARA_NOT_NULL", errorMsg);				
				}
				
				String ip = RpcContext.getContext().getRemoteHost();
				/** 创建订单 **/
		    	CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
		    	createPorderReqBo.setBusiId(dataValidationRspBO.getBusiId());
		    	createPorderReqBo.setIp(StringUtils.isEmpty(ip)?"127.0.0.1":ip);
		    	createPorderReqBo.setContentMap(dataValidationRspBO.getContentMap());
		    	CreatePorderRspBo createPorderRspBo = createPorderService.createPorder(createPorderReqBo);
		    	if(createPorderRspBo == null){
		    		throw new ResourceException("RSP_CODE_BUSI_SERVICE_ERROR", "创建订单异常");
		    	}
		    	if(!"0000".equals(createPorderRspBo.getRspCode())){
			    	log.info(createPorderRspBo.getRspName());
			    	cashierPayServiceRspBO.setRspCode(createPorderRspBo.getRspCode());
			    	cashierPayServiceRspBO.setRspName(createPorderRspBo.getRspName());
			    	return cashierPayServiceRspBO;
			    }
		    	/** 获取商户请求模板 **/
		    	QueryCashierReqBo queryCashierReqBo = new QueryCashierReqBo();
		    	// The busi id and request mode returned by order creation select the merchant
		    	// template.
		    	queryCashierReqBo.setBusiId(createPorderRspBo.getBusiId());
		    	System.out.println("sss reqWay="+createPorderRspBo.getReqWay());
		    	queryCashierReqBo.setReqWay(createPorderRspBo.getReqWay());
		    	QueryCashierRspBo queryCashierRspBo = queryCashierService.queryCashier(queryCashierReqBo);
		    	if(queryCashierRspBo == null){
		    		throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "未查询到商户模板");
		    	}
		    	if(!"0000".equals(queryCashierRspBo.getRspCode())){
			    	log.info(queryCashierRspBo.getRspName());
			    	cashierPayServiceRspBO.setRspCode(queryCashierRspBo.getRspCode());
			    	cashierPayServiceRspBO.setRspName(queryCashierRspBo.getRspName());
			    	return cashierPayServiceRspBO;
			    }
		    	
				// No response code is set on this path; only order id, key and template data are
				// filled.
				cashierPayServiceRspBO.setOrderId(createPorderRspBo.getOrderId());
				cashierPayServiceRspBO.setKey(createPorderRspBo.getKey());
				cashierPayServiceRspBO.setCashierTemplateUrl(queryCashierRspBo.getCashierTemplateUrl());
				cashierPayServiceRspBO.setCashierTemplate(queryCashierRspBo.getCashierTemplate());
				
				CreateFkMqReqBo createFkMqReqBo = new CreateFkMqReqBo();
				// Both ids come back from order creation as strings and must parse as longs, or
				// the call fails through the generic catch.
				createFkMqReqBo.setBusiId(Long.parseLong(createPorderRspBo.getBusiId()));
				createFkMqReqBo.setOrderId(Long.parseLong(createPorderRspBo.getOrderId()));
				createFkMqReqBo.setOutOrderId(createPorderRspBo.getOutOrderId());
				CreateFkMqRspBo createFkMqRspBo = createFkMqBusiService.createFk(createFkMqReqBo);
				// The sharding-link result is only logged; a failure here does not change the
				// response already built.
				if("0000".equals(createFkMqRspBo.getRspCode())){
					log.info("分库建关联 进入MQ队列");
				}
				return cashierPayServiceRspBO;
		    }else{
		    	log.info("订单签名不通过");
		    	cashierPayServiceRspBO.setRspCode("8888");
		    	cashierPayServiceRspBO.setRspName("订单签名不通过");
		    	return cashierPayServiceRspBO;
		    }
		}catch (ResourceException e) {
			log.error("收银台服务异常"+e.getMessage());
			throw e;
		}catch (Exception e) {
			log.error("收银台服务异常"+e.getMessage());
			// Any other exception becomes a ResourceException with its message. A
			// NullPointerException has no message, so the text may be null.
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", e.getMessage());
		}
	}
}
