/*
 * Builds a cashier page for a payment request carried as a JSON string. It validates busi_id and
 * content, creates an order for the caller's IP, then looks up the merchant's cashier template. A
 * step that answers with a code other than "0000" has its code and name copied into the response.
 * Null step results and unexpected exceptions become ResourceException. On success the response
 * carries the order id, key, template URL and template.
 */
package com.evberia.pay.ability.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.CashierPayService;
import com.evberia.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.pay.ability.bo.CashierPayServiceRspBO;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

import net.sf.json.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CashierPayServiceImpl  implements CashierPayService{
	
	
	private static final Logger log = LoggerFactory.getLogger(CashierPayServiceImpl.class);

	@Autowired
	private DataValidationService dataValidationService;
	
	@Autowired
	private CreatePorderService createPorderService;
	
	@Autowired
	private QueryCashierService queryCashierService;
	
	  
	
	@Override
	public CashierPayServiceRspBO cashierPayService(CashierPayServiceReqBO reqBo) {

      //参数校验 
       if (reqBo == null) {
            // A null request and an empty data string are rejected before the try block, so they
            // reach the caller as thrown exceptions rather than response codes.
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 BUSI_ID不能为空");
        }

       //参数校验 
        if (StringUtils.isEmpty(reqBo.getData())) {
            throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 CONTENT不能为空");
        }
      //返回参数初始化
        CashierPayServiceRspBO  cashierPayServiceRspBO = new CashierPayServiceRspBO();
      
       try {
    	String reqData = reqBo.getData();
		// getString throws when busi_id or content is absent, and the catch below rethrows that
		// JSON exception as RSP_CODE_PARA_NOT_NULL with its message.
		JSONObject data = JSONObject.fromObject(reqData);   		
    	   		
    	//第一步；数据校验
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(data.getString("busi_id"));
		req.setContent(data.getString("content"));
		  
		DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
		
		// A validation failure is copied into the response and control falls through to the final
		// return rather than returning early.
		if (!"0000".equals(dataValidationRspBO.getRspCode())){
		 
			log.info(dataValidationRspBO.getRspName());
			cashierPayServiceRspBO.setRspCode(dataValidationRspBO.getRspCode());
			cashierPayServiceRspBO.setRspName(dataValidationRspBO.getRspName());
			
		}else  if (dataValidationRspBO.isSign()) {
			//第二步:获取调用方IP
			String ip=RpcContext.getContext().getRemoteHost();
			
			//第三步:调用创建订单服务接口
			CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
			createPorderReqBo.setBusiId(dataValidationRspBO.getBusiId());
			createPorderReqBo.setIp(StringUtils.isEmpty(ip)?"127.0.0.1":ip);
			createPorderReqBo.setContentMap(dataValidationRspBO.getContentMap());
			CreatePorderRspBo createPorderRspBo = createPorderService.createPorder(createPorderReqBo);
			// A missing order result is raised as a service error instead of being reported
			// through a response code.
			if (createPorderRspBo == null) {
				
                throw new ResourceException("RSP_CODE_BUSI_SERVICE_ERROR", "创建订单异常");
            }
			
			// An order creation failure returns at once and skips the cashier lookup.
			if (!"0000".equals(createPorderRspBo.getRspCode())){
				
				 log.info(createPorderRspBo.getRspName());
				 cashierPayServiceRspBO.setRspCode(createPorderRspBo.getRspCode());
				 cashierPayServiceRspBO.setRspName(createPorderRspBo.getRspName());
				 return cashierPayServiceRspBO;
				
			}
			
			//第四步:调用查询收银台服务接口
			Long merchantId = createPorderRspBo.getMerchantId();
			
			QueryCashierReqBo queryCashierReqBo = new QueryCashierReqBo();
			queryCashierReqBo.setBusiId(createPorderRspBo.getBusiId());
			// String.valueOf on a null Long gives the text "null", which would then be sent as the
			// merchant id.
			queryCashierReqBo.setMerchantId(String.valueOf(merchantId));

			
			QueryCashierRspBo queryCashierRspBo = queryCashierService.queryCashier(queryCashierReqBo);
			if (queryCashierRspBo == null) {
				
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "未查询到商户模板");
            }
			
			if (!"0000".equals(queryCashierRspBo.getRspCode())) {				
				
				 log.info(queryCashierRspBo.getRspName());
				 cashierPayServiceRspBO.setRspCode(queryCashierRspBo.getRspCode());
				 cashierPayServiceRspBO.setRspName(queryCashierRspBo.getRspName());
				 return cashierPayServiceRspBO;
				
			}
			
			// No rspCode is set on success; only these four result fields are filled.
			cashierPayServiceRspBO.setOrderId(createPorderRspBo.getOrderId());
			cashierPayServiceRspBO.setKey(createPorderRspBo.getKey());
			cashierPayServiceRspBO.setCashierTemplateUrl(queryCashierRspBo.getCashierTemplateUrl());
			cashierPayServiceRspBO.setCashierTemplate(queryCashierRspBo.getCashierTemplate());
						
		} else {			
			
			log.info("订单签名不通过"); 
			// An unsigned validation result is answered with "8888" and a fixed message instead of
			// an exception.
			cashierPayServiceRspBO.setRspCode("8888");
			cashierPayServiceRspBO.setRspName("订单签名不通过"); 
			
		}
		   		   		
    	   
       }catch(ResourceException e){
    	   
    	   log.error("收银台服务异常" + e.getMessage());
           // A ResourceException keeps its own code, such as RSP_CODE_BUSI_SERVICE_ERROR above.
           throw e;
           
       }catch(Exception e){
   	    		
      	  // Any other exception, such as a null dataValidationRspBO, loses its type and is
      	  // rethrown as RSP_CODE_PARA_NOT_NULL carrying only its message.
      	  log.error("收银台服务异常" + e.getMessage());
          throw new ResourceException("RSP_CODE_PARA_NOT_NULL", e.getMessage());
      }
     
		  
		return cashierPayServiceRspBO;
	}

}
