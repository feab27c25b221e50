/*
 * Tests the merchant administration services and the busi-system queries built on the same tables.
 * The merchant helper builds a complete update request, and each test uses its own merchant id,
 * 3001 to 3006. A test writes a merchant through the update service and then checks the rows by
 * SQL or reads them back through the query service. The tests show that an update replaces a
 * merchant's whole configuration and that delete clears every child table. They also show that an
 * invalid update is rejected with a null code and writes nothing. Busi 1001 and merchant 2001 come
 * from the seed data in ProviderTestSupport.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.evberia.cbss2.sc.pay.ability.DeleteMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.QueryAllInfoBusiSystemService;
import com.evberia.cbss2.sc.pay.ability.QueryBusiInfoPayService;
import com.evberia.cbss2.sc.pay.ability.QueryMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.UpdateMerchantInfoAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.InfoBusiBo;
import com.evberia.cbss2.sc.pay.ability.bo.QueryBusiInfoPayPaymentRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.DeleteMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryAllInfoBusiSystemReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryBusiInfoPayReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.QueryMerchantInfoAbilityServiceReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityBusiInfoReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPayMethodReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPayParaAttrReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityPaymentInsReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.reqBo.UpdateMerchantInfoAbilityReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServicePaymentInsRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.rspBo.QueryMerchantInfoAbilityServiceRspBo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MerchantTest extends ProviderTestSupport {

	/** a WeChat merchant of busi 1002 on the given req ways, pay methods 10 and 11 */
	static UpdateMerchantInfoAbilityReqBo merchant(String merchantId, String... reqWays) {
		// The lists are copied into ArrayLists because Arrays.asList is fixed-size, and the tests
		// clear, remove from or edit these lists afterwards.
		UpdateMerchantInfoAbilityBusiInfoReqBo busi = new UpdateMerchantInfoAbilityBusiInfoReqBo();
		busi.setBusiId("1002");
		busi.setReqWayList(new ArrayList<String>(Arrays.asList(reqWays)));
		UpdateMerchantInfoAbilityPaymentInsReqBo ins = new UpdateMerchantInfoAbilityPaymentInsReqBo();
		ins.setPaymentInsId("WX");
		ins.setPaymentInsName("微信支付");
		List<UpdateMerchantInfoAbilityPayMethodReqBo> methods = new ArrayList<UpdateMerchantInfoAbilityPayMethodReqBo>();
		for (String payMethod : new String[] { "10", "11" }) {
			UpdateMerchantInfoAbilityPayMethodReqBo method = new UpdateMerchantInfoAbilityPayMethodReqBo();
			method.setPayMethod(payMethod);
			methods.add(method);
		}
		ins.setPayMethodList(methods);
		List<UpdateMerchantInfoAbilityPayParaAttrReqBo> paras = new ArrayList<UpdateMerchantInfoAbilityPayParaAttrReqBo>();
		for (String code : new String[] { "appid", "mchid", "signkey" }) {
			UpdateMerchantInfoAbilityPayParaAttrReqBo para = new UpdateMerchantInfoAbilityPayParaAttrReqBo();
			para.setAttrCode(code);
			// Each value joins the code and the merchant id, e.g. "signkey-3002", so an assertion
			// can tell which merchant a para belongs to.
			para.setAttrValue(code + "-" + merchantId);
			paras.add(para);
		}
		ins.setRulePayParaList(paras);
		UpdateMerchantInfoAbilityReqBo req = new UpdateMerchantInfoAbilityReqBo();
		req.setMerchantId(merchantId);
		req.setMerchantName("商户" + merchantId);
		// Flag "1" is accepted. The validation test shows that "2" is rejected, and the replace
		// test shows that "0" is accepted.
		req.setFlag("1");
		req.setInfoBusiList(new ArrayList<UpdateMerchantInfoAbilityBusiInfoReqBo>(Arrays.asList(busi)));
		req.setInfoPaymentInsList(new ArrayList<UpdateMerchantInfoAbilityPaymentInsReqBo>(Arrays.asList(ins)));
		return req;
	}

	/**
	 * Returns only the response code, which is null for a request that validation rejects.
	 */
	static String update(UpdateMerchantInfoAbilityReqBo req) {
		return bean(UpdateMerchantInfoAbilityService.class).updateMerchantInfo(req).getRspCode();
	}

	/**
	 * Looks up one merchant by id. An unknown id answers 8888.
	 */
	static QueryMerchantInfoAbilityServiceRspBo query(String merchantId) {
		QueryMerchantInfoAbilityServiceReqBo req = new QueryMerchantInfoAbilityServiceReqBo();
		req.setMerchantId(merchantId);
		return bean(QueryMerchantInfoAbilityService.class).queryMerchantInfo(req);
	}

	@Test
	public void updateWritesTheWholeConfiguration() {
		assertEquals("0000", update(merchant("3001", "APP", "H5")));
		// The flag is stored as a string.
		assertEquals("1", jdbc.queryForObject("SELECT FLAG FROM P_INFO_MERCHANT WHERE MERCHANT_ID = 3001", String.class));
		// There is one row per req way, so APP and H5 give 2.
		assertEquals(2, count("SELECT COUNT(*) FROM P_MERCHANT_BUSI WHERE MERCHANT_ID = 3001"));
		// There is one row per pay method, so 10 and 11 give 2.
		assertEquals(2, count("SELECT COUNT(*) FROM P_MERCHANT_PAY_METHOD WHERE MERCHANT_ID = 3001"));
		// There is one row per pay para: appid, mchid and signkey.
		assertEquals(3, count("SELECT COUNT(*) FROM P_MERCHANT_PAY_PARA WHERE MERCHANT_ID = 3001 AND PAYMENT_INS_ID = 'WX'"));
	}

	@Test
	public void queryShowsTheMerchantWithItsConfiguration() {
		update(merchant("3002", "APP", "H5"));
		QueryMerchantInfoAbilityServiceRspBo rsp = query("3002");
		assertEquals("0000", rsp.getRspCode());
		assertEquals("商户3002", rsp.getMerchantName());
		// The expected text relies on the response objects' toString format and on the req ways
		// coming back as APP, then H5.
		assertEquals("[QueryMerchantInfoAbilityServiceBusiInfoRspBo [busiId=1002, reqWay=APP], QueryMerchantInfoAbilityServiceBusiInfoRspBo [busiId=1002, reqWay=H5]]",
				rsp.getInfoBusiList().toString());
		QueryMerchantInfoAbilityServicePaymentInsRspBo ins = rsp.getPaymentInsList().get(0);
		assertEquals("微信支付", ins.getPaymentInsName());
		assertEquals(2, ins.getMethodList().size());
		// Index 2 must be signkey, so the paras are expected in the order appid, mchid, signkey.
		assertEquals("signkey-3002", ins.getPayParaList().get(2).getAttrValue());
		// Merchant 3999 was never written, so the query answers 8888.
		assertEquals("8888", query("3999").getRspCode());
	}

	@Test
	public void deleteRemovesEveryRow() {
		update(merchant("3003", "APP"));
		DeleteMerchantInfoAbilityServiceReqBo req = new DeleteMerchantInfoAbilityServiceReqBo();
		req.setMerchantId("3003");
		assertEquals("0000", bean(DeleteMerchantInfoAbilityService.class).deleteMerchantInfo(req).getRspCode());
		// Once deleted, the merchant itself is no longer found.
		assertEquals("8888", query("3003").getRspCode());
		// Every child table must be empty for 3003, not just the merchant row.
		for (String table : new String[] { "P_MERCHANT_BUSI", "P_MERCHANT_PAYMENT_INS", "P_MERCHANT_PAY_METHOD", "P_MERCHANT_PAY_PARA" }) {
			assertEquals(table, 0, count("SELECT COUNT(*) FROM " + table + " WHERE MERCHANT_ID = 3003"));
		}
		// Deleting a merchant that no longer exists answers 8888.
		assertEquals("8888", bean(DeleteMerchantInfoAbilityService.class).deleteMerchantInfo(req).getRspCode());
	}

	@Test
	public void queryAllInfoBusiSystemListsReqWays() {
		// The request carries no filter.
		List<InfoBusiBo> busiList = bean(QueryAllInfoBusiSystemService.class).queryAllInfoBusiSystem(new QueryAllInfoBusiSystemReqBo()).getInfoBusiBoList();
		// The first entry must be busi 1001, the first seeded busi system.
		InfoBusiBo busi = busiList.get(0);
		assertEquals(BUSI_ID, busi.getBusiId());
		assertEquals("测试业务系统", busi.getBusiName());
		// Only APP with template 1 is listed. The WAP link of merchant 2001 lives in
		// P_MERCHANT_BUSI, not in P_BUSI_REQ_WAY.
		assertEquals("[ReqWayBo [reqWay=APP, cashierTemplate=1]]", busi.getReqWayBoList().toString());
	}

	@Test
	public void queryBusiInfoPayListsInstitutionsOfLinkedMerchants() {
		UpdateMerchantInfoAbilityReqBo merchant = merchant("3004", "QR");
		// Moving the only busi entry to 1003 makes this merchant the only one linked to that busi,
		// so exactly one institution is expected.
		merchant.getInfoBusiList().get(0).setBusiId("1003");
		update(merchant);
		QueryBusiInfoPayReqBo req = new QueryBusiInfoPayReqBo();
		req.setBusiId("1003");
		List<QueryBusiInfoPayPaymentRspBo> insList = bean(QueryBusiInfoPayService.class).queryBusiInfoPayService(req).getInfoPaymentInsBoList();
		assertEquals(1, insList.size());
		QueryBusiInfoPayPaymentRspBo ins = insList.get(0);
		assertEquals("WX", ins.getPaymentInsId());
		assertEquals("[QueryBusiInfoPayPaymentPayMethodBo [payMethod=10], QueryBusiInfoPayPaymentPayMethodBo [payMethod=11]]", ins.getPayMethodList().toString());
		// Index 0 is the first para the helper wrote, appid.
		assertEquals("appid-3004", ins.getRulePayParaList().get(0).getAttrValue());
	}

	@Test
	public void updateValidationWritesNothing() {
		// Each request breaks a single rule: a null merchant id, flag "2", an empty busi list, or
		// a null pay method list.
		UpdateMerchantInfoAbilityReqBo noId = merchant(null, "APP");
		UpdateMerchantInfoAbilityReqBo badFlag = merchant("3005", "APP");
		badFlag.setFlag("2");
		UpdateMerchantInfoAbilityReqBo noBusi = merchant("3005", "APP");
		noBusi.getInfoBusiList().clear();
		UpdateMerchantInfoAbilityReqBo noMethods = merchant("3005", "APP");
		noMethods.getInfoPaymentInsList().get(0).setPayMethodList(null);
		for (UpdateMerchantInfoAbilityReqBo req : Arrays.asList(noId, badFlag, noBusi, noMethods)) {
			// A rejected update answers a null code, not 8888.
			assertNull(update(req));
		}
		// All four requests use 3005, so any partial write would show up in these counts.
		assertEquals(0, count("SELECT COUNT(*) FROM P_INFO_MERCHANT WHERE MERCHANT_ID = 3005"));
		assertEquals(0, count("SELECT COUNT(*) FROM P_MERCHANT_BUSI WHERE MERCHANT_ID = 3005"));
	}

	@Test
	public void secondUpdateReplacesTheFirst() {
		update(merchant("3006", "APP", "H5"));
		UpdateMerchantInfoAbilityReqBo second = merchant("3006", "APP");
		second.setFlag("0");
		// remove(1) drops pay method 11 and keeps only 10.
		second.getInfoPaymentInsList().get(0).getPayMethodList().remove(1);
		// The second update must replace the stored configuration rather than merge into it,
		// leaving one req way and one pay method. The three pay paras are sent again, so there are
		// still 3.
		assertEquals("0000", update(second));
		QueryMerchantInfoAbilityServiceRspBo rsp = query("3006");
		assertEquals("0", rsp.getFlag());
		assertEquals(1, rsp.getInfoBusiList().size());
		assertEquals(1, rsp.getPaymentInsList().get(0).getMethodList().size());
		assertEquals(3, rsp.getPaymentInsList().get(0).getPayParaList().size());
	}
}
