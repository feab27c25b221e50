/*
 * Starts a WeChat official-account (10) or mini-program (11) payment. It creates the order, loads
 * the merchant's appid, mchid and signkey for the pay method, and records an A00 pay transaction.
 * It then signs and posts a JSAPI unified order, and finally builds and signs the parameters the
 * page uses to launch payment. Each step depends on the one before it. Every failure returns
 * through fail with "8888", and any order or A00 transaction already written stays in place.
 */
package com.evberia.pay.comb.impl;

import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.QueryCashierInfoPayParaAttrService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.PayParaInfoAttrBo;
import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.busi.impl.WxPayApi;
import com.evberia.pay.comb.PmcWspPayCombService;
import com.evberia.pay.comb.bo.WspPayReqBO;
import com.evberia.pay.comb.bo.WspPayRspBO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 公众号（10）/小程序（11）支付：创建订单，记录待支付（A00）的支付请求，向微信统一下单取得 prepay_id，
 * 返回页面调起 JSAPI 支付所需的参数（以商户 signkey 做 MD5 签名）
 */
public class PmcWspPayCombServiceImpl implements PmcWspPayCombService {

	private static final Logger log = LoggerFactory.getLogger(PmcWspPayCombServiceImpl.class);

	@Autowired
	private CreatePorderService createPorderService;

	@Autowired
	private QueryCashierInfoPayParaAttrService queryCashierInfoPayParaAttrService;

	@Autowired
	private PorderPayTransAtomService porderPayTransAtomService;

	@Value("${wxpay.api.url}")
	private String wxpayApiUrl;

	@Value("${wxpay.notify.url}")
	private String wxpayNotifyUrl;

	@Override
	public WspPayRspBO wspPay(WspPayReqBO reqBo) {
		WspPayRspBO rsp = new WspPayRspBO();
		rsp.setBusiId(reqBo.getBusiId());
		// Checked before anything is written, so a wrong method creates no order.
		if (!"10".equals(reqBo.getPayMethod()) && !"11".equals(reqBo.getPayMethod())) {
			return fail(rsp, "支付方式【" + reqBo.getPayMethod() + "】不是公众号（10）或小程序（11）支付");
		}
		String ip = RpcContext.getContext().getRemoteHost();
		CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
		createPorderReqBo.setBusiId(reqBo.getBusiId());
		// The caller address comes from the Dubbo context. When it is empty, the loopback address
		// is sent as spbill_create_ip.
		createPorderReqBo.setIp(StringUtils.isEmpty(ip) ? "127.0.0.1" : ip);
		createPorderReqBo.setContentMap((JSONObject) JSON.toJSON(reqBo));
		CreatePorderRspBo order = createPorderService.createPorder(createPorderReqBo);
		if (!"0000".equals(order.getRspCode())) {
			return fail(rsp, order.getRspName());
		}
		rsp.setOrderId(order.getOrderId());
		rsp.setOutOrderId(order.getOutOrderId());

		QueryCashierInfoPayParaAttrReqBo paraReq = new QueryCashierInfoPayParaAttrReqBo();
		paraReq.setMerchantId(String.valueOf(order.getMerchantId()));
		paraReq.setPayMethod(reqBo.getPayMethod());
		List<PayParaInfoAttrBo> paras = queryCashierInfoPayParaAttrService.queryPayParaAttr(paraReq).getInfoPayParaAttrList();
		// An empty list means the merchant has no parameters for this method. The order created
		// above remains.
		if (paras.isEmpty()) {
			return fail(rsp, "商户【" + order.getMerchantId() + "】未配置支付方式【" + reqBo.getPayMethod() + "】的微信支付参数");
		}
		Map<String, String> wx = new HashMap<String, String>();
		for (PayParaInfoAttrBo para : paras) {
			wx.put(para.getAttrCode(), para.getAttrValue());
		}

		PorderPayTransAtomReqBo trans = new PorderPayTransAtomReqBo();
		trans.setOrderId(Long.valueOf(order.getOrderId()));
		trans.setPayMethod(reqBo.getPayMethod());
		// The order id followed by the current time to the second. Each attempt gets its own
		// out_trade_no as long as two attempts on one order fall in different seconds.
		trans.setPayOrderId(order.getOrderId() + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		trans.setOrderStatus("A00");
		porderPayTransAtomService.createOrderPayTrans(trans);

		// realFee wins when present. BigDecimal parses the yuan amount, so a missing or
		// non-numeric value throws here, after the order and the transaction already exist.
		String fee = StringUtils.isEmpty(reqBo.getRealFee()) ? reqBo.getTotalFee() : reqBo.getRealFee();
		Map<String, String> params = WxPayApi.params("appid", wx.get("appid"), "mch_id", wx.get("mchid"), "nonce_str", WxPayApi.nonce(),
				"body", "订单" + order.getOutOrderId(), "out_trade_no", trans.getPayOrderId(), "total_fee", WxPayApi.fen(new BigDecimal(fee)),
				"spbill_create_ip", createPorderReqBo.getIp(), "notify_url", wxpayNotifyUrl, "trade_type", "JSAPI", "openid", reqBo.getOpenId());
		// Computed over the map before sign is put into it, so sign is never among the signed
		// values.
		params.put("sign", WxPayApi.sign(params, wx.get("signkey")));
		String failure;
		Map<String, String> answer = null;
		try {
			answer = WxPayApi.post(wxpayApiUrl + "/pay/unifiedorder", params);
			failure = WxPayApi.failure(answer);
		} catch (Exception e) {
			log.error("微信统一下单请求失败", e);
			failure = "微信统一下单请求失败：" + e.getMessage();
		}
		if (failure != null) {
			return fail(rsp, failure);
		}
		// These keys use the JSAPI spelling appId, timeStamp, nonceStr and signType rather than
		// the unified order's lowercase names. A fresh nonce is generated, and timeStamp is in
		// seconds.
		Map<String, String> jsapi = WxPayApi.params("appId", wx.get("appid"), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
				"nonceStr", WxPayApi.nonce(), "package", "prepay_id=" + answer.get("prepay_id"), "signType", "MD5");
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setAppId(jsapi.get("appId"));
		rsp.setTimeStamp(jsapi.get("timeStamp"));
		rsp.setNonceStr(jsapi.get("nonceStr"));
		rsp.setPackageValue(jsapi.get("package"));
		rsp.setSignType("MD5");
		// Signed over exactly the five values copied into the response, so paySign matches only if
		// the page sends them back unchanged.
		rsp.setPaySign(WxPayApi.sign(jsapi, wx.get("signkey")));
		return rsp;
	}

	private static WspPayRspBO fail(WspPayRspBO rsp, String message) {
		rsp.setRspCode("8888");
		rsp.setRspName(message);
		return rsp;
	}
}
