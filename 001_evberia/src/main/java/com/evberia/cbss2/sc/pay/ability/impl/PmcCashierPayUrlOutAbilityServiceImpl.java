/*
 * Serves the cashier pay-URL request. It first checks that the request, its content and its busiId
 * are present, then asks the validation service to verify the signed content. The verified content
 * map becomes a combined-service request, and the combined service's reply is encrypted before it
 * is returned. Missing inputs raise ResourceException; every later failure comes back as a
 * response whose rspCode is the upstream code or "8888". Each outside service answers "0000" on
 * success, and the method stops at the first answer that is not "0000".
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcCashierPayUrlOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutRspBo;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.config.MapUtils;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.comb.PmcCashierPayUrlCombService;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.CombCashierPayUrlRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 收银台服务获取支付URL  验签、加密服务
 */
public class PmcCashierPayUrlOutAbilityServiceImpl implements PmcCashierPayUrlOutAbilityService {
	
	private static final Logger log = LoggerFactory.getLogger(PmcCashierPayUrlOutAbilityServiceImpl.class);
	@Autowired
	private DataValidationService dataValidationService;
	
	@Autowired
	private DataEncryptionService dataEncryptionService;
	
	@Autowired
	private PmcCashierPayUrlCombService pmcCashierPayUrlCombService;

	@Override
	public PmcCashierPayUrlOutRspBo cashierPayService(PmcCashierPayUrlOutReqBo pmcCashierPayUrlOutReqBo) {
		if(pmcCashierPayUrlOutReqBo == null){
			log.info("下单入参不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下单入参不能为空");
		}
		log.info("收银台入参为： " + pmcCashierPayUrlOutReqBo.toString());
		if(StringUtils.isEmpty(pmcCashierPayUrlOutReqBo.getContent())){
			log.info("下单入参【content】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下单入参【content】不能为空");
		}
		if(StringUtils.isEmpty(pmcCashierPayUrlOutReqBo.getBusiId())){
			log.info("下单入参【busiId】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下单入参【busiId】不能为空");
		}
		String busiId = pmcCashierPayUrlOutReqBo.getBusiId();
		String content = pmcCashierPayUrlOutReqBo.getContent();
		PmcCashierPayUrlOutRspBo pmcCashierPayUrlOutRspBo = new PmcCashierPayUrlOutRspBo();
		
		//验签加密使用参数
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(busiId);
		req.setContent(content);
		String ip = RpcContext.getContext().getRemoteHost();
		try {
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
			// A validation code other than "0000" is passed back unchanged with its rspName, so
			// the caller sees the validation service's own reason.
			if(!"0000".equals(dataValidationRspBO.getRspCode())){
				log.info(dataValidationRspBO.getRspName());
				pmcCashierPayUrlOutRspBo.setRspCode(dataValidationRspBO.getRspCode());
				pmcCashierPayUrlOutRspBo.setRspName(dataValidationRspBO.getRspName());
				return pmcCashierPayUrlOutRspBo;
			}
			// A "0000" reply only means validation ran; isSign tells whether the signature
			// matched, and false falls through to the fixed signature-failure response below.
			if(dataValidationRspBO.isSign()){
				// The validated content map is mapped onto CombCashierPayUrlReqBo, and busiId and
				// ip are set after the mapping, so this call's values replace whatever the mapping
				// left in those fields.
				CombCashierPayUrlReqBo combCashierPayUrlReqBo = (CombCashierPayUrlReqBo) MapUtils.mapToObject(dataValidationRspBO.getContentMap(), CombCashierPayUrlReqBo.class);
				combCashierPayUrlReqBo.setBusiId(busiId);
				combCashierPayUrlReqBo.setIp(ip == null ? "127.0.0.1" : ip); 
				CombCashierPayUrlRspBo combCashierPayUrlRspBo = pmcCashierPayUrlCombService.pmcCashierPayUrlComb(combCashierPayUrlReqBo);
				//如果错误直接返回
				if(!"0000".equals(combCashierPayUrlRspBo.getRspCode())){
					pmcCashierPayUrlOutRspBo.setRspCode(combCashierPayUrlRspBo.getRspCode());
					pmcCashierPayUrlOutRspBo.setRspName(combCashierPayUrlRspBo.getRspName());
					return pmcCashierPayUrlOutRspBo;
				}
				
				//加密
				//去除rspCode和rspName
				JSONObject obj = (JSONObject) JSONObject.toJSON(combCashierPayUrlRspBo);  
				obj.remove("rspCode");
				obj.remove("rspName");
				DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
				dataEncryptionReqBo.setBusiId(busiId);
				dataEncryptionReqBo.setContent(obj.toString());
				DataEncryptionRspBo encryData = dataEncryptionService.dataEncryption(dataEncryptionReqBo);
				//加密没通过直接返回
				if(!"0000".equals(encryData.getRspCode())){
					// Any encryption failure is reported as "8888", whatever code the encryption
					// service returned; only its message is kept.
					pmcCashierPayUrlOutRspBo.setRspCode("8888");
					pmcCashierPayUrlOutRspBo.setRspName(encryData.getRspName());
					return pmcCashierPayUrlOutRspBo;
				}
				pmcCashierPayUrlOutRspBo.setRspCode("0000");
				pmcCashierPayUrlOutRspBo.setRspName("成功");
				pmcCashierPayUrlOutRspBo.setBusiId(busiId);
				pmcCashierPayUrlOutRspBo.setContent(encryData.getEncrypData());
				return pmcCashierPayUrlOutRspBo;
			}
			log.info("订单校验不通过");
			pmcCashierPayUrlOutRspBo.setRspCode("8888");
			pmcCashierPayUrlOutRspBo.setRspName("订单签名校验失败， 请确定签名密钥是否正确！");
			return pmcCashierPayUrlOutRspBo;
		} catch (Exception e) {
			e.printStackTrace();
			log.info("创建订单失败： " + e.getMessage());
			pmcCashierPayUrlOutRspBo.setRspCode("8888");
			pmcCashierPayUrlOutRspBo.setRspName("创建订单失败："+e.getMessage());
			return pmcCashierPayUrlOutRspBo;
		}
	}

	public String verifyData(CombCashierPayUrlReqBo req) {
		
		return "";
	}
}
