/*
 * Handles a signed, encoded cancel-order request. The validation service checks busiId and
 * content, the verified content map becomes a refund request, the refund runs, and its result is
 * encrypted for the caller. The steps must run in this order because each uses the output of the
 * one before. The request's busiId is reused for both the refund and the encryption. Missing input
 * throws a ResourceException, while every later failure is returned as a coded response.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcCancelOrderOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutRspBo;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.config.MapUtils;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.comb.PmcRefundCombService;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.PmcRefundCombReqBO;
import com.evberia.pay.comb.bo.PmcRefundCombRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcCancelOrderOutAbilityServiceImpl implements PmcCancelOrderOutAbilityService {

	private static final Logger log = LoggerFactory.getLogger(PmcCancelOrderOutAbilityServiceImpl.class);

	@Autowired
	private DataValidationService dataValidationService;
	
	@Autowired
	private PmcRefundCombService pmcRefundCombService;
	
	@Autowired
	private DataEncryptionService dataEncryptionService;
	
	@Override
	public PmcCancleOrderOutRspBo dealCancleOrder(PmcCancleOrderOutReqBo pmcCancleOrderOutReqBo) {
		
		if (pmcCancleOrderOutReqBo == null) {
			log.info("撤销订单入参不能空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "撤销订单入参不能空");
        }
		log.info("撤销订单为: "+ pmcCancleOrderOutReqBo.toString());
		// These checks sit outside the try block, so they reach the caller as exceptions rather
		// than as 8888 responses.
		if (StringUtils.isEmpty(pmcCancleOrderOutReqBo.getContent())) {
			log.info("撤销订单入参【content】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "撤销订单入参【content】不能空");
		}
		if (StringUtils.isEmpty(pmcCancleOrderOutReqBo.getBusiId())) {
			log.info("撤销订单入参【busiId】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "撤销订单入参【busiId】不能空");
		}
		String busiId = pmcCancleOrderOutReqBo.getBusiId();
		String content = pmcCancleOrderOutReqBo.getContent();
		PmcCancleOrderOutRspBo pmcCancleOrderOutRspBo = new PmcCancleOrderOutRspBo();
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(busiId);
		req.setContent(content);
		try {
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
			String code = dataValidationRspBO.getRspCode();
			// A non-"0000" validation code and its name are passed back unchanged.
			if(!"0000".equals(code)){	
				log.info(dataValidationRspBO.getRspName());
				pmcCancleOrderOutRspBo.setRspCode(dataValidationRspBO.getRspCode());
				pmcCancleOrderOutRspBo.setRspName(dataValidationRspBO.getRspName());
				return pmcCancleOrderOutRspBo;
			}
			// Validation can return "0000" and still leave the signature flag unset. That case
			// takes the else branch and is reported as a signature failure with code 8888.
			if(dataValidationRspBO.isSign()){
		         // The verified content map is turned into the refund request. busiId is then
		         // taken from the outer request, so the refund stays tied to the same busiId whose
		         // content was just verified.
		         PmcRefundCombReqBO pmcRefundCombReqBO = (PmcRefundCombReqBO)MapUtils.mapToObject(dataValidationRspBO.getContentMap(), PmcRefundCombReqBO.class);
		         pmcRefundCombReqBO.setBusiId(busiId);
		         PmcRefundCombRspBO pmcRefundCombRspBO = pmcRefundCombService.dealRefund(pmcRefundCombReqBO);
	        	 // A refund failure keeps the refund service's own code. An encryption failure, by
	        	 // contrast, always becomes 8888 with the encryption service's message.
	        	 if(!"0000".equals(pmcRefundCombRspBO.getRspCode())){
	        		 pmcCancleOrderOutRspBo.setRspCode(pmcRefundCombRspBO.getRspCode());
	        		 pmcCancleOrderOutRspBo.setRspName(pmcRefundCombRspBO.getRspName());
	        		 return pmcCancleOrderOutRspBo;
	        	 }else{
	        		 // The encrypted reply is built from the refund result's fields. rspCode and
	        		 // rspName are removed, so they do not appear in the encrypted content.
	        		 JSONObject obj = (JSONObject) JSONObject.toJSON(pmcRefundCombRspBO);
	        		 obj.remove("rspCode");
	        		 obj.remove("rspName");
	        		 DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
	        		 dataEncryptionReqBo.setBusiId(busiId);
	        		 dataEncryptionReqBo.setContent(obj.toString());
	        		 DataEncryptionRspBo encryData = dataEncryptionService.dataEncryption(dataEncryptionReqBo);
		        	 if(!"0000".equals(encryData.getRspCode())){
		        		 pmcCancleOrderOutRspBo.setRspCode("8888");
		        		 pmcCancleOrderOutRspBo.setRspName(encryData.getRspName());
		        		 return pmcCancleOrderOutRspBo;
		        	 }
		        	 // On success the reply carries only the busiId and the encrypted refund
		        	 // fields; the plain refund result is not returned.
		        	 pmcCancleOrderOutRspBo.setRspCode("0000");
		        	 pmcCancleOrderOutRspBo.setRspName("成功");
	        		 pmcCancleOrderOutRspBo.setBusiId(busiId);
	        		 pmcCancleOrderOutRspBo.setContent(encryData.getEncrypData());
	        		 return pmcCancleOrderOutRspBo;
	        	 }
		         
			}else{
				 log.info("订单校验不通过");
			     pmcCancleOrderOutRspBo.setRspCode("8888");
			     pmcCancleOrderOutRspBo.setRspName("订单签名校验失败， 请确定签名密钥是否正确！");
			     return pmcCancleOrderOutRspBo;
			}
		} catch (Exception e) {
			 e.printStackTrace();
			 log.info("撤销订单异常："+e.getMessage());
			 pmcCancleOrderOutRspBo.setRspCode("8888");
			 pmcCancleOrderOutRspBo.setRspName("创建订单失败：" + e.getMessage());
			 return pmcCancleOrderOutRspBo;

		}
	}

	public String verifyData(CombCashierPayUrlReqBo req) {
		return "";
	}
	
}
