/*
 * Adapts a payment notification call to the business layer. It passes the raw notification
 * parameters through, then copies the business response's same-named properties onto the ability
 * response. If copying fails, it reports "8888" with status false.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.AlipayNotifyAblitiyService;
import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyRspBo;
import com.evberia.pay.busi.AlipayNotifyBusiService;
import com.evberia.pay.busi.bo.AlipayNotifyReqBo;
import com.evberia.pay.busi.bo.AlipayNotifyRspBo;

import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class AlipayNotifyAblitiyServiceImpl implements AlipayNotifyAblitiyService {
	
	@Autowired
	private AlipayNotifyBusiService alipayNotifyBusiService;

	
	@Override
	public AlipayNotifyAblitiyRspBo dealAliPayNotify(AlipayNotifyAblitiyReqBo alipayNotifyAblitiyReqBo) {
		AlipayNotifyAblitiyRspBo alipayNotifyAblitiyRspBo = new AlipayNotifyAblitiyRspBo();
		AlipayNotifyReqBo alipayNotifyReqBo = new AlipayNotifyReqBo();
		alipayNotifyReqBo.setParams(alipayNotifyAblitiyReqBo.getParams());
		AlipayNotifyRspBo alipayNotifyRspBo = alipayNotifyBusiService.dealAliNotify(alipayNotifyReqBo);
		try {
			// Apache BeanUtils takes the destination first and the source second, copying readable
			// properties whose names match writable ones.
			BeanUtils.copyProperties(alipayNotifyAblitiyRspBo, alipayNotifyRspBo);
			
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			// Properties copied before the failure may remain set alongside this failure code.
			alipayNotifyAblitiyRspBo.setRspCode("8888");
			alipayNotifyAblitiyRspBo.setStatus(false);
			
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			
			alipayNotifyAblitiyRspBo.setRspCode("8888");
			alipayNotifyAblitiyRspBo.setStatus(false);
		}
		return alipayNotifyAblitiyRspBo;
	}

}
