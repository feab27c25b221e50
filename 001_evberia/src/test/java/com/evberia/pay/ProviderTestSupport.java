/*
 * Holds the shared static state and helpers of all provider tests. startProvider runs once per
 * JVM. It sets system properties, starts WxPayStandInServer and builds the Spring context on an
 * in-memory database, then seeds two busi systems, one req way and two merchants. The helpers
 * create orders through the cashier service, mark them paid by SQL, and build requests. seal and
 * envelope produce what a busi system sends, and open checks what the provider answers, using the
 * same sign and AES scheme. Every test class shares one context, one database and one temp folder,
 * so tests must not reuse out order ids or merchant ids.
 */
package com.evberia.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.cbss2.sc.pay.ability.CashierPayService;
import com.evberia.cbss2.sc.pay.ability.bo.CashierPayServiceReqBO;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.BeforeClass;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

import stubs.wxpay.WxPayStandInServer;

/**
 * Starts the provider once per test JVM from its own Spring XML, on in-memory H2 and a free port,
 * and seals and opens content the way a busi system does (README), written apart from the
 * provider's code.
 */
public abstract class ProviderTestSupport {

	protected static final String BUSI_ID = "1001";
	/**
	 * The key's characters are used directly as AES key bytes: 16 ASCII characters give AES-128.
	 * The same key is also the sign key.
	 */
	protected static final String BUSI_KEY = "k3y4Busi1001abcd";
	protected static final String OTHER_BUSI_ID = "1002";
	protected static final String OTHER_BUSI_KEY = "k3y4Busi1002abcd";
	/**
	 * Stored as the signkey pay para of merchants 2001 and 2002.
	 */
	protected static final String WX_KEY = "0123456789abcdef0123456789abcdef";

	/**
	 * Non-null once the provider has been started in this JVM.
	 */
	protected static ClassPathXmlApplicationContext ctx;
	protected static JdbcTemplate jdbc;
	protected static int port;
	/**
	 * Root of the bill and upload folders the provider writes into.
	 */
	protected static Path tmp;

	@BeforeClass
	public static synchronized void startProvider() throws Exception {
		// JUnit runs this @BeforeClass for every subclass. The synchronized null check makes every
		// call after the first return at once.
		if (ctx != null) {
			return;
		}
		port = freePort();
		tmp = Files.createTempDirectory("pay-test");
		// DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive until the JVM exits, so data
		// persists across test classes.
		System.setProperty("jdbc.url", "jdbc:h2:mem:pay;DB_CLOSE_DELAY=-1");
		System.setProperty("dubbo.protocol.port", String.valueOf(port));
		System.setProperty("bill.dir", tmp.resolve("bill").toString());
		System.setProperty("upload.dir", tmp.resolve("upload").toString());
		// Gets a second free port, this one for WxPayStandInServer.
		int wxPort = freePort();
		// The server must be running and its URL set before the context is built.
		WxPayStandInServer.start(wxPort);
		System.setProperty("wxpay.api.url", "http://127.0.0.1:" + wxPort);
		// All properties above are set before this line because the Spring XML is loaded here.
		// Every XML file under META-INF/spring on the classpath is loaded.
		ctx = new ClassPathXmlApplicationContext("classpath*:META-INF/spring/*.xml");
		jdbc = ctx.getBean(JdbcTemplate.class);
		// The VALUES lists are positional, so they depend on the tables' column order.
		jdbc.update("INSERT INTO P_INFO_BUSI_SYSTEM VALUES (?, ?, ?), (?, ?, ?)", BUSI_ID, "测试业务系统", BUSI_KEY,
				OTHER_BUSI_ID, "另一业务系统", OTHER_BUSI_KEY);
		// Only busi 1001 on APP gets a cashier, with template '1'.
		jdbc.update("INSERT INTO P_BUSI_REQ_WAY VALUES (?, 'APP', '1')", BUSI_ID);
		// merchant 2001 serves the req ways APP (with a cashier) and WAP (without one)
		jdbc.update("INSERT INTO P_INFO_MERCHANT VALUES (2001, '测试商户', '测试', '1')");
		jdbc.update("INSERT INTO P_MERCHANT_BUSI VALUES (2001, ?, 'APP'), (2001, ?, 'WAP')", BUSI_ID, BUSI_ID);
		// its WeChat (10, 11) and cash (30) institutions; merchant 2002's WeChat has no mchid
		jdbc.update("INSERT INTO P_MERCHANT_PAYMENT_INS VALUES (2001, 'WX', '微信支付', null), (2001, 'CASH', '现金', null), (2002, 'WX', '微信支付', null)");
		jdbc.update("INSERT INTO P_MERCHANT_PAY_METHOD VALUES (2001, 'WX', '10'), (2001, 'WX', '11'), (2001, 'CASH', '30'), (2002, 'WX', '10')");
		// Both merchants use WX_KEY as their signkey.
		jdbc.update("INSERT INTO P_MERCHANT_PAY_PARA VALUES (2001, 'WX', 'appid', 'wx2001'), (2001, 'WX', 'mchid', '1900002001'),"
				+ " (2001, 'WX', 'signkey', ?), (2002, 'WX', 'appid', 'wx2002'), (2002, 'WX', 'signkey', ?)", WX_KEY, WX_KEY);
	}

	/** what an admin does by SQL: the order paid, with one paid transaction */
	protected static void recordPayment(String orderId, String payMethod) {
		// Long.valueOf throws if orderId is null, as happens when createOrder was rejected.
		jdbc.update("UPDATE P_ORDER SET ORDER_STATUS = 'A10' WHERE ORDER_ID = ?", Long.valueOf(orderId));
		// The pay order id and notify id derive from the order id, e.g. order 42 gives P42 and
		// T42.
		jdbc.update("INSERT INTO P_ORDER_PAY_TRANS (ORDER_ID, PAY_METHOD, PAY_ORDER_ID, PAY_NOTIFY_TRANS_ID, ORDER_STATUS) VALUES (?, ?, ?, ?, 'A10')",
				Long.valueOf(orderId), payMethod, "P" + orderId, "T" + orderId);
	}

	protected static Map<String, Object> order(String orderId) {
		// Returns the whole row, which tests look up by upper-case column names.
		return jdbc.queryForMap("SELECT * FROM P_ORDER WHERE ORDER_ID = ?", Long.valueOf(orderId));
	}

	/**
	 * reqWay is always APP. A null fee stays in the map, and sign skips it.
	 */
	protected static Map<String, Object> orderFields(String outOrderId, String totalFee) {
		Map<String, Object> fields = new HashMap<String, Object>();
		fields.put("outOrderId", outOrderId);
		fields.put("reqWay", "APP");
		fields.put("totalFee", totalFee);
		return fields;
	}

	/** a payment order made by the cashier service */
	protected static String createOrder(String outOrderId, String totalFee) throws Exception {
		CashierPayServiceReqBO req = new CashierPayServiceReqBO();
		req.setData(envelope(orderFields(outOrderId, totalFee)));
		// Returns null when the provider rejects the order, e.g. a duplicate out order id.
		return bean(CashierPayService.class).cashierPayService(req).getOrderId();
	}

	protected static int freePort() throws Exception {
		// Port 0 lets the system choose a free port. try-with-resources closes the socket so the
		// port is free again for the caller.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	protected static <T> T bean(Class<T> type) {
		// Spring's getBean by type fails unless exactly one bean of that type exists.
		return ctx.getBean(type);
	}

	protected static String md5(String text) throws Exception {
		// BigInteger(1, …) reads the 16 digest bytes as a positive number. %032X pads the result
		// to 32 upper-case hex digits, so a digest starting with byte 0x0A keeps its leading 0.
		return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
	}

	/**
	 * Builds the sign text from the fields' key=value pairs joined by '&', then "key=" plus the
	 * busi key, and returns its MD5 in upper-case hex.
	 */
	protected static String sign(Map<String, ?> fields, String key) throws Exception {
		StringBuilder text = new StringBuilder();
		// TreeMap sorts the keys, so {totalFee=3, outOrderId=C-2, reqWay=APP} signs
		// "outOrderId=C-2&reqWay=APP&totalFee=3&key=" plus the key.
		for (Map.Entry<String, ?> field : new TreeMap<String, Object>(fields).entrySet()) {
			// A value that is not a string is written as JSON. The value is computed even for
			// null, but the check below drops it.
			String value = field.getValue() instanceof String ? (String) field.getValue() : JSON.toJSONString(field.getValue());
			// The sign field itself, null values and empty strings are all left out.
			if (!"sign".equals(field.getKey()) && field.getValue() != null && !value.isEmpty()) {
				text.append(field.getKey()).append('=').append(value).append('&');
			}
		}
		return md5(text.append("key=").append(key).toString());
	}

	/** content: the fields with their sign (unless they carry one), encrypted with the busi key */
	protected static String seal(Map<String, ?> fields, String key) throws Exception {
		// TreeMap gives the JSON its keys in sorted order. The sign is computed over the caller's
		// fields.
		JSONObject json = new JSONObject(new TreeMap<String, Object>(fields));
		// A sign the fields already carry is kept, which is how tests send a wrong sign.
		if (!json.containsKey("sign")) {
			json.put("sign", sign(fields, key));
		}
		// Encrypts the UTF-8 JSON with AES and encodes the result as standard Base64.
		return Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, key).doFinal(json.toJSONString().getBytes(StandardCharsets.UTF_8)));
	}

	/** the data envelope {"busi_id":..., "content":...} of a busi system's request */
	protected static String envelope(Map<String, ?> fields) throws Exception {
		return envelope(BUSI_ID, BUSI_KEY, fields);
	}

	protected static String envelope(String busiId, String key, Map<String, ?> fields) throws Exception {
		JSONObject json = new JSONObject();
		// The envelope uses snake_case names: busi_id next to the sealed content.
		json.put("busi_id", busiId);
		json.put("content", seal(fields, key));
		return json.toJSONString();
	}

	/** decrypts a content of the provider and checks its sign */
	protected static JSONObject open(String content) throws Exception {
		// Decryption always uses BUSI_KEY, so this opens only answers meant for busi 1001.
		JSONObject json = JSON.parseObject(new String(aes(Cipher.DECRYPT_MODE, BUSI_KEY).doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8));
		// The sign is recomputed over the parsed fields, skipping their own sign field, and must
		// equal the sign the answer carries.
		if (!sign(json, BUSI_KEY).equals(json.getString("sign"))) {
			throw new AssertionError("wrong sign: " + json);
		}
		return json;
	}

	private static Cipher aes(int mode, String key) throws Exception {
		// ECB with PKCS5 padding, so equal plaintext always gives equal ciphertext under the same
		// key.
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// The key's UTF-8 bytes are the AES key, and init rejects any length other than 16, 24 or
		// 32 bytes.
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return cipher;
	}

	protected static int count(String sql, Object... args) {
		// queryForObject expects exactly one row, which holds for the COUNT(*) queries the tests
		// pass.
		return jdbc.queryForObject(sql, Integer.class, args);
	}
}
