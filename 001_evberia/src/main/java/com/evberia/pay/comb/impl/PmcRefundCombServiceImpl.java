/*
 * Performs a full refund of a paid order found by outOrderId. It checks the request against the
 * stored order and its single A10 pay transaction, records a refund order, moves the money, then
 * writes the outcome onto both orders. Cash (30) needs no outside call, while WeChat methods 10
 * and 11 go through WXRefundBusiService with the parameters from payParams. Validation failures
 * return "8888". Once the refund order is written the response is always "0000", and resultCode
 * tells whether the refund went through.
 */
package com.evberia.pay.comb.impl;

import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.atom.PorderPayTransAtomService;
import com.evberia.pay.atom.bo.PorderPayTransAtomReqBo;
import com.evberia.pay.atom.bo.PorderPayTransAtomRspBo;
import com.evberia.pay.busi.QueryCashierInfoPayParaAttrService;
import com.evberia.pay.busi.WXRefundBusiService;
import com.evberia.pay.busi.bo.PayParaInfoAttrBo;
import com.evberia.pay.busi.bo.QueryCashierInfoPayParaAttrReqBo;
import com.evberia.pay.busi.bo.WXRefundReqBo;
import com.evberia.pay.busi.bo.WXRefundRspBo;
import com.evberia.pay.comb.PmcRefundCombService;
import com.evberia.pay.comb.bo.PmcRefundCombReqBO;
import com.evberia.pay.comb.bo.PmcRefundCombRspBO;
import com.evberia.pay.dao.po.PorderPo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 撤销订单：全额退款。原订单须已支付（A10，或退款失败的 B20）且恰有一条支付成功记录；
 * 退款订单（类型 02）的外部订单号为 outRefundId。现金（30）直接退款成功，微信（10/11）调微信退款。
 */
public class PmcRefundCombServiceImpl implements PmcRefundCombService {

	@Autowired
	private PayOrderAtomService payOrderAtomService;

	@Autowired
	private PorderPayTransAtomService porderPayTransAtomService;

	@Autowired
	private QueryCashierInfoPayParaAttrService queryCashierInfoPayParaAttrService;

	@Autowired
	private WXRefundBusiService wXRefundBusiService;

	@Override
	public PmcRefundCombRspBO dealRefund(PmcRefundCombReqBO reqBo) {
		if (StringUtils.isEmpty(reqBo.getOutOrderId()) || StringUtils.isEmpty(reqBo.getOutRefundId())) {
			return fail("入参【outOrderId】【outRefundId】不能为空");
		}
		PorderPo order = payOrderAtomService.queryPorderByOutOrderId(reqBo.getOutOrderId());
		// An order under another busiId is reported the same way as a missing one.
		if (order == null || !order.getBusiId().equals(reqBo.getBusiId())) {
			return fail("外部订单号【" + reqBo.getOutOrderId() + "】的订单不存在");
		}
		// Refund orders are stored with outOrderId set to outRefundId. This lookup therefore
		// rejects a reused refund id, and also any id already used by a payment order.
		if (payOrderAtomService.queryPorderByOutOrderId(reqBo.getOutRefundId()) != null) {
			return fail("【outRefundId=" + reqBo.getOutRefundId() + "】已经存在，请勿重复使用！");
		}
		// B20 is accepted so that a refund which failed earlier can be retried with a new
		// outRefundId. B10 and unpaid states are refused.
		if (!"A10".equals(order.getOrderStatus()) && !"B20".equals(order.getOrderStatus())) {
			return fail("该订单【" + reqBo.getOutOrderId() + "】未支付或已退款，不能退款");
		}
		PorderPayTransAtomReqBo transReq = new PorderPayTransAtomReqBo();
		transReq.setOrderId(order.getOrderId());
		transReq.setOrderStatus("A10");
		List<PorderPayTransAtomRspBo> paid = porderPayTransAtomService.queryOrderPayTransByCondition(transReq);
		if (paid.size() != 1) {
			return fail("该订单【" + reqBo.getOutOrderId() + "】查询不到或查到多条支付成功记录");
		}
		// Amounts compare in units of yuan x 10000. A refundFee of "5.00" becomes 50000 and must
		// equal totalFee exactly. An empty refundFee skips the check and the full amount is
		// refunded.
		if (StringUtils.isNotEmpty(reqBo.getRefundFee())
				&& new BigDecimal(reqBo.getRefundFee()).multiply(new BigDecimal(10000)).longValue() != order.getTotalFee()) {
			return fail("申请退款金额有误，只能全额退款");
		}
		String payMethod = paid.get(0).getPayMethod();
		if (!"30".equals(payMethod) && !"10".equals(payMethod) && !"11".equals(payMethod)) {
			return fail("支付方式【" + payMethod + "】不支持退款");
		}

		PorderPo refund = new PorderPo();
		refund.setBusiId(order.getBusiId());
		refund.setMerchantId(order.getMerchantId());
		refund.setMerchantName(order.getMerchantName());
		refund.setMerchantNameAbb(order.getMerchantNameAbb());
		refund.setReqWay(order.getReqWay());
		refund.setOrderType("02");
		refund.setOrderStatus("B00");
		refund.setOutOrderId(reqBo.getOutRefundId());
		refund.setOutRefundNo(order.getOutOrderId());
		refund.setTotalFee(order.getTotalFee());
		refund.setRealFee(order.getTotalFee());
		refund.setCreateOperId(reqBo.getCreateOperId());
		refund.setCreateOperIdName(reqBo.getCreateOperIdName());
		refund.setRemark(reqBo.getRefundDesc());
		// The refund order is persisted with status B00 before any money moves. Its id serves as
		// the WeChat outRefundNo and as the cash transaction id.
		String refundOrderId = payOrderAtomService.createPorderInfo(refund);

		String failure = null;
		String transactionsId = refundOrderId;
		if (!"30".equals(payMethod)) {
			WXRefundReqBo wxRefundReq = new WXRefundReqBo();
			wxRefundReq.setOutTradeNo(paid.get(0).getPayOrderId());
			wxRefundReq.setTransactionId(paid.get(0).getPayNotifyTransId());
			wxRefundReq.setOutRefundNo(refundOrderId);
			// Scale 4 turns the stored units back into yuan, for example 50000 into 5.0000.
			wxRefundReq.setTotalFee(BigDecimal.valueOf(order.getTotalFee(), 4));
			wxRefundReq.setRefundFee(BigDecimal.valueOf(order.getTotalFee(), 4));
			wxRefundReq.setRefundDesc(reqBo.getRefundDesc());
			wxRefundReq.setParamMap(payParams(order.getMerchantId(), payMethod));
			WXRefundRspBo wxRefundRsp = wXRefundBusiService.dealWxRefund(wxRefundReq);
			// Any answer other than "0000" counts as a failure, and its rspName becomes the result
			// message.
			failure = "0000".equals(wxRefundRsp.getRspCode()) ? null : wxRefundRsp.getRspName();
			transactionsId = wxRefundRsp.getRefundId();
		}
		PorderPo orderUpdate = new PorderPo();
		orderUpdate.setOrderId(order.getOrderId());
		// On success the original is marked B10 and linked to the refund order. On failure it is
		// marked B20 and the link is left null. The refund order always takes the same status as
		// the original.
		orderUpdate.setOrderStatus(failure == null ? "B10" : "B20");
		orderUpdate.setOrderRefundId(failure == null ? refundOrderId : null);
		PorderPo refundUpdate = new PorderPo();
		refundUpdate.setOrderId(Long.valueOf(refundOrderId));
		refundUpdate.setOrderStatus(orderUpdate.getOrderStatus());
		payOrderAtomService.update(orderUpdate);
		payOrderAtomService.update(refundUpdate);

		PmcRefundCombRspBO rsp = new PmcRefundCombRspBO();
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setResultCode(failure == null ? "SUCCESS" : "FAIL");
		rsp.setResultMsg(failure == null ? "退款成功" : failure);
		rsp.setTransactionsId(failure == null ? transactionsId : null);
		// The time this response is built, not a time reported by WeChat.
		rsp.setTradeTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		rsp.setPayMethod(payMethod);
		return rsp;
	}

	/**
	 * Flattens the merchant's configured attributes for payMethod into a code-to-value map. With
	 * no attributes the map is empty and is passed on to the refund call as it is.
	 */
	private Map<String, Object> payParams(Long merchantId, String payMethod) {
		QueryCashierInfoPayParaAttrReqBo paraReq = new QueryCashierInfoPayParaAttrReqBo();
		paraReq.setMerchantId(String.valueOf(merchantId));
		paraReq.setPayMethod(payMethod);
		Map<String, Object> params = new HashMap<String, Object>();
		for (PayParaInfoAttrBo para : queryCashierInfoPayParaAttrService.queryPayParaAttr(paraReq).getInfoPayParaAttrList()) {
			params.put(para.getAttrCode(), para.getAttrValue());
		}
		return params;
	}

	private static PmcRefundCombRspBO fail(String message) {
		PmcRefundCombRspBO rsp = new PmcRefundCombRspBO();
		rsp.setRspCode("8888");
		rsp.setRspName(message);
		return rsp;
	}
}
