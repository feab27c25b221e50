package stubs.wxpay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for WeChat Pay's API server, which cannot be reached here (JDK HttpServer on the port
 * given as the argument, default 18080, loopback only). It answers two requests, XML in and out:
 * POST /pay/unifiedorder (a JSAPI prepay id) and POST /secapi/pay/refund (a refund id). A request
 * with all its required fields and a sign is answered SUCCESS with an id made from the request;
 * otherwise result_code FAIL with the missing field. It does not check the sign's value (it has
 * no merchant key), keeps no state and moves no money.
 */
public class WxPayStandInServer {

	private static final List<String> COMMON = Arrays.asList("appid", "mch_id", "nonce_str", "sign");
	private static final List<String> UNIFIED_ORDER = Arrays.asList("body", "out_trade_no", "total_fee", "spbill_create_ip", "notify_url", "trade_type");
	private static final List<String> REFUND = Arrays.asList("out_refund_no", "total_fee", "refund_fee");

	public static HttpServer start(int port) throws IOException {
		// Serves plain HTTP and asks for no client certificate, unlike WeChat Pay, which requires
		// the merchant's certificate on the /secapi/pay/refund call.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/pay/unifiedorder", exchange -> answer(exchange, true));
		server.createContext("/secapi/pay/refund", exchange -> answer(exchange, false));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
		start(port);
		System.out.println("WeChat Pay stand-in listening on 127.0.0.1:" + port);
	}

	private static void answer(HttpExchange exchange, boolean unifiedOrder) throws IOException {
		Map<String, String> answer = new LinkedHashMap<String, String>();
		try {
			Map<String, String> request = parse(exchange.getRequestBody());
			String missing = missing(request, COMMON);
			missing = missing != null ? missing : missing(request, unifiedOrder ? UNIFIED_ORDER : REFUND);
			if (missing == null && unifiedOrder && "JSAPI".equals(request.get("trade_type")) && isEmpty(request.get("openid"))) {
				missing = "openid";
			}
			if (missing == null && !unifiedOrder && isEmpty(request.get("transaction_id")) && isEmpty(request.get("out_trade_no"))) {
				missing = "transaction_id";
			}
			// The answer carries no nonce_str and no sign, unlike WeChat Pay, which signs its
			// answers so that the caller can verify them.
			answer.put("return_code", "SUCCESS");
			answer.put("return_msg", "OK");
			answer.put("appid", request.get("appid"));
			answer.put("mch_id", request.get("mch_id"));
			if (missing != null) {
				answer.put("result_code", "FAIL");
				answer.put("err_code", "PARAM_ERROR");
				answer.put("err_code_des", "缺少参数" + missing);
			} else if (unifiedOrder) {
				answer.put("result_code", "SUCCESS");
				answer.put("trade_type", request.get("trade_type"));
				answer.put("prepay_id", "wx" + request.get("out_trade_no") + request.get("nonce_str").substring(0, Math.min(8, request.get("nonce_str").length())));
			} else {
				answer.put("result_code", "SUCCESS");
				answer.put("out_refund_no", request.get("out_refund_no"));
				answer.put("refund_id", "50" + request.get("mch_id") + request.get("out_refund_no"));
				answer.put("refund_fee", request.get("refund_fee"));
			}
		} catch (Exception e) {
			answer.put("return_code", "FAIL");
			answer.put("return_msg", "XML格式错误");
		}
		StringBuilder xml = new StringBuilder("<xml>");
		for (Map.Entry<String, String> field : answer.entrySet()) {
			xml.append('<').append(field.getKey()).append("><![CDATA[").append(field.getValue()).append("]]></").append(field.getKey()).append('>');
		}
		byte[] body = xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private static Map<String, String> parse(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(bytes.toByteArray())).getDocumentElement().getChildNodes();
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				fields.put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent());
			}
		}
		return fields;
	}

	private static String missing(Map<String, String> request, List<String> required) {
		for (String name : required) {
			if (isEmpty(request.get(name))) {
				return name;
			}
		}
		return null;
	}

	private static boolean isEmpty(String value) {
		return value == null || value.trim().isEmpty();
	}
}
