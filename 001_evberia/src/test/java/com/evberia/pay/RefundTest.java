/*
 * Tests the refund and cancel services against orders paid by recordPayment. A successful refund
 * creates a refund order and links it to the original. A cash order (pay method 30) is refunded
 * directly, while WeChat orders (10, 11) go through WxPayStandInServer using merchant 2001's pay
 * paras. The rules test shows that rejected refunds answer a null code and add no order. It also
 * shows that a failed WeChat refund leaves both the original and the refund order at B20.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcCancelOrderAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcCancelOrderOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcRefundAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderOutRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCancleOrderRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcRefundAbilityRspBO;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RefundTest extends ProviderTestSupport {

	/** a paid order of the given pay method */
	private static String paidOrder(String outOrderId, String payMethod) throws Exception {
		// Every paid order has a fee of "5", so a full refund is 5.
		String orderId = createOrder(outOrderId, "5");
		recordPayment(orderId, payMethod);
		return orderId;
	}

	private static PmcRefundAbilityRspBO refund(String outRefundNo, String outOrderId, String refundFee) throws Exception {
		return refund(BUSI_ID, BUSI_KEY, outRefundNo, outOrderId, refundFee);
	}

	/**
	 * out_refund_no names the original order, and out_order_id names the new refund order, as
	 * assertRefunded checks.
	 */
	private static PmcRefundAbilityRspBO refund(String busiId, String key, String outRefundNo, String outOrderId, String refundFee) throws Exception {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("out_refund_no", outRefundNo);
		fields.put("out_order_id", outOrderId);
		// A null refund fee is left out of the sign.
		fields.put("refund_fee", refundFee);
		PmcRefundAbilityReqBO req = new PmcRefundAbilityReqBO();
		req.setData(envelope(busiId, key, fields));
		return bean(PmcRefundAbilityService.class).dealRefund(req);
	}

	/** the original refunded and linked to its refund order, both B10 */
	private static void assertRefunded(String orderId, String refundOutOrderId) {
		Map<String, Object> refund = jdbc.queryForMap("SELECT * FROM P_ORDER WHERE OUT_ORDER_ID = ?", refundOutOrderId);
		// The refund order has type "02".
		assertEquals("02", refund.get("ORDER_TYPE"));
		assertEquals("B10", refund.get("ORDER_STATUS"));
		// The refund order's OUT_REFUND_NO holds the original's out order id.
		assertEquals(order(orderId).get("OUT_ORDER_ID"), refund.get("OUT_REFUND_NO"));
		assertEquals("B10", order(orderId).get("ORDER_STATUS"));
		// String.valueOf is needed because ORDER_ID is read as a number, while ORDER_REFUND_ID is
		// compared as a string.
		assertEquals(String.valueOf(refund.get("ORDER_ID")), order(orderId).get("ORDER_REFUND_ID"));
	}

	@Test
	public void refundsACashOrder() throws Exception {
		String orderId = paidOrder("R-1", "30");
		// The refund fee 5 equals the paid fee.
		PmcRefundAbilityRspBO rsp = refund("R-1", "R-1-back", "5");
		assertEquals("0000", rsp.getRspCode());
		assertEquals("现金退款成功！", rsp.getRspName());
		assertRefunded(orderId, "R-1-back");
	}

	@Test
	public void refundsAWeChatOrderThroughTheStandIn() throws Exception {
		String orderId = paidOrder("R-2", "10");
		// Pay method 10 on merchant 2001, which has appid, mchid and signkey, so the refund
		// through the server succeeds even without a fee.
		assertEquals("0000", refund("R-2", "R-2-back", null).getRspCode());
		assertRefunded(orderId, "R-2-back");
	}

	@Test
	public void cancelOrderRefunds() throws Exception {
		String orderId = paidOrder("R-3", "11");
		PmcCancleOrderReqBo req = new PmcCancleOrderReqBo();
		req.setBusiId(BUSI_ID);
		req.setOutOrderId("R-3");
		req.setOutRefundId("R-3-back");
		// realFee 5 matches the paid fee.
		req.setRealFee("5");
		PmcCancleOrderRspBo rsp = bean(PmcCancelOrderAbilityService.class).dealCancleOrder(req);
		assertEquals("0000", rsp.getRspCode());
		assertEquals("SUCCESS", rsp.getResultCode());
		// The answer reports the original's pay method, 11.
		assertEquals("11", rsp.getPayMethod());
		assertRefunded(orderId, "R-3-back");
	}

	@Test
	public void cancelOrderOutAnswersEncrypted() throws Exception {
		String orderId = paidOrder("R-4", "30");
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("outOrderId", "R-4");
		fields.put("outRefundId", "R-4-back");
		PmcCancleOrderOutReqBo req = new PmcCancleOrderOutReqBo();
		req.setBusiId(BUSI_ID);
		req.setContent(seal(fields, BUSI_KEY));
		PmcCancleOrderOutRspBo rsp = bean(PmcCancelOrderOutAbilityService.class).dealCancleOrder(req);
		assertEquals("0000", rsp.getRspCode());
		JSONObject content = open(JSON.parseObject(rsp.getContent()).getString("content"));
		assertEquals("SUCCESS", content.getString("resultCode"));
		assertEquals("30", content.getString("payMethod"));
		assertRefunded(orderId, "R-4-back");

		// The sign is computed with another key before it is put into the map. seal keeps it and
		// encrypts with the right key, so only the sign check fails.
		fields.put("sign", sign(fields, "otherKey"));
		req.setContent(seal(fields, BUSI_KEY));
		assertEquals("8888", bean(PmcCancelOrderOutAbilityService.class).dealCancleOrder(req).getRspCode());
	}

	@Test
	public void refundRules() throws Exception {
		paidOrder("R-5", "30");
		paidOrder("R-6", "30");
		// R-6 is refunded here so that a later request can try to refund it again.
		refund("R-6", "R-6-back", null);
		// Pay method 20 has no refund path.
		paidOrder("R-8", "20");
		// This count is taken before the rejected requests, so any refund order they created would
		// show up.
		int orders = count("SELECT COUNT(*) FROM P_ORDER");
		// Each rejected request answers a null code. Here the original order R-none does not
		// exist.
		assertNull(refund("R-none", "R-5-back", null).getRspCode());
		// The new refund out order id R-6 is already used by another order.
		assertNull(refund("R-5", "R-6", null).getRspCode());
		// A refund fee of 4 against the 5 paid is rejected.
		assertNull(refund("R-5", "R-5-back", "4").getRspCode());
		// R-6 was already refunded above.
		assertNull(refund("R-6", "R-6-again", null).getRspCode());
		// another busi system names busi 1001's order
		assertNull(refund(OTHER_BUSI_ID, OTHER_BUSI_KEY, "R-5", "R-5-other", null).getRspCode());
		// an Alipay payment has no refund path
		assertEquals("8888", refund("R-8", "R-8-back", null).getRspCode());
		// No rejected request may have created an order.
		assertEquals(orders, count("SELECT COUNT(*) FROM P_ORDER"));
		// R-5 stays at A10 after all the rejected refunds.
		assertEquals("A10", jdbc.queryForObject("SELECT ORDER_STATUS FROM P_ORDER WHERE OUT_ORDER_ID = 'R-5'", String.class));

		String orderId = paidOrder("R-7", "10");
		// Merchant 2002's WeChat has no mchid pay para.
		jdbc.update("UPDATE P_ORDER SET MERCHANT_ID = 2002 WHERE ORDER_ID = ?", Long.valueOf(orderId));
		PmcRefundAbilityRspBO failed = refund("R-7", "R-7-back", null);
		assertEquals("8888", failed.getRspCode());
		// The failure message is passed back in rspName.
		assertEquals("缺少参数mch_id", failed.getRspName());
		// Unlike the rejected cases, this failed refund leaves the original at B20.
		assertEquals("B20", order(orderId).get("ORDER_STATUS"));
		// It also leaves a refund order row that is at B20 too.
		assertEquals("B20", jdbc.queryForObject("SELECT ORDER_STATUS FROM P_ORDER WHERE OUT_ORDER_ID = 'R-7-back'", String.class));
	}
}
