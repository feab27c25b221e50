/*
 * Stateless helpers for WeChat Pay XML calls. Callers build a map with params (converting amounts
 * with fen and adding a nonce), add sign last, then call post and pass its result to failure. sign
 * relies on md5Upper, and post turns the map into XML and returns the top-level answer fields as a
 * map.
 */
package com.evberia.pay.busi.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 微信支付接口的公用方法：MD5 签名、随机串、XML 报文的发送与解析
 */
public class WxPayApi {

	public static String md5Upper(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// BigInteger drops leading zero bytes, so %032X pads the result back to 32 uppercase
			// hex digits.
			return String.format("%032X", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 微信签名：非空参数（sign 除外）按参数名 ASCII 排序拼成 k=v&...&key=商户密钥，MD5 后转大写
	 */
	public static String sign(Map<String, String> params, String signKey) {
		StringBuilder text = new StringBuilder();
		// TreeMap sorts keys in String natural order, which matches ASCII order for ASCII names,
		// so the input map's own order does not matter.
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			// Skipping sign means a map can be signed again after sign was added. Example: a=1,
			// b=2 and an empty c with key K hash the text a=1&b=2&key=K.
			if (!"sign".equals(param.getKey()) && param.getValue() != null && !param.getValue().isEmpty()) {
				text.append(param.getKey()).append('=').append(param.getValue()).append('&');
			}
		}
		return md5Upper(text.append("key=").append(signKey).toString());
	}

	public static String nonce() {
		// A random UUID with its hyphens removed gives 32 lowercase hex characters.
		return UUID.randomUUID().toString().replace("-", "");
	}

	/**
	 * 以 XML 发送已签名的参数，返回应答 XML 的各字段
	 */
	public static Map<String, String> post(String url, Map<String, String> params) throws Exception {
		StringBuilder xml = new StringBuilder("<xml>");
		for (Map.Entry<String, String> param : new TreeMap<String, String>(params).entrySet()) {
			// Null values are left out, as in sign, but empty values are still sent as empty
			// elements. CDATA lets values contain XML special characters.
			if (param.getValue() != null) {
				xml.append('<').append(param.getKey()).append("><![CDATA[").append(param.getValue()).append("]]></").append(param.getKey()).append('>');
			}
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(5000);
		connection.setReadTimeout(10000);
		connection.setDoOutput(true);
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(xml.append("</xml>").toString().getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		// For an HTTP error status, getInputStream throws an IOException, so such answers never
		// reach the parser.
		try (InputStream in = connection.getInputStream()) {
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
		}
		NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(body.toByteArray())).getDocumentElement().getChildNodes();
		Map<String, String> answer = new HashMap<String, String>();
		for (int i = 0; i < nodes.getLength(); i++) {
			// Only direct child elements of the root are kept, each with its full text content; if
			// a name repeats, its last value wins.
			if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
				answer.put(nodes.item(i).getNodeName(), nodes.item(i).getTextContent());
			}
		}
		return answer;
	}

	/**
	 * 应答成功（return_code 与 result_code 均为 SUCCESS）时返回 null，否则返回失败原因
	 */
	public static String failure(Map<String, String> answer) {
		if (!"SUCCESS".equals(answer.get("return_code"))) {
			return answer.get("return_msg");
		}
		return "SUCCESS".equals(answer.get("result_code")) ? null : answer.get("err_code_des");
	}

	/** 元换算为分 */
	public static String fen(BigDecimal yuan) {
		// Example: 12.345 moves to 1234.5 and rounds half up to 1235.
		return yuan.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
	}

	public static Map<String, String> params(String... keyValues) {
		Map<String, String> params = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			// Arguments are key, value pairs. An odd count throws ArrayIndexOutOfBoundsException,
			// and a repeated key keeps its last value.
			params.put(keyValues[i], keyValues[i + 1]);
		}
		return params;
	}
}
