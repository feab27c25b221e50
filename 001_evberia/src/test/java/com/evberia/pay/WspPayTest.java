/*
 * Tests the WeChat JSAPI pay abilities against the provider from ProviderTestSupport. request
 * builds one plain order with fee 9.9 and pay method 11, and the openId can be varied. The plain
 * ability must answer JSAPI fields whose paySign matches an MD5 recomputed with WX_KEY, and it
 * must leave the order and its pay transaction in status A00. The Out ability takes the same
 * request sealed with BUSI_KEY and answers sealed content that carries the same fields.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.PmcWspPayAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcWspPayOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayAbilityRspBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityReqBO;
import com.evberia.cbss2.sc.pay.ability.bo.WspPayOutAbilityRspBO;

import java.util.Map;

import org.junit.Test;

public class WspPayTest extends ProviderTestSupport {

	/**
	 * Each test passes its own outOrderId, W-1, W-2 or W-3. A null openId produces the
	 * missing-parameter case.
	 */
	private static WspPayAbilityReqBO request(String outOrderId, String openId) {
		WspPayAbilityReqBO req = new WspPayAbilityReqBO();
		req.setBusiId(BUSI_ID);
		req.setOutOrderId(outOrderId);
		req.setReqWay("APP");
		req.setTotalFee("9.9");
		req.setPayMethod("11");
		req.setOpenId(openId);
		return req;
	}

	/**
	 * The signed text lists appId, nonceStr, package, signType and timeStamp in alphabetical key
	 * order and then appends &key=WX_KEY. For example, nonce N and time T give
	 * appId=wx2001&nonceStr=N&package=P&signType=MD5&timeStamp=T&key=WX_KEY before hashing.
	 */
	private static void assertPaySignChecksOut(String appId, String timeStamp, String nonceStr, String packageValue, String paySign) throws Exception {
		assertEquals("wx2001", appId);
		assertEquals(md5("appId=" + appId + "&nonceStr=" + nonceStr + "&package=" + packageValue + "&signType=MD5&timeStamp=" + timeStamp + "&key=" + WX_KEY), paySign);
	}

	@Test
	public void wspPayAnswersJsapiParametersAndStoresAPendingPayment() throws Exception {
		WspPayAbilityRspBO rsp = bean(PmcWspPayAbilityService.class).wspPayAbility(request("W-1", "o-user-1"));
		assertEquals("0000", rsp.getRspCode());
		assertEquals("W-1", rsp.getOutOrderId());
		// The prepay id must be wx followed by the new order id, which ties the package to the
		// stored order.
		assertEquals(true, rsp.getPackageValue().startsWith("prepay_id=wx" + rsp.getOrderId()));
		assertPaySignChecksOut(rsp.getAppId(), rsp.getTimeStamp(), rsp.getNonceStr(), rsp.getPackageValue(), rsp.getPaySign());
		assertEquals("A00", order(rsp.getOrderId()).get("ORDER_STATUS"));
		// The string order id is bound as a Long for the ORDER_ID parameter.
		Map<String, Object> trans = jdbc.queryForMap("SELECT * FROM P_ORDER_PAY_TRANS WHERE ORDER_ID = ?", Long.valueOf(rsp.getOrderId()));
		assertEquals("A00", trans.get("ORDER_STATUS"));
		assertEquals("11", trans.get("PAY_METHOD"));
	}

	@Test
	public void wspPayOutAnswersEncrypted() throws Exception {
		WspPayOutAbilityReqBO req = new WspPayOutAbilityReqBO();
		req.setBusiId(BUSI_ID);
		// fastjson turns the bean into a JSONObject, so the sealed content uses the bean's
		// property names, such as outOrderId and totalFee, as keys.
		req.setContent(seal(JSON.parseObject(JSON.toJSONString(request("W-2", "o-user-2"))), BUSI_KEY));
		WspPayOutAbilityRspBO rsp = bean(PmcWspPayOutAbilityService.class).wspPayAbility(req);
		assertEquals("0000", rsp.getRspCode());
		// Both the outer reply and the decrypted content carry their own rspCode, and both must be
		// 0000.
		JSONObject content = open(rsp.getContent());
		assertEquals("0000", content.getString("rspCode"));
		assertEquals("W-2", content.getString("outOrderId"));
		assertPaySignChecksOut(content.getString("appId"), content.getString("timeStamp"), content.getString("nonceStr"),
				content.getString("packageValue"), content.getString("paySign"));
	}

	@Test
	public void withoutOpenIdWeChatsFailIsAnswered() {
		WspPayAbilityRspBO rsp = bean(PmcWspPayAbilityService.class).wspPayAbility(request("W-3", null));
		assertEquals("8888", rsp.getRspCode());
		assertEquals("缺少参数openid", rsp.getRspName());
	}
}
