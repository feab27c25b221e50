/*
 * Exercises the pay provider that ProviderTestSupport starts. The first test calls DemoUserService
 * through a Dubbo reference on the test port, and the other tests call service beans directly. The
 * encryption test feeds the envelope from DataEncryptionService back into DataValidationService,
 * so the two services must agree on the envelope and sign rules. contentRules builds sealed
 * content with seal and sign to reach each outcome. The last test seeds P_EXCEPTION_INFO before it
 * reads the cache.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ReferenceConfig;
import com.alibaba.fastjson.JSON;
import com.evberia.pay.ability.DemoUserService;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;
import com.ohaotian.base.cache.CacheService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class StartAndContentTest extends ProviderTestSupport {

	@Test
	public void demoServiceAnswersOverDubbo() {
		ReferenceConfig<DemoUserService> reference = new ReferenceConfig<DemoUserService>();
		reference.setApplication(new ApplicationConfig("pay-test-consumer"));
		reference.setInterface(DemoUserService.class);
		// A fixed dubbo URL skips any registry, so the call can only reach the provider that
		// listens on the test port.
		reference.setUrl("dubbo://127.0.0.1:" + port);
		try {
			assertEquals("demouser", reference.get().getUser().getName());
		} finally {
			// destroy runs in finally, so the reference is released even when the assertion fails.
			reference.destroy();
		}
	}

	/**
	 * Wraps busiId and content in a request and calls the validation bean. The helper adds no
	 * checks of its own, so each assertion sees the service's raw answer.
	 */
	private static DataValidationRspBO validate(String busiId, String content) {
		DataValidationReqBO req = new DataValidationReqBO();
		req.setBusiId(busiId);
		req.setContent(content);
		return bean(DataValidationService.class).validation(req);
	}

	@Test
	public void replyOfDataEncryptionValidatesWithItsFields() throws Exception {
		DataEncryptionReqBo req = new DataEncryptionReqBo();
		req.setBusiId(BUSI_ID);
		req.setContent("{\"outOrderId\":\"A-1\",\"totalFee\":\"12.5\",\"remark\":\"\"}");
		DataEncryptionRspBo rsp = bean(DataEncryptionService.class).dataEncryption(req);
		assertEquals("0000", rsp.getRspCode());
		// encrypData is itself JSON: busi_id is in the clear, and content is the sealed text that
		// open turns back into the original fields.
		Map<String, Object> envelope = JSON.parseObject(rsp.getEncrypData());
		assertEquals(BUSI_ID, envelope.get("busi_id"));
		assertEquals("A-1", open((String) envelope.get("content")).getString("outOrderId"));

		// In this round trip, content made by dataEncryption must validate with a good sign. The
		// returned map must keep totalFee but must not keep the sign key.
		DataValidationRspBO valid = validate(BUSI_ID, (String) envelope.get("content"));
		assertEquals("0000", valid.getRspCode());
		assertTrue(valid.isSign());
		assertEquals("12.5", valid.getContentMap().get("totalFee"));
		assertFalse(valid.getContentMap().containsKey("sign"));
	}

	@Test
	public void contentRules() throws Exception {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("out_order_id", "B-1");
		fields.put("total_fee", 3);
		// With no sign field at all, the content must still be reported as correctly signed.
		assertTrue(validate(BUSI_ID, seal(fields, BUSI_KEY)).isSign());

		// The sign is made with a different key but sealed with the right key. Decryption
		// succeeds, so the code is 0000, but isSign is false.
		fields.put("sign", sign(fields, "otherKey"));
		DataValidationRspBO wrongSign = validate(BUSI_ID, seal(fields, BUSI_KEY));
		assertEquals("0000", wrongSign.getRspCode());
		assertFalse(wrongSign.isSign());
		// An unknown busi id, and text that seal did not produce, must both end in 8888 rather
		// than in a sign verdict.
		assertEquals("8888", validate("9999", seal(fields, BUSI_KEY)).getRspCode());
		assertEquals("8888", validate(BUSI_ID, "bm90IGVuY3J5cHRlZA==").getRspCode());
	}

	@Test
	public void adviceLooksUpTheOuterCodeOfAnInnerCode() throws Exception {
		// Maps the inner code RSP_CODE_PARA_NOT_NULL to 6001. The assertion holds only if creating
		// order E-1 twice leaves 6001 cached under the inner code name.
		jdbc.update("INSERT INTO P_EXCEPTION_INFO VALUES ('RSP_CODE_PARA_NOT_NULL', '6001')");
		createOrder("E-1", "1");
		createOrder("E-1", "1");
		assertEquals("6001", bean(CacheService.class).get("RSP_CODE_PARA_NOT_NULL"));
	}
}
