/*
 * Places a pay order through PmcWspPayCombService for a caller whose payload is signed and
 * encrypted. wspPayAbility runs three steps in order. checkReqBO rejects a null request or an
 * empty busiId or content. decryptReqBO has DataValidationService verify the signature and rebuild
 * the pay request from the content map. encryptRspBO encrypts the pay service's response. Input
 * and signature failures throw ResourceException, while an encryption failure comes back as a 8888
 * response.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcWspPayOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityRspBO;
import com.evberia.common.exception.ResourceException;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.evberia.pay.comb.PmcWspPayCombService;
import com.evberia.pay.comb.bo.WspPayReqBO;
import com.evberia.pay.comb.bo.WspPayRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class PmcWspPayOutAbilityServiceImpl implements PmcWspPayOutAbilityService {

	private final Logger logger = LoggerFactory.getLogger(getClass());
	/**
	 * The flag is read once, when the instance is built, so a later log-level change does not
	 * alter debug output or whether stack traces are printed.
	 */
	private final boolean isDebug = logger.isDebugEnabled();

	@Autowired
	private PmcWspPayCombService pmcWspPayCombService;
	@Autowired
	private DataEncryptionService dataEncryptionService;
	@Autowired
	private DataValidationService dataValidationService;

	@Override
	public WspPayOutAbilityRspBO wspPayAbility(WspPayOutAbilityReqBO wspPayOutAbilityReqBO) {
		// checkReqBO must run first, because decryptReqBO reads busiId and content straight from
		// the request.
		checkReqBO(wspPayOutAbilityReqBO);
		return encryptRspBO(pmcWspPayCombService.wspPay(decryptReqBO(wspPayOutAbilityReqBO)));
	}

	private WspPayReqBO decryptReqBO(WspPayOutAbilityReqBO wspPayOutAbilityReqBO) {
		debugLog("小程序或公众号支付下单请求参数解密前：{}", wspPayOutAbilityReqBO);
		DataValidationReqBO dataValidationReqBO = new DataValidationReqBO();
		dataValidationReqBO.setBusiId(wspPayOutAbilityReqBO.getBusiId());
		dataValidationReqBO.setContent(wspPayOutAbilityReqBO.getContent());
		DataValidationRspBO dataValidationRspBO;
		try {
			// Any exception from the validation service is rethrown as ResourceException carrying
			// its message, and the stack trace is printed only in debug mode.
			dataValidationRspBO = dataValidationService.validation(dataValidationReqBO);
		} catch (Exception e) {
			if (isDebug) {
				e.printStackTrace();
			}
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "请求参数校验异常：" + e.getMessage());
		}

		// A null response or a non-"0000" code goes to the else branch, and a "0000" response with
		// isSign false is rejected separately with its own message.
		if (null != dataValidationRspBO && "0000".equals(dataValidationRspBO.getRspCode())) {
			if (!dataValidationRspBO.isSign()) {
				throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "数据校验失败");
			}

			// The content map is serialized to JSON and parsed back so fastjson maps its keys onto
			// WspPayReqBO fields. busiId is then taken from the validation response, overriding
			// any value in the content.
			WspPayReqBO wspPayReqBO = JSONObject.parseObject(JSONObject.toJSONString(dataValidationRspBO.getContentMap()), WspPayReqBO.class);
			wspPayReqBO.setBusiId(dataValidationRspBO.getBusiId());
			debugLog("小程序或公众号支付下单请求参数解密后：{}", wspPayReqBO);
			return wspPayReqBO;
		} else {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "请求参数校验异常");
		}
	}

	private WspPayOutAbilityRspBO encryptRspBO(WspPayRspBO wspPayRspBO) {
		debugLog("小程序或公众号支付下单响应参数加密前：{}", wspPayRspBO);
		WspPayOutAbilityRspBO wspPayOutAbilityRspBO = new WspPayOutAbilityRspBO();
		DataEncryptionReqBo dataEncryptionReqBo = new DataEncryptionReqBo();
		dataEncryptionReqBo.setBusiId(wspPayRspBO.getBusiId());
		// The whole pay response, busiId included, is serialized as the plaintext to encrypt.
		dataEncryptionReqBo.setContent(JSONObject.toJSONString(wspPayRspBO));
		DataEncryptionRspBo dataEncryptionRspBo = dataEncryptionService.dataEncryption(dataEncryptionReqBo);
		if (null != dataEncryptionRspBo && "0000".equals(dataEncryptionRspBo.getRspCode())) {
			// The encrypted data is itself parsed as JSON, and only its "content" field is passed
			// on as the response content.
			JSONObject contentJson = JSONObject.parseObject(dataEncryptionRspBo.getEncrypData());
			wspPayOutAbilityRspBO.setRspCode("0000");
			wspPayOutAbilityRspBO.setRspNmae("成功");
			wspPayOutAbilityRspBO.setContent(contentJson.getString("content"));
			wspPayOutAbilityRspBO.setBusiId(wspPayRspBO.getBusiId());
			debugLog("小程序或公众号支付下单响应参数加密后：{}", wspPayOutAbilityRspBO);
			return wspPayOutAbilityRspBO;
		} else {
			// An encryption failure is returned with no busiId or content, not thrown.
			wspPayOutAbilityRspBO.setRspCode("8888");
			wspPayOutAbilityRspBO.setRspNmae("响应参数加密异常");
			return wspPayOutAbilityRspBO;
		}

	}

	private void checkReqBO(WspPayOutAbilityReqBO reqBO) {
		debugLog("小程序或公众号支付下单请求参数：{}", reqBO);
		if (null == reqBO) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "请求参数不能为空");
		}
		// Spring's StringUtils.isEmpty treats only null and "" as empty, so a string of spaces
		// passes.
		if (StringUtils.isEmpty(reqBO.getBusiId())) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 BUSI_ID 不能为空");
		}
		if (StringUtils.isEmpty(reqBO.getContent())) {
			throw new ResourceException("RSP_CODE_PARA_NOT_NULL", "鉴权 CONTENT 不能为空");
		}
	}

	/**
	 * The cached flag gates the call, so no debug call is made unless debug was enabled at
	 * construction.
	 */
	private void debugLog(String format, Object arg) {
		if (isDebug) {
			logger.debug(format, arg);
		}
	}
}
