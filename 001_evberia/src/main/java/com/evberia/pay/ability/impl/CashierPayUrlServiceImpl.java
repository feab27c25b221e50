/*
 * Handles the same JSON request as the cashier page service but returns an encrypted result that
 * carries a ready-made cashier URL. After validation, order creation and template lookup, it
 * builds the URL from the template address, order id, key and template name. It puts the URL and
 * the order details into a JSON object and encrypts that for the business id. The cipher text is
 * wrapped in a Code/Desc/RSP_DATA envelope stored as the response data string. Step failures are
 * copied into rspCode and rspName and returned early; a failed signature check and null step
 * results are thrown.
 */
package com.evberia.pay.ability.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.CashierPayUrlService;
import com.evberia.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.pay.ability.bo.CashierPayUrlServiceRspBo;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class CashierPayUrlServiceImpl implements CashierPayUrlService{
	
	
	private static final Logger log = LoggerFactory.getLogger(CashierPayUrlServiceImpl.class);

	@Autowired
	private DataValidationService dataValidationService;
	
	@Autowired
	private CreatePorderService createPorderService;
	
	@Autowired
	private DataEncryptionService dataEncryptionService;
	
	@Autowired
	private QueryCashierService queryCashierService;
	  
	
	@Override
	public CashierPayUrlServiceRspBo cashierPayService(CashierPayServiceReqBO reqBo) {
		
        //参数校验
         if (reqBo == null) {
              throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 BUSI_ID不能为空");
          }

         //参数校验 
          if (StringUtils.isEmpty(reqBo.getData())) {
              throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 CONTENT不能为空");
          }
        //返回参数初始化
          CashierPayUrlServiceRspBo  cashierPayUrlServiceRspBo = new CashierPayUrlServiceRspBo();
        
         try {
      	 String reqData = reqBo.getData();
		 // As in the page service, getString throws when busi_id or content is missing, and that
		 // exception is rethrown as RSP_CODE_PARA_NOT_NULL.
		 JSONObject data = JSONObject.fromObject(reqData);   		
      	   		
      	//第一步；数据校验
		  DataValidationReqBO req = new DataValidationReqBO();
		  req.setBusiId(data.getString("busi_id"));
		  req.setContent(data.getString("content"));		  		  
		  DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
		
		  // A validation failure falls through to the final return with only code and name set;
		  // data stays unset.
		  if (!"0000".equals(dataValidationRspBO.getRspCode())) {		 
			  log.info(dataValidationRspBO.getRspName());
			  cashierPayUrlServiceRspBo.setRspCode(dataValidationRspBO.getRspCode());
			  cashierPayUrlServiceRspBo.setRspName(dataValidationRspBO.getRspName());			
		  } else  if (dataValidationRspBO.isSign()) {
			 
			//第二步:调用创建订单服务接口
			String ip=RpcContext.getContext().getRemoteHost();
			CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
			createPorderReqBo.setBusiId(dataValidationRspBO.getBusiId());
			createPorderReqBo.setIp(StringUtils.isEmpty(ip)?"127.0.0.1":ip);
			createPorderReqBo.setContentMap(dataValidationRspBO.getContentMap());
			CreatePorderRspBo createPorderRspBo = createPorderService.createPorder(createPorderReqBo);
						
			// A missing order result is thrown as a service error; the catch below passes it on
			// unchanged.
			if (createPorderRspBo == null) {				
                throw new ResourceException("RSP_CODE_BUSI_SERVICE_ERROR", "创建订单异常");
            }
			
			// An order creation failure returns immediately, so no template lookup or encryption
			// happens.
			if (!"0000".equals(createPorderRspBo.getRspCode())){				
				 log.info(createPorderRspBo.getRspName());
				 cashierPayUrlServiceRspBo.setRspCode(createPorderRspBo.getRspCode());
				 cashierPayUrlServiceRspBo.setRspName(createPorderRspBo.getRspName());
				 return cashierPayUrlServiceRspBo;
			}
			
			//第三步:调用查询收银台服务接口
			Long merchantId = createPorderRspBo.getMerchantId();			
			QueryCashierReqBo queryCashierReqBo = new QueryCashierReqBo();
			queryCashierReqBo.setBusiId(createPorderRspBo.getBusiId());
			// String.valueOf on a null Long yields the text "null", which would then be sent as
			// the merchant id.
			queryCashierReqBo.setMerchantId(String.valueOf(merchantId));
			QueryCashierRspBo queryCashierRspBo = queryCashierService.queryCashier(queryCashierReqBo);
			if (queryCashierRspBo == null) {				
                throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "未查询到商户模板");
            }
			
			if (!"0000".equals(queryCashierRspBo.getRspCode())) {				
				 log.info(queryCashierRspBo.getRspName());
				 cashierPayUrlServiceRspBo.setRspCode(queryCashierRspBo.getRspCode());
				 cashierPayUrlServiceRspBo.setRspName(queryCashierRspBo.getRspName());
				 return cashierPayUrlServiceRspBo;
			}
			
        //路由
		String url = queryCashierRspBo.getCashierTemplateUrl() + "?param=" + createPorderRspBo.getOrderId() + "&key=" + createPorderRspBo.getKey() + "&cashierTemplate=" + queryCashierRspBo.getCashierTemplate();
						
       	
		//返回报文json参数,需要加密
    	JSONObject jsonReturn = new JSONObject();
    	// The success code and the order's outer identifiers travel inside the encrypted payload,
    	// while the outer envelope repeats "0000" separately.
    	jsonReturn.put("rsp_code", "0000");
    	jsonReturn.put("rsp_name", "创建订单成功");
    	jsonReturn.put("outMerchantId", createPorderRspBo.getOutMerchantId());
    	jsonReturn.put("outOrderId", createPorderRspBo.getOutOrderId());
    	jsonReturn.put("createOperId", createPorderRspBo.getCreateOperId());
    	jsonReturn.put("remark", createPorderRspBo.getOutRemark());
    	jsonReturn.put("url", url);
    	
    	
         //返回报文需要加密
    	DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
		dataEncryptionReqBo.setBusiId(createPorderRspBo.getBusiId());
		dataEncryptionReqBo.setContent(jsonReturn.toString());
		// The whole inner JSON, URL included, is encrypted for busiId. A failed encryption is
		// returned with its own code and name.
		DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);		
		// A null encryption result throws NullPointerException here, which the generic catch turns
		// into RSP_CODE_PARA_NOT_NULL.
		if (!"0000".equals(dataEncryptionRspBo.getRspCode())) {
			 log.info(dataEncryptionRspBo.getRspName());
			 cashierPayUrlServiceRspBo.setRspCode(dataEncryptionRspBo.getRspCode());
			 cashierPayUrlServiceRspBo.setRspName(dataEncryptionRspBo.getRspName());
			 return cashierPayUrlServiceRspBo;
		}
		
		 //返回报文规范
		JSONObject rspData=new JSONObject();
		JSONObject cashierPayRsp = new JSONObject();
		// RSP_DATA is nested twice: the envelope's RSP_DATA is the string form of an object whose
		// own RSP_DATA is the cipher text. For cipher C the result is
		// {"Code":"0000","Desc":"...","RSP_DATA":"{\"RSP_DATA\":\"C\"}"}.
		rspData.put("RSP_DATA", dataEncryptionRspBo.getEncrypData());
		cashierPayRsp.put("Code", "0000");
		cashierPayRsp.put("Desc", "订单创建成功");
		cashierPayRsp.put("RSP_DATA", rspData.toString());
		 
		// Only the data string is set on success; rspCode and rspName stay unset.
		cashierPayUrlServiceRspBo.setData(cashierPayRsp.toString());
						
		} else {			
		   // Unlike the page service, an unsigned request is thrown here, and the
		   // ResourceException catch rethrows it unchanged.
		   throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "数据校验失败");			
		}
		   		   		
      	   
          }catch(ResourceException e){
       	   
        	  e.printStackTrace();
        	  log.error(e.getMessage());
              // A ResourceException keeps its own code; any other exception becomes
              // RSP_CODE_PARA_NOT_NULL with only its message.
              throw e;
              
          }catch(Exception e){
      	    	
        	 e.printStackTrace();
         	 log.error(e.getMessage());
             throw new ResourceException("RSP_CODE_PARA_NOT_NULL", e.getMessage());
         }
        
			  
		return cashierPayUrlServiceRspBo;
	}
}
