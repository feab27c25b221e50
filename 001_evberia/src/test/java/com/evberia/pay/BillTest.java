/*
 * Tests the bill services of the provider that ProviderTestSupport starts. Each test creates
 * orders through the cashier service and may move some to yesterday or to another busi system by
 * SQL. It then asks a bill service for a file and reads that file back, comparing its order ids
 * with the database. Files land in the bill and upload subfolders of the support class's temp
 * folder. The in-memory database lives for the whole JVM, so each test uses its own out order ids
 * and checks only the rows it needs.
 */
package com.evberia.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evberia.cbss2.sc.pay.ability.PmcCheckBillFileService;
import com.evberia.cbss2.sc.pay.ability.PmcPayBillCheckAbilityService;
import com.evberia.cbss2.sc.pay.ability.PmcPayBillCheckOutAbilityService;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckOutRspBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.PmcPayBillCheckRspBo;
import com.ohaotian.base.common.bo.RspInfoBO;
import com.ohaotian.base.common.exception.ResourceException;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BillTest extends ProviderTestSupport {

	/**
	 * Both dates are fixed once at class load in the JVM's default time zone. YESTERDAY is the
	 * moment 86400000 ms (24 hours) before load, so a run at 10:00 formats the previous day's
	 * yyyyMMdd.
	 */
	private static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());
	private static final String YESTERDAY = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86400000L));

	/**
	 * Returns the second '|'-separated field of each UTF-8 line, which the tests treat as the
	 * order id. The pipe is escaped because split takes a regex, so "1001|42|B-1|01|A00|2.5|||"
	 * gives "42". An empty file gives an empty list, and a line without '|' throws, which fails
	 * the test.
	 */
	private static List<String> orderIdsOf(Path bill) throws Exception {
		List<String> orderIds = new ArrayList<String>();
		for (String line : Files.readAllLines(bill, StandardCharsets.UTF_8)) {
			orderIds.add(line.split("\\|")[1]);
		}
		return orderIds;
	}

	/**
	 * Returns, in ascending order, the ids of every busi 1001 order created since the start of the
	 * database's current date. This includes orders made by other test classes earlier in the same
	 * JVM.
	 */
	private static List<String> todaysOrderIds() {
		List<String> orderIds = new ArrayList<String>();
		for (Long orderId : jdbc.queryForList("SELECT ORDER_ID FROM P_ORDER WHERE BUSI_ID = ? AND CREATE_TIME >= CURRENT_DATE ORDER BY ORDER_ID", Long.class, BUSI_ID)) {
			orderIds.add(String.valueOf(orderId));
		}
		return orderIds;
	}

	@Test
	public void billHoldsThatDaysOrdersOfThatBusiSystem() throws Exception {
		String orderId = createOrder("B-1", "2.5");
		String yesterdays = createOrder("B-2", "1");
		// Moving the creation time back a day keeps B-2 out of today's bill.
		jdbc.update("UPDATE P_ORDER SET CREATE_TIME = DATEADD('DAY', -1, CURRENT_TIMESTAMP) WHERE ORDER_ID = ?", Long.valueOf(yesterdays));
		// B-3 belongs to busi 1009, so it must not appear in busi 1001's bill even though it was
		// created today.
		jdbc.update("INSERT INTO P_ORDER (BUSI_ID, OUT_ORDER_ID, ORDER_TYPE, ORDER_STATUS, TOTAL_FEE) VALUES ('1009', 'B-3', '01', 'A00', 10000)");
		PmcPayBillCheckReqBo req = new PmcPayBillCheckReqBo();
		req.setBusiId(BUSI_ID);
		req.setBillDate(TODAY);
		PmcPayBillCheckRspBo rsp = bean(PmcPayBillCheckAbilityService.class).dealPayBill(req);
		assertEquals("SUCCESS", rsp.getResultCode());
		// The service answers only with a file name, which is resolved against the bill folder the
		// support class configured.
		Path bill = tmp.resolve("bill").resolve(rsp.getFileName());
		// List equality requires the bill to hold exactly today's busi 1001 orders, in ascending
		// order id order, without B-2 or B-3.
		assertEquals(todaysOrderIds(), orderIdsOf(bill));
		// The fee is sent as "2.5" and stored scaled, yet the line must show it as 2.5, after the
		// busi id, order id, out order id, type and status.
		assertTrue(new String(Files.readAllBytes(bill), StandardCharsets.UTF_8).contains("1001|" + orderId + "|B-1|01|A00|2.5|||"));
	}

	@Test
	public void billOutAnswersTheSame() throws Exception {
		createOrder("B-4", "3");
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("billDate", TODAY);
		fields.put("orderType", "01");
		PmcPayBillCheckOutReqBo req = new PmcPayBillCheckOutReqBo();
		req.setBusiId(BUSI_ID);
		// The fields are sorted, signed and encrypted with busi 1001's key, the same sealing a
		// busi system applies.
		req.setContent(seal(fields, BUSI_KEY));
		PmcPayBillCheckOutRspBo rsp = bean(PmcPayBillCheckOutAbilityService.class).dealPayBill(req);
		assertEquals("0000", rsp.getRspCode());
		assertEquals("SUCCESS", rsp.getResultCode());
		// The file name is the busi id, an underscore and the bill date, e.g. 1001_<yyyyMMdd>.txt.
		assertEquals(BUSI_ID + "_" + TODAY + ".txt", rsp.getFileName());
		// containsAll only requires every order of today to be present, not an exact match.
		assertTrue(orderIdsOf(tmp.resolve("bill").resolve(rsp.getFileName())).containsAll(todaysOrderIds()));

		// Without billDate the same service answers FAIL.
		req.setContent(seal(Collections.singletonMap("orderType", "01"), BUSI_KEY));
		rsp = bean(PmcPayBillCheckOutAbilityService.class).dealPayBill(req);
		assertEquals("FAIL", rsp.getResultCode());
	}

	@Test
	public void uploadBillFileLandsYesterdaysOrdersInTheUploadFolder() throws Exception {
		String orderId = createOrder("B-5", "4");
		// Yesterday is the day uploadBillFile writes, so this order must end up in its file.
		jdbc.update("UPDATE P_ORDER SET CREATE_TIME = DATEADD('DAY', -1, CURRENT_TIMESTAMP) WHERE ORDER_ID = ?", Long.valueOf(orderId));
		// uploadBillFile takes no arguments and must choose yesterday's date itself.
		RspInfoBO rsp = bean(PmcCheckBillFileService.class).uploadBillFile();
		assertEquals("0000", rsp.getRespCode());
		assertTrue(orderIdsOf(tmp.resolve("upload").resolve("bill_" + YESTERDAY + ".txt")).contains(orderId));
	}

	@Test
	public void anUnwritableBillEndsInItsInnerCode() throws Exception {
		// This is the path where uploadBillFile writes yesterday's bill.
		Path bill = tmp.resolve("bill").resolve("bill_" + YESTERDAY + ".txt");
		// deleteIfExists removes a file that an earlier upload in this JVM may have left at that
		// path.
		Files.deleteIfExists(bill);
		// An empty directory at the file's path makes writing the bill fail.
		Files.createDirectories(bill);
		try {
			bean(PmcCheckBillFileService.class).uploadBillFile();
			fail("a bill that cannot be written");
		} catch (ResourceException e) {
			// The failure must surface as a ResourceException that carries this message code.
			assertEquals("RSP_CODE_BILL_FILE_ERROR", e.getMsgCode());
		} finally {
			// The directory is removed even when the test fails, so later uploads in the same JVM
			// can write the file again.
			Files.delete(bill);
		}
	}
}
