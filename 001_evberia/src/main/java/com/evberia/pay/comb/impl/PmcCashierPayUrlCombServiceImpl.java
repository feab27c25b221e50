/*
 * Creates an order and answers with the cashier page address for it. The request is serialized
 * whole into the contentMap for createPorder. The cashier template is then looked up by the new
 * order's busiId and reqWay, and the URL is that template with ?orderId= and the order id
 * appended.
 */
package com.evberia.pay.comb.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evberia.pay.busi.CreatePorderService;
import com.evberia.pay.busi.QueryCashierService;
import com.evberia.pay.busi.bo.CreatePorderReqBo;
import com.evberia.pay.busi.bo.CreatePorderRspBo;
import com.evberia.pay.busi.bo.QueryCashierReqBo;
import com.evberia.pay.busi.bo.QueryCashierRspBo;
import com.evberia.pay.comb.PmcCashierPayUrlCombService;
import com.evberia.pay.comb.bo.CombCashierPayUrlReqBo;
import com.evberia.pay.comb.bo.CombCashierPayUrlRspBo;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 下单并返回收银台支付地址：收银台地址?orderId=订单号
 */
public class PmcCashierPayUrlCombServiceImpl implements PmcCashierPayUrlCombService {

	@Autowired
	private CreatePorderService createPorderService;

	@Autowired
	private QueryCashierService queryCashierService;

	@Override
	public CombCashierPayUrlRspBo pmcCashierPayUrlComb(CombCashierPayUrlReqBo reqBo) {
		CombCashierPayUrlRspBo rsp = new CombCashierPayUrlRspBo();
		CreatePorderReqBo createPorderReqBo = new CreatePorderReqBo();
		createPorderReqBo.setBusiId(reqBo.getBusiId());
		createPorderReqBo.setIp(reqBo.getIp());
		createPorderReqBo.setContentMap((JSONObject) JSON.toJSON(reqBo));
		CreatePorderRspBo order = createPorderService.createPorder(createPorderReqBo);
		// Any code other than "0000" is passed back unchanged, and nothing else is filled in.
		if (!"0000".equals(order.getRspCode())) {
			rsp.setRspCode(order.getRspCode());
			rsp.setRspName(order.getRspName());
			return rsp;
		}
		QueryCashierReqBo queryCashierReqBo = new QueryCashierReqBo();
		queryCashierReqBo.setBusiId(order.getBusiId());
		queryCashierReqBo.setReqWay(order.getReqWay());
		// Runs only after the order exists, so a failure here leaves a created order behind with
		// no URL returned.
		QueryCashierRspBo cashier = queryCashierService.queryCashier(queryCashierReqBo);
		if (!"0000".equals(cashier.getRspCode())) {
			rsp.setRspCode(cashier.getRspCode());
			rsp.setRspName(cashier.getRspName());
			return rsp;
		}
		rsp.setRspCode("0000");
		rsp.setRspName("成功");
		// For a template T and order id 123 the result is T?orderId=123.
		rsp.setUrl(cashier.getCashierTemplateUrl() + "?orderId=" + order.getOrderId());
		rsp.setOutOrderId(order.getOutOrderId());
		rsp.setMerchantId(String.valueOf(order.getMerchantId()));
		// The three attribute values and the remark are echoed from the request, not read from the
		// stored order.
		rsp.setOrderAttrValue1(reqBo.getOrderAttrValue1());
		rsp.setOrderAttrValue2(reqBo.getOrderAttrValue2());
		rsp.setOrderAttrValue3(reqBo.getOrderAttrValue3());
		rsp.setRemark(reqBo.getRemark());
		return rsp;
	}
}
