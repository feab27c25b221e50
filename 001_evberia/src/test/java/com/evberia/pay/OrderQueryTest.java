/*
 * Tests the three order-query services against orders made by the cashier service and marked paid
 * by recordPayment. One service takes a plain request, one a sealed content with an encrypted
 * answer, and one a data envelope with snake_case fields. Each test checks the unpaid answer, then
 * the paid answer, and then a rejection answering 8888: an unknown out order id, a wrong sign, or
 * another busi system asking for busi 1001's order.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcQueryPayOrderStatusAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderOutRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcQueryPayOrderStatusAbilityRspBO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OrderQueryTest extends ProviderTestSupport {

	/**
	 * Queries busi 1001's order by out order id through the plain request object.
	 */
	static PmcQueryPayOrderRspBo query(String outOrderId) {
		PmcQueryPayOrderReqBo req = new PmcQueryPayOrderReqBo();
		req.setBusiId(BUSI_ID);
		req.setOutOrderId(outOrderId);
		return bean(PmcQueryPayOrderAbilityService.class).dealQueryPayOrder(req);
	}

	@Test
	public void queryPayOrderAnswersTheOrderThenItsPayment() throws Exception {
		String orderId = createOrder("Q-1", "12.5");
		PmcQueryPayOrderRspBo rsp = query("Q-1");
		assertEquals("0000", rsp.getRspCode());
		assertEquals(orderId, rsp.getOrderId());
		assertEquals("A00", rsp.getOrderStatus());
		// The fee is answered back as sent, "12.5", even though it is stored scaled.
		assertEquals("12.5", rsp.getTotalFee());
		// With no payment transaction yet, there is no pay method.
		assertNull(rsp.getPayMethod());

		// recordPayment sets the order to A10 and writes one transaction with pay method 10.
		recordPayment(orderId, "10");
		rsp = query("Q-1");
		assertEquals("A10", rsp.getOrderStatus());
		assertEquals("10", rsp.getPayMethod());
		// recordPayment builds the notify transaction id as "T" plus the order id.
		assertEquals("T" + orderId, rsp.getPayNotifyTransId());
		assertEquals("8888", query("Q-none").getRspCode());
	}

	@Test
	public void queryPayOrderOutAnswersEncrypted() throws Exception {
		String orderId = createOrder("Q-2", "7");
		PmcQueryPayOrderOutReqBo req = new PmcQueryPayOrderOutReqBo();
		req.setBusiId(BUSI_ID);
		req.setContent(seal(Collections.singletonMap("outOrderId", "Q-2"), BUSI_KEY));
		PmcQueryPayOrderOutRspBo rsp = bean(PmcQueryPayOrderOutAbilityService.class).dealQueryPayOrder(req);
		assertEquals("0000", rsp.getRspCode());
		JSONObject content = open(JSON.parseObject(rsp.getContent()).getString("content"));
		assertEquals(orderId, content.getString("orderId"));
		// The decrypted content carries the fee back as "7".
		assertEquals("7", content.getString("totalFee"));

		Map<String, Object> wrongSign = new HashMap<String, Object>();
		wrongSign.put("outOrderId", "Q-2");
		// The sign is computed with another key while the map holds only outOrderId. seal keeps
		// that sign and encrypts with the right key, so decryption succeeds and only the sign
		// check fails.
		wrongSign.put("sign", sign(wrongSign, "otherKey"));
		req.setContent(seal(wrongSign, BUSI_KEY));
		assertEquals("8888", bean(PmcQueryPayOrderOutAbilityService.class).dealQueryPayOrder(req).getRspCode());
	}

	@Test
	public void queryOrderStatusAnswersTheStatus() throws Exception {
		String orderId = createOrder("Q-3", "1");
		recordPayment(orderId, "20");
		PmcQueryPayOrderStatusAbilityReqBO req = new PmcQueryPayOrderStatusAbilityReqBO();
		// This service reads snake_case field names inside the envelope.
		req.setData(envelope(Collections.singletonMap("out_order_id", "Q-3")));
		PmcQueryPayOrderStatusAbilityRspBO rsp = bean(PmcQueryPayOrderStatusAbilityService.class).queryOrderStatus(req);
		assertEquals("0000", rsp.getRspCode());
		// The status is A10 because recordPayment ran first.
		assertEquals("A10", rsp.getOrderStatus());
		assertEquals(orderId, rsp.getOrderId());

		req.setData(envelope(Collections.singletonMap("out_order_id", "Q-none")));
		assertEquals("8888", bean(PmcQueryPayOrderStatusAbilityService.class).queryOrderStatus(req).getRspCode());
		// Busi 1002 seals with its own key, so the request decrypts correctly. The order belongs
		// to busi 1001, however, so the answer is 8888.
		req.setData(envelope(OTHER_BUSI_ID, OTHER_BUSI_KEY, Collections.singletonMap("out_order_id", "Q-3")));
		assertEquals("8888", bean(PmcQueryPayOrderStatusAbilityService.class).queryOrderStatus(req).getRspCode());
	}
}
