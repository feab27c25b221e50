/*
 * Contract for producing a business system's reconciliation file for one day.
 */
package com.evberia.pay.comb;

import com.evberia.pay.comb.bo.CombPayBillCheckReqBo;
import com.evberia.pay.comb.bo.CombPayBillCheckRspBo;

/**
 * 生成业务系统某日的对账文件
 */
public interface PmcPayBillCheckCombService {

	CombPayBillCheckRspBo dealPayBill(CombPayBillCheckReqBo reqBo);
}
