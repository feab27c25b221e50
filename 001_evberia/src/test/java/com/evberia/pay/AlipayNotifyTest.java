/*
 * Exercises the Alipay notification service end to end against the test database. A fresh RSA key
 * pair is generated per run, and its public half is stored as merchant 2001's alipay_public_key,
 * so notifications signed here with the private half can verify. The tests check that a valid
 * TRADE_SUCCESS notice marks the order paid exactly once, even when delivered twice. They also
 * check that an altered or unknown notice changes nothing.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evberia.cbss2.sc.pay.ability.AlipayNotifyAblitiyService;
import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyRspBo;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.junit.BeforeClass;
import org.junit.Test;

public class AlipayNotifyTest extends ProviderTestSupport {

	private static KeyPair keys;

	@BeforeClass
	public static void merchantAlipayKey() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
		// Registers merchant 2001 for institution ALI and pay method 20, the method that
		// paidTransactions counts.
		jdbc.update("INSERT INTO P_MERCHANT_PAYMENT_INS VALUES (2001, 'ALI', '支付宝', null)");
		jdbc.update("INSERT INTO P_MERCHANT_PAY_METHOD VALUES (2001, 'ALI', '20')");
		jdbc.update("INSERT INTO P_MERCHANT_PAY_PARA VALUES (2001, 'ALI', 'alipay_public_key', ?)",
				Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
	}

	/** Alipay's notification: the fields and sign_type, signed with RSA2 over the sorted name=value pairs */
	private static Map<String, String> notification(String orderId) throws Exception {
		// A TreeMap keeps the keys sorted, so the signed string is the name=value pairs in key
		// order joined by &, starting with app_id and ending with trade_status.
		Map<String, String> params = new TreeMap<String, String>();
		params.put("out_trade_no", orderId);
		params.put("trade_no", "2026121522001" + orderId);
		params.put("trade_status", "TRADE_SUCCESS");
		params.put("app_id", "2021000000000001");
		params.put("total_amount", "5.00");
		StringBuilder content = new StringBuilder();
		for (Map.Entry<String, String> param : params.entrySet()) {
			content.append(content.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
		}
		Signature rsa2 = Signature.getInstance("SHA256withRSA");
		rsa2.initSign(keys.getPrivate());
		rsa2.update(content.toString().getBytes(StandardCharsets.UTF_8));
		// sign and sign_type are added after signing, so neither is part of the signed content.
		params.put("sign", Base64.getEncoder().encodeToString(rsa2.sign()));
		params.put("sign_type", "RSA2");
		return params;
	}

	private static AlipayNotifyAblitiyRspBo notify(Map<String, String> params) {
		AlipayNotifyAblitiyReqBo req = new AlipayNotifyAblitiyReqBo();
		// A copy is passed, so the same params can be sent again unchanged for the second
		// delivery.
		req.setParams(new HashMap<String, String>(params));
		return bean(AlipayNotifyAblitiyService.class).dealAliPayNotify(req);
	}

	private static int paidTransactions(String orderId) {
		return count("SELECT COUNT(*) FROM P_ORDER_PAY_TRANS WHERE ORDER_ID = ? AND ORDER_STATUS = 'A10' AND PAY_METHOD = '20'", Long.valueOf(orderId));
	}

	@Test
	public void signedTradeSuccessMarksTheOrderPaidOnce() throws Exception {
		String orderId = createOrder("A-1", "5");
		Map<String, String> params = notification(orderId);
		AlipayNotifyAblitiyRspBo rsp = notify(params);
		assertEquals("0000", rsp.getRspCode());
		assertTrue(rsp.isStatus());
		assertEquals("A10", order(orderId).get("ORDER_STATUS"));
		assertEquals(1, paidTransactions(orderId));

		// A repeated notice must still answer success and must not add a second paid transaction.
		assertTrue(notify(params).isStatus());
		assertEquals(1, paidTransactions(orderId));
	}

	@Test
	public void wrongSignatureOrUnknownOrderChangesNothing() throws Exception {
		String orderId = createOrder("A-2", "5");
		Map<String, String> params = notification(orderId);
		// Changing a signed field afterwards breaks the signature, so the order must stay A00 with
		// no paid transaction.
		params.put("total_amount", "0.01");
		AlipayNotifyAblitiyRspBo rsp = notify(params);
		assertFalse(rsp.isStatus());
		assertEquals("8888", rsp.getRspCode());
		assertEquals("A00", order(orderId).get("ORDER_STATUS"));
		assertEquals(0, paidTransactions(orderId));
		// An order id with no order behind it must also be refused.
		assertFalse(notify(notification("999999")).isStatus());
	}
}
