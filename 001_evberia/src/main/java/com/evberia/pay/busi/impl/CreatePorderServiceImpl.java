/*
 * Creates a pay order from a business system's request map: it checks required fields, parses both
 * amounts, picks the merchant signed with the business system for the channel, then stores the
 * order through PayOrderAtomService and echoes its identifiers back. Every rejection returns code
 * 8888 before anything is written.
 */
package com.evberia.pay.busi.impl;

import com.evberia.pay.atom.PayOrderAtomService;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.dao.po.PorderPo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 创建支付订单：商户为业务系统在该请求渠道上签约的有效商户，金额按元 x 10000 存储
 */
public class CreatePorderServiceImpl implements CreatePorderService {

	@Autowired
	private JdbcTemplate jdbcTemplate;

	@Autowired
	private PayOrderAtomService payOrderAtomService;

	@Override
	public CreatePorderRspBo createPorder(CreatePorderReqBo reqBo) {
		CreatePorderRspBo rsp = new CreatePorderRspBo();
		Map<String, Object> content = reqBo.getContentMap();
		// Fields are checked in this order, so the first missing one is the one reported; text
		// treats an empty string like a missing key.
		for (String name : new String[] { "outOrderId", "reqWay", "totalFee" }) {
			if (text(content, name) == null) {
				rsp.setRspCode("8888");
				rsp.setRspName("入参【" + name + "】不能为空");
				return rsp;
			}
		}
		BigDecimal totalFee;
		BigDecimal realFee;
		try {
			totalFee = new BigDecimal(text(content, "totalFee"));
			// realFee falls back to totalFee when absent; any unparsable amount, in either field,
			// gives the same combined message.
			realFee = text(content, "realFee") == null ? totalFee : new BigDecimal(text(content, "realFee"));
		} catch (NumberFormatException e) {
			rsp.setRspCode("8888");
			rsp.setRspName("入参【totalFee/realFee】金额格式不正确");
			return rsp;
		}
		String reqWay = text(content, "reqWay");
		// Only merchants with FLAG '1' that are signed with this business on exactly this channel
		// qualify.
		List<Map<String, Object>> merchants = jdbcTemplate.queryForList(
				"SELECT M.MERCHANT_ID, M.MERCHANT_NAME, M.MERCHANT_NAME_ABB FROM P_INFO_MERCHANT M JOIN P_MERCHANT_BUSI B ON B.MERCHANT_ID = M.MERCHANT_ID"
						+ " WHERE B.BUSI_ID = ? AND B.REQ_WAY = ? AND M.FLAG = '1' ORDER BY M.MERCHANT_ID",
				reqBo.getBusiId(), reqWay);
		if (merchants.isEmpty()) {
			rsp.setRspCode("8888");
			rsp.setRspName("业务系统【" + reqBo.getBusiId() + "】请求渠道【" + reqWay + "】未签约有效商户");
			return rsp;
		}
		// Several merchants can qualify; the ORDER BY makes the lowest MERCHANT_ID the one always
		// taken.
		Map<String, Object> merchant = merchants.get(0);
		PorderPo po = new PorderPo();
		po.setBusiId(reqBo.getBusiId());
		// The column value is cast to Number because the numeric type the driver returns is not
		// fixed here.
		po.setMerchantId(((Number) merchant.get("MERCHANT_ID")).longValue());
		po.setMerchantName((String) merchant.get("MERCHANT_NAME"));
		po.setMerchantNameAbb((String) merchant.get("MERCHANT_NAME_ABB"));
		po.setReqWay(reqWay);
		po.setOrderType("01");
		// New orders start with order type 01 and status A00; AlipayNotifyBusiServiceImpl later
		// moves a paid order to A10.
		po.setOrderStatus("A00");
		po.setOutOrderId(text(content, "outOrderId"));
		po.setOutMerchantId(text(content, "outMerchantId"));
		// Amounts are scaled to ten-thousandths of a yuan and truncated: "12.5" gives 125000,
		// while "0.00019" gives 1.9, which is cut to 1.
		po.setTotalFee(totalFee.multiply(new BigDecimal(10000)).longValue());
		po.setRealFee(realFee.multiply(new BigDecimal(10000)).longValue());
		// A random 32-character hex key, returned to the caller in the response's key field.
		po.setOrderKey(UUID.randomUUID().toString().replace("-", ""));
		po.setIp(reqBo.getIp());
		po.setCreateOperId(text(content, "createOperId"));
		po.setCreateOperIdName(text(content, "createOperIdName"));
		po.setRemark(text(content, "remark"));
		po.setOrderAttrValue1(text(content, "orderAttrValue1"));
		po.setOrderAttrValue2(text(content, "orderAttrValue2"));
		po.setOrderAttrValue3(text(content, "orderAttrValue3"));

		// The id returned by createPorderInfo becomes the response orderId.
		rsp.setOrderId(payOrderAtomService.createPorderInfo(po));
		rsp.setRspCode("0000");
		rsp.setRspName("创建订单成功");
		rsp.setKey(po.getOrderKey());
		rsp.setBusiId(po.getBusiId());
		rsp.setMerchantId(po.getMerchantId());
		rsp.setReqWay(reqWay);
		rsp.setOutOrderId(po.getOutOrderId());
		rsp.setOutMerchantId(po.getOutMerchantId());
		rsp.setCreateOperId(po.getCreateOperId());
		rsp.setOutRemark(po.getRemark());
		return rsp;
	}

	/**
	 * Returns null for a null map, a missing key or a value whose text is empty; otherwise the
	 * value's toString, so numbers arrive as their decimal text.
	 */
	private static String text(Map<String, Object> content, String name) {
		Object value = content == null ? null : content.get(name);
		return value == null || "".equals(value.toString()) ? null : value.toString();
	}
}
