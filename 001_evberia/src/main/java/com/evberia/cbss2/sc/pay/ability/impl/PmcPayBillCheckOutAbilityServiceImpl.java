/*
 * Serves the external bill-download request. It checks that the request, its content and its
 * busiId are present, has the validation service verify the signed content, and maps the verified
 * content to a combined bill-check request. The combined reply is returned copied into the outward
 * response. Missing inputs throw ResourceException; validation failures, a failed signature and
 * exceptions inside the try come back as responses carrying the upstream rspCode or "8888". Unlike
 * the pay-URL path, the reply is not encrypted and no caller IP is attached.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.druid.util.StringUtils;
import com.evberia.cbss2.sc.pay.ability.PmcPayBillCheckOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutRspBo;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.config.MapUtils;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.comb.PmcPayBillCheckCombService;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.CombPayBillCheckReqBo;
import com.evberia.pay.comb.bo.CombPayBillCheckRspBo;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 取对账单-服务接口
 *
 */
public class PmcPayBillCheckOutAbilityServiceImpl implements PmcPayBillCheckOutAbilityService {

    private static final Logger log = LoggerFactory.getLogger(PmcPayBillCheckOutAbilityServiceImpl.class);
    @Autowired
    private DataValidationService dataValidationService;
    
    @Autowired
    private PmcPayBillCheckCombService pmcPayBillCheckCombService;

    @Override
    public PmcPayBillCheckOutRspBo dealPayBill(PmcPayBillCheckOutReqBo pmcPayBillCheckOutReqBo) {
    	
    	//判空
    	if(pmcPayBillCheckOutReqBo == null){
			log.info("下载账单订单入参不能空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下载账单订单入参不能空");
		}
		log.info("下载账单入参为：" + pmcPayBillCheckOutReqBo.toString());
		if(StringUtils.isEmpty(pmcPayBillCheckOutReqBo.getContent())){
			log.info("下载账单入参【content】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下载账单入参【content】不能为空");
		}
		if(StringUtils.isEmpty(pmcPayBillCheckOutReqBo.getBusiId())){
			log.info("下载账单入参【busiId】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "下载账单入参【busiId】不能为空");
		}
		String busiId = pmcPayBillCheckOutReqBo.getBusiId();
		String content = pmcPayBillCheckOutReqBo.getContent();
		PmcPayBillCheckOutRspBo pmcPayBillCheckOutRspBo = new PmcPayBillCheckOutRspBo();
		
		//验签加密使用参数
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(busiId);
		req.setContent(content);
		try {
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);
			// A validation code other than "0000" is passed through together with its message.
			if(!"0000".equals(dataValidationRspBO.getRspCode())){
				log.info(dataValidationRspBO.getRspName());
				pmcPayBillCheckOutRspBo.setRspCode(dataValidationRspBO.getRspCode());
				pmcPayBillCheckOutRspBo.setRspName(dataValidationRspBO.getRspName());
				return pmcPayBillCheckOutRspBo;
			}
			// isSign reports whether the signature matched; when it is false, control reaches the
			// fixed "8888" signature-failure response.
			if(dataValidationRspBO.isSign()){
				
				// busiId is set after the mapping, so the outer request's value replaces whatever
				// the mapping left there.
				CombPayBillCheckReqBo combPayBillCheckReqBo = (CombPayBillCheckReqBo) MapUtils.mapToObject(dataValidationRspBO.getContentMap(),CombPayBillCheckReqBo.class);
				combPayBillCheckReqBo.setBusiId(busiId);
				CombPayBillCheckRspBo combPayBillCheckRspBo = pmcPayBillCheckCombService.dealPayBill(combPayBillCheckReqBo);
				// Apache Commons BeanUtils takes the destination first, so readable properties of
				// the combined reply are copied into the outward response, which is returned
				// without a "0000" check of its own.
				BeanUtils.copyProperties(pmcPayBillCheckOutRspBo, combPayBillCheckRspBo);
				return pmcPayBillCheckOutRspBo;
			}
			
			log.info("订单校验不通过");
			pmcPayBillCheckOutRspBo.setRspCode("8888");
			pmcPayBillCheckOutRspBo.setRspName("订单签名校验失败， 请确定签名密钥是否正确！");
			return pmcPayBillCheckOutRspBo;
		} catch (Exception e) {
			e.printStackTrace();
			log.info("撤销订单异常："+e.getMessage());
			pmcPayBillCheckOutRspBo.setRspCode("8888");
			pmcPayBillCheckOutRspBo.setRspName("创建订单失败："+e.getMessage());
			return pmcPayBillCheckOutRspBo;
		}
    }

	public String verifyData(CombCashierPayUrlReqBo req) {
		
		return "";
	}
}
