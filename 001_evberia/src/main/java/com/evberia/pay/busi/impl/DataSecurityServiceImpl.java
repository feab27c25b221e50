/*
 * Implements both directions of the business-system message protocol, using one key per system
 * looked up by busiId. validation decrypts and parses an inbound content string and checks its
 * sign; dataEncryption signs an outbound JSON and wraps the ciphertext in an envelope. Both use
 * cipher for AES and sign for the digest, and both answer 8888 when the system is unknown or a
 * step throws.
 */
package com.evberia.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.pay.busi.DataEncryptionService;
import com.evberia.pay.busi.DataValidationService;
import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;
import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 业务系统报文的验签解密与签名加密。
 * content = Base64(AES/ECB/PKCS5Padding(JSON 文本))，密钥为 P_INFO_BUSI_SYSTEM.BUSI_KEY；
 * JSON 中的 sign = MD5(非空字段按名称排序的 name=value&...&key=BUSI_KEY) 的大写十六进制。
 */
public class DataSecurityServiceImpl implements DataValidationService, DataEncryptionService {

	private static final Logger log = LoggerFactory.getLogger(DataSecurityServiceImpl.class);

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Override
	public DataValidationRspBO validation(DataValidationReqBO reqBo) {
		DataValidationRspBO rsp = new DataValidationRspBO();
		// The key is read again on every call; nothing is kept between calls.
		String key = queryBusiKey(reqBo.getBusiId());
		if (key == null) {
			rsp.setRspCode("8888");
			rsp.setRspName("业务系统【" + reqBo.getBusiId() + "】未注册");
			return rsp;
		}
		JSONObject content;
		try {
			// The key's UTF-8 bytes are used directly as the AES key, so a key that is not 16, 24
			// or 32 bytes makes init throw and ends in the decryption-failure branch, as do bad
			// Base64 and bad padding.
			Cipher cipher = cipher(Cipher.DECRYPT_MODE, key);
			content = JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(reqBo.getContent())),
					StandardCharsets.UTF_8));
		} catch (Exception e) {
			log.info("报文解密失败：" + e.getMessage());
			content = null;
		}
		if (content == null) {
			rsp.setRspCode("8888");
			rsp.setRspName("报文解密失败");
			return rsp;
		}
		// sign is removed first, so the digest is recomputed over the other fields only and
		// contentMap is returned without it.
		Object sign = content.remove("sign");
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		rsp.setBusiId(reqBo.getBusiId());
		rsp.setContentMap(content);
		// The response code stays 0000 on a wrong or missing sign, so callers must check the sign
		// flag separately.
		rsp.setSign(sign != null && sign(content, key).equals(sign.toString()));
		return rsp;
	}

	@Override
	public DataEncryptionRspBo dataEncryption(DataEncryptionReqBo reqBo) {
		DataEncryptionRspBo rsp = new DataEncryptionRspBo();
		String key = queryBusiKey(reqBo.getBusiId());
		if (key == null) {
			rsp.setRspCode("8888");
			rsp.setRspName("业务系统【" + reqBo.getBusiId() + "】未注册");
			return rsp;
		}
		try {
			JSONObject content = JSON.parseObject(reqBo.getContent());
			// Any incoming sign is dropped first, so it never becomes part of the signed text.
			content.remove("sign");
			content.put("sign", sign(content, key));
			byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key).doFinal(content.toJSONString().getBytes(StandardCharsets.UTF_8));
			// An ordered object, so busi_id is written before content.
			JSONObject envelope = new JSONObject(true);
			envelope.put("busi_id", reqBo.getBusiId());
			envelope.put("content", Base64.getEncoder().encodeToString(encrypted));
			rsp.setRspCode("0000");
			rsp.setRspName("成功");
			rsp.setEncrypData(envelope.toJSONString());
		} catch (Exception e) {
			log.info("报文加密失败：" + e.getMessage());
			rsp.setRspCode("8888");
			rsp.setRspName("报文加密失败");
		}
		return rsp;
	}

	private String queryBusiKey(String busiId) {
		List<String> keys = jdbcTemplate.queryForList("SELECT BUSI_KEY FROM P_INFO_BUSI_SYSTEM WHERE BUSI_ID = ?",
				String.class, busiId);
		// Takes the first row only; null means the busiId is not registered.
		return keys.isEmpty() ? null : keys.get(0);
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return cipher;
	}

	/**
	 * The TreeMap copy sorts names, non-string values become JSON text, and empty ones are
	 * skipped. Example: {b:"2", a:1, c:""} with key K gives "a=1&b=2&key=K" before hashing.
	 */
	static String sign(Map<String, Object> fields, String key) {
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Object> field : new TreeMap<String, Object>(fields).entrySet()) {
			Object value = field.getValue();
			String valueText = value instanceof String ? (String) value : (value == null ? "" : JSON.toJSONString(value));
			if (!valueText.isEmpty()) {
				text.append(field.getKey()).append('=').append(valueText).append('&');
			}
		}
		text.append("key=").append(key);
		return WxPayApi.md5Upper(text.toString());
	}
}
