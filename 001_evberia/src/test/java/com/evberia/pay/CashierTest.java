/*
 * Tests the cashier services that create a payment order and answer with a cashier template or a
 * cashier URL. There are four entry points: an enveloped request, an enveloped request with an
 * encrypted answer, a plain request object, and a sealed request object. Requests are built with
 * the support helpers, and the stored P_ORDER and P_ORDER_FK rows are read back by SQL. The last
 * test gathers the rejected cases: a duplicate out order id, a wrong sign, a req way without a
 * cashier, and a missing fee.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.CashierPayService;
import com.evberia.cbss2.sc.pay.ability.CashierPayUrlService;
import com.evberia.cbss2.sc.pay.ability.PmcCashierPayUrlAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcCashierPayUrlOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceRspBO;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlOutRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcCashierPayUrlRspBo;

import java.util.Map;

import org.junit.Test;

public class CashierTest extends ProviderTestSupport {

	/**
	 * Seals the fields with busi 1001's key, wraps them in the data envelope and returns the
	 * service's answer unchanged.
	 */
	private static CashierPayServiceRspBO cashierPay(Map<String, Object> fields) throws Exception {
		CashierPayServiceReqBO req = new CashierPayServiceReqBO();
		req.setData(envelope(fields));
		return bean(CashierPayService.class).cashierPayService(req);
	}

	@Test
	public void cashierPayStoresTheOrderAndItsRelation() throws Exception {
		CashierPayServiceRspBO rsp = cashierPay(orderFields("C-1", "12.5"));
		// Template "1" comes from the seeded P_BUSI_REQ_WAY row for busi 1001 on req way APP.
		assertEquals("1", rsp.getCashierTemplate());
		assertEquals("http://127.0.0.1:8080/cashier/pay.html", rsp.getCashierTemplateUrl());
		Map<String, Object> order = jdbc.queryForMap("SELECT * FROM P_ORDER WHERE ORDER_ID = ?", Long.valueOf(rsp.getOrderId()));
		assertEquals("A00", order.get("ORDER_STATUS"));
		assertEquals("01", order.get("ORDER_TYPE"));
		// The fee is stored as a Long scaled by 10000, so "12.5" becomes 125000.
		assertEquals(125000L, order.get("TOTAL_FEE"));
		// 2001 is the seeded merchant linked to busi 1001 on APP.
		assertEquals(2001L, order.get("MERCHANT_ID"));
		assertEquals(rsp.getKey(), order.get("ORDER_KEY"));
		// Exactly one P_ORDER_FK row must link busi 1001 and out order id C-1 to the new order id.
		assertEquals(1, count("SELECT COUNT(*) FROM P_ORDER_FK WHERE BUSI_ID = ? AND OUT_ORDER_ID = 'C-1' AND ORDER_ID = ?", BUSI_ID, order.get("ORDER_ID")));
	}

	@Test
	public void cashierPayUrlAnswersEncryptedUrl() throws Exception {
		CashierPayServiceReqBO req = new CashierPayServiceReqBO();
		req.setData(envelope(orderFields("C-2", "3")));
		// The answer's data is JSON whose content field is encrypted with the busi key. open
		// decrypts that content and fails the test if its sign does not match.
		JSONObject content = open(JSON.parseObject(bean(CashierPayUrlService.class).cashierPayService(req).getData()).getString("content"));
		assertEquals("0000", content.getString("rsp_code"));
		Long orderId = jdbc.queryForObject("SELECT ORDER_ID FROM P_ORDER WHERE OUT_ORDER_ID = 'C-2'", Long.class);
		// The expected URL is the cashier URL followed by ?orderId= and the new order's id, which
		// is read back by its out order id.
		assertEquals("http://127.0.0.1:8080/cashier/pay.html?orderId=" + orderId, content.getString("url"));
	}

	@Test
	public void pmcCashierPayUrlAnswersPlainUrl() {
		// This request object is plain, with no envelope, sealing or sign.
		PmcCashierPayUrlReqBo req = new PmcCashierPayUrlReqBo();
		req.setBusiId(BUSI_ID);
		req.setOutOrderId("C-3");
		req.setReqWay("APP");
		req.setTotalFee("8");
		req.setOrderAttrValue1("car-7");
		PmcCashierPayUrlRspBo rsp = bean(PmcCashierPayUrlAbilityService.class).pmcCashierPayUrlAbility(req);
		assertEquals("0000", rsp.getRspCode());
		// The merchant id comes back as a string, and the order attribute value is echoed
		// unchanged.
		assertEquals("2001", rsp.getMerchantId());
		assertEquals("car-7", rsp.getOrderAttrValue1());
		Long orderId = jdbc.queryForObject("SELECT ORDER_ID FROM P_ORDER WHERE OUT_ORDER_ID = 'C-3'", Long.class);
		assertEquals("http://127.0.0.1:8080/cashier/pay.html?orderId=" + orderId, rsp.getUrl());
	}

	@Test
	public void pmcCashierPayUrlOutAnswersEncryptedUrl() throws Exception {
		PmcCashierPayUrlOutReqBo req = new PmcCashierPayUrlOutReqBo();
		req.setBusiId(BUSI_ID);
		// The content is sealed with busi 1001's key but is not wrapped in an envelope.
		req.setContent(seal(orderFields("C-4", "1"), BUSI_KEY));
		PmcCashierPayUrlOutRspBo rsp = bean(PmcCashierPayUrlOutAbilityService.class).cashierPayService(req);
		assertEquals("0000", rsp.getRspCode());
		// The answer's content is JSON holding a second, encrypted content, which open decrypts
		// and checks.
		JSONObject content = open(JSON.parseObject(rsp.getContent()).getString("content"));
		assertEquals("C-4", content.getString("outOrderId"));
		Long orderId = jdbc.queryForObject("SELECT ORDER_ID FROM P_ORDER WHERE OUT_ORDER_ID = 'C-4'", Long.class);
		assertEquals("http://127.0.0.1:8080/cashier/pay.html?orderId=" + orderId, content.getString("url"));
	}

	@Test
	public void cashierPayRules() throws Exception {
		cashierPay(orderFields("C-5", "1"));
		// A second request with the same out order id yields no order id and leaves a single row.
		CashierPayServiceRspBO again = cashierPay(orderFields("C-5", "1"));
		assertNull(again.getOrderId());
		assertEquals(1, count("SELECT COUNT(*) FROM P_ORDER WHERE OUT_ORDER_ID = 'C-5'"));

		Map<String, Object> wrongSign = orderFields("C-6", "1");
		// seal keeps a sign the fields already carry, so the provider receives this fixed value
		// instead of the computed sign. It answers 8888 and writes no order.
		wrongSign.put("sign", "0123456789ABCDEF0123456789ABCDEF");
		assertEquals("8888", cashierPay(wrongSign).getRspCode());
		assertEquals(0, count("SELECT COUNT(*) FROM P_ORDER WHERE OUT_ORDER_ID = 'C-6'"));

		Map<String, Object> noCashier = orderFields("C-7", "1");
		// Merchant 2001 serves WAP, but busi 1001 has a cashier only for APP. The answer is 8888
		// with a message naming busi 1001 and WAP.
		noCashier.put("reqWay", "WAP");
		CashierPayServiceRspBO rsp = cashierPay(noCashier);
		assertEquals("8888", rsp.getRspCode());
		assertEquals("业务系统【1001】请求渠道【WAP】未配置收银台", rsp.getRspName());

		// sign skips the null fee, and the provider's message names totalFee as the missing
		// parameter.
		Map<String, Object> noFee = orderFields("C-8", null);
		assertEquals("入参【totalFee】不能为空", cashierPay(noFee).getRspName());
	}
}
