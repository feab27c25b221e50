/*
 * Answers an external pay-order query whose input and output are signed or encrypted. It first
 * checks that the request, its CONTENT and its busiId are present. DataValidationService then
 * verifies the signature and yields a content map, which becomes the query sent to
 * ExternalQueryBusiSerive. DataEncryptionService encrypts the query result for the caller. Each
 * step that fails ends the call with a response carrying that step's code and message, so a later
 * service runs only after the earlier one reports "0000". Exceptions from the services inside the
 * try block become a "8888" response, while the missing-input checks throw ResourceException.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutRspBo;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.ability.config.MapUtils;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.ExternalQueryBusiSerive;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.busi.bo.ExternalQueryReqBo;
import com.evberia.pay.busi.bo.ExternalQueryRspBo;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcQueryPayOrderOutAbilityServiceImpl implements PmcQueryPayOrderOutAbilityService {

	private static final Logger log = LoggerFactory.getLogger(PmcQueryPayOrderOutAbilityServiceImpl.class);

	@Autowired
	private DataValidationService dataValidationService;
	@Autowired
	private DataEncryptionService dataEncryptionService;
	@Autowired
	private ExternalQueryBusiSerive externalQueryBusiSerive;

	/**
	 * The response has rspCode "0000" only when validation, signature, query and encryption all
	 * succeed, and only then does content hold the encrypted query result.
	 */
	public PmcQueryPayOrderOutRspBo dealQueryPayOrder(PmcQueryPayOrderOutReqBo pmcQueryPayOrderOutReqBo) {
		/** 非空校验 */
		if (pmcQueryPayOrderOutReqBo == null) {
			log.info("查询订单入参不能空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "查询订单入参不能空");
		}
		log.info("查询订单状态入参为：" + pmcQueryPayOrderOutReqBo.toString());
		// These checks throw ResourceException instead of returning a response, so they reach the
		// caller as exceptions and not as rsp codes.
		if (StringUtils.isEmpty(pmcQueryPayOrderOutReqBo.getContent())) {
			log.info("查询订单入参【CONTENT】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "查询订单入参【CONTENT】不能为空");
		}
		if (StringUtils.isEmpty(pmcQueryPayOrderOutReqBo.getBusiId())) {
			log.info("查询订单入参【busiId】不能为空");
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "查询订单入参【busiId】不能为空");
		}

		String busiId = pmcQueryPayOrderOutReqBo.getBusiId();
		String content = pmcQueryPayOrderOutReqBo.getContent();
		PmcQueryPayOrderOutRspBo pmcQueryPayOrderOutRspBo = new PmcQueryPayOrderOutRspBo();

		/** 先验签！ */
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(busiId);
		req.setContent(content);

		try {
			DataValidationRspBO dataValidationRspBO = dataValidationService.validation(req);

			// A non-"0000" code from validation is passed through unchanged, and the isSign flag
			// is never read in that case.
			if (!"0000".equals(dataValidationRspBO.getRspCode())) {
				log.info(dataValidationRspBO.getRspName());

				pmcQueryPayOrderOutRspBo.setRspCode(dataValidationRspBO.getRspCode());
				pmcQueryPayOrderOutRspBo.setRspName(dataValidationRspBO.getRspName());

				return pmcQueryPayOrderOutRspBo;
			}

			// Validation can return "0000" and still report isSign false, and that case falls to
			// the else branch with code 8888.
			if (dataValidationRspBO.isSign()) {
				/** 验签通过 */
				// The query request is built from the decrypted content map. busiId is set
				// afterwards, so the busiId from the request wins over any busiId inside the
				// content.
				ExternalQueryReqBo externalQueryReqBo = (ExternalQueryReqBo) MapUtils.mapToObject(dataValidationRspBO.getContentMap(),
						ExternalQueryReqBo.class);
				externalQueryReqBo.setBusiId(busiId);

				ExternalQueryRspBo externalQueryRspBo = externalQueryBusiSerive.queryPayDetail(externalQueryReqBo);

				// Query failure codes are copied through as they are, while an encryption failure
				// below is always reported as 8888.
				if (!"0000".equals(externalQueryRspBo.getRspCode())) {
					pmcQueryPayOrderOutRspBo.setRspCode(externalQueryRspBo.getRspCode());
					pmcQueryPayOrderOutRspBo.setRspName(externalQueryRspBo.getRspName());
					return pmcQueryPayOrderOutRspBo;
				}

				// The query response becomes a JSON object with rspCode and rspName removed, so
				// only the business fields are encrypted into the returned content.
				JSONObject obj = (JSONObject) JSONObject.toJSON(externalQueryRspBo);
				obj.remove("rspCode");
				obj.remove("rspName");

				/** 加密响应内容 */
				DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
				dataEncryptionReqBo.setBusiId(busiId);
				dataEncryptionReqBo.setContent(obj.toString());
				DataEncryptionRspBo encryData = dataEncryptionService.dataEncryption(dataEncryptionReqBo);

				if (!"0000".equals(encryData.getRspCode())) {
					pmcQueryPayOrderOutRspBo.setRspCode("8888");
					pmcQueryPayOrderOutRspBo.setRspName(encryData.getRspName());
					return pmcQueryPayOrderOutRspBo;
				}

				pmcQueryPayOrderOutRspBo.setRspCode("0000");
				pmcQueryPayOrderOutRspBo.setRspName("成功");
				// The busiId echoed back is the one from the request, not any value from the query
				// result.
				pmcQueryPayOrderOutRspBo.setBusiId(busiId);
				pmcQueryPayOrderOutRspBo.setContent(encryData.getEncrypData());

				return pmcQueryPayOrderOutRspBo;
			} else {
				/** 验签失败 */
				log.info("订单校验不通过");
				pmcQueryPayOrderOutRspBo.setRspCode("8888");
				pmcQueryPayOrderOutRspBo.setRspName("订单签名校验失败， 请确定签名密钥是否正确！");
			}

			return pmcQueryPayOrderOutRspBo;
		} catch (Exception e) {
			e.printStackTrace();
			/** 捕获异常，返回失败消息 */
			log.info("撤销订单异常：" + e.getMessage());
			pmcQueryPayOrderOutRspBo.setRspCode("8888");
			pmcQueryPayOrderOutRspBo.setRspName("创建订单失败：" + e.getMessage());
			return pmcQueryPayOrderOutRspBo;
		}
	}

	public String verifyData(CombCashierPayUrlReqBo req) {
		return "";
	}

}
