package com.evberia.cbss2.sc.pay.ability;

import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyReqBo;
import com.evberia.cbss2.sc.pay.ability.bo.AlipayNotifyAblitiyRspBo;

/**   
 * 支付宝后台回调处理
 * 
 */
public interface AlipayNotifyAblitiyService {
	
	/**
	 * 处理支付宝后台回调
	 * @param reqBo
	 * @return AlipayNotifyAblitiyRspBo
	 */
	AlipayNotifyAblitiyRspBo dealAliPayNotify(AlipayNotifyAblitiyReqBo reqBo);

}
