/*
 * Handles one asynchronous payment notification: it looks up the order, fetches the merchant's
 * public key through the pay-parameter query, verifies the signature, and on a successful trade
 * records a payment transaction and marks the order. Every rejection goes through fail. Any
 * verified notification gets a success response, whether or not its trade status changed anything.
 */
package com.evberia.pay.busi.impl;

import com.alipay.api.AlipayApiException;
import com.alipay.api.internal.util.AlipaySignature;
import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.busi.AlipayNotifyBusiService;
import com.evberia.pay.busi.QueryCashierInfoPayParaAttrService;
import com.evberia.pay.busi.bo.AlipayNotifyReqBo;
import com.evberia.pay.busi.bo.AlipayNotifyRspBo;
import com.evberia.pay.busi.bo.PayParaInfoAttrBo;
import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.dao.po.PorderPo;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 支付宝异步通知：out_trade_no 为订单号，以订单商户支付方式 20 的 alipay_public_key 验 RSA2 签名；
 * TRADE_SUCCESS/TRADE_FINISHED 时订单置为 A10 并记录支付成功（trade_no 为交易流水号），重复通知不再记录
 */
public class AlipayNotifyBusiServiceImpl implements AlipayNotifyBusiService {

	@Autowired
	private PayOrderAtomService payOrderAtomService;

	@Autowired
	private PorderPayTransAtomService porderPayTransAtomService;

	@Autowired
	private QueryCashierInfoPayParaAttrService queryCashierInfoPayParaAttrService;

	@Override
	public AlipayNotifyRspBo dealAliNotify(AlipayNotifyReqBo reqBo) {
		Map<String, String> params = reqBo.getParams();
		String outTradeNo = params.get("out_trade_no");
		// isDigits rejects null, empty, signed and decimal text before parsing, so only unsigned
		// digit strings reach the lookup; a digit string longer than a long can hold still makes
		// Long.valueOf throw.
		PorderPo order = NumberUtils.isDigits(outTradeNo) ? payOrderAtomService.queryPorderInfo(Long.valueOf(outTradeNo)) : null;
		if (order == null) {
			return fail("订单【" + outTradeNo + "】不存在");
		}
		QueryCashierInfoPayParaAttrReqBo paraReq = new QueryCashierInfoPayParaAttrReqBo();
		paraReq.setMerchantId(String.valueOf(order.getMerchantId()));
		// The pay method selects whose parameters are read, and the same value is stored on the
		// transaction below.
		paraReq.setPayMethod("20");
		String publicKey = null;
		// When several rows carry alipay_public_key, the last one wins; rows arrive ordered by
		// ATTR_CODE.
		for (PayParaInfoAttrBo para : queryCashierInfoPayParaAttrService.queryPayParaAttr(paraReq).getInfoPayParaAttrList()) {
			publicKey = "alipay_public_key".equals(para.getAttrCode()) ? para.getAttrValue() : publicKey;
		}
		if (publicKey == null) {
			return fail("商户【" + order.getMerchantId() + "】未配置支付宝公钥");
		}
		boolean signed;
		try {
			// A library exception, such as one from a malformed key, is treated like a bad
			// signature; the copy hands the library its own map instead of the caller's.
			signed = AlipaySignature.rsaCheckV1(new HashMap<String, String>(params), publicKey, "UTF-8", "RSA2");
		} catch (AlipayApiException e) {
			signed = false;
		}
		if (!signed) {
			return fail("支付宝通知验签失败");
		}
		String tradeStatus = params.get("trade_status");
		// Other trade statuses are accepted and answered with success but change nothing.
		if ("TRADE_SUCCESS".equals(tradeStatus) || "TRADE_FINISHED".equals(tradeStatus)) {
			PorderPayTransAtomReqBo trans = new PorderPayTransAtomReqBo();
			trans.setOrderId(order.getOrderId());
			trans.setOrderStatus("A10");
			// An A10 transaction already recorded for the order marks a repeated notice, so
			// nothing is written again and the reply is still success.
			if (porderPayTransAtomService.queryOrderPayTransByCondition(trans).isEmpty()) {
				trans.setPayMethod("20");
				trans.setPayOrderId(outTradeNo);
				trans.setPayNotifyTransId(params.get("trade_no"));
				// The transaction is written before the order status, both with A10.
				porderPayTransAtomService.createOrderPayTrans(trans);
				PorderPo paid = new PorderPo();
				paid.setOrderId(order.getOrderId());
				paid.setOrderStatus("A10");
				payOrderAtomService.update(paid);
			}
		}
		AlipayNotifyRspBo rsp = new AlipayNotifyRspBo();
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setStatus(true);
		return rsp;
	}

	/**
	 * Shared failure reply: code 8888, the message as rspName, and status false.
	 */
	private static AlipayNotifyRspBo fail(String message) {
		AlipayNotifyRspBo rsp = new AlipayNotifyRspBo();
		rsp.setRspCode("8888");
		rsp.setRspName(message);
		rsp.setStatus(false);
		return rsp;
	}
}
