/*
 * Builds a WeChat Pay refund request from the merchant values in the request's paramMap, signs it
 * with WxPayApi.sign, posts it with WxPayApi.post and maps the answer to 0000 or 8888. The sign
 * entry is added after all other parameters because it is computed from them; a parameter added
 * later would not be covered by it.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.busi.WXRefundBusiService;
import com.evberia.pay.busi.bo.WXRefundReqBo;
import com.evberia.pay.busi.bo.WXRefundRspBo;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * 微信支付退款：按商户支付参数组装退款请求，发往 wxpay.api.url 下的 /secapi/pay/refund
 */
public class WXRefundBusiServiceImpl implements WXRefundBusiService {

	private static final Logger log = LoggerFactory.getLogger(WXRefundBusiServiceImpl.class);

	@Value("${wxpay.api.url}")
	private String wxpayApiUrl;

	@Override
	public WXRefundRspBo dealWxRefund(WXRefundReqBo reqBo) {
		Map<String, Object> paramMap = reqBo.getParamMap();
		Map<String, String> params = WxPayApi.params("appid", (String) paramMap.get("appid"), "mch_id", (String) paramMap.get("mchid"),
				"nonce_str", WxPayApi.nonce(), "out_trade_no", reqBo.getOutTradeNo(), "transaction_id", reqBo.getTransactionId(),
				"out_refund_no", reqBo.getOutRefundNo(), "total_fee", WxPayApi.fen(reqBo.getTotalFee()),
				"refund_fee", WxPayApi.fen(reqBo.getRefundFee()), "refund_desc", reqBo.getRefundDesc());
		params.put("sign", WxPayApi.sign(params, (String) paramMap.get("signkey")));
		WXRefundRspBo rsp = new WXRefundRspBo();
		String failure;
		try {
			Map<String, String> answer = WxPayApi.post(wxpayApiUrl + "/secapi/pay/refund", params);
			// failure is null for a successful answer. refund_id is copied whatever the outcome,
			// so it can be set on an 8888 response.
			failure = WxPayApi.failure(answer);
			rsp.setRefundId(answer.get("refund_id"));
		} catch (Exception e) {
			log.error("微信退款请求失败", e);
			// Any exception, whether from the network, the HTTP status or XML parsing, is logged
			// and turned into an 8888 carrying its message instead of being thrown.
			failure = "微信退款请求失败：" + e.getMessage();
		}
		rsp.setRspCode(failure == null ? "0000" : "8888");
		rsp.setRspName(failure == null ? "微信退款成功" : failure);
		return rsp;
	}
}
