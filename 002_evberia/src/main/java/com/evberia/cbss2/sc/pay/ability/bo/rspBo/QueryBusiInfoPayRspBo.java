/*
 * Reply to the merchant payment-method query. It adds a list of QueryBusiInfoPayPaymentRspBo to
 * the fields of BaseRspInfoBO, and each entry describes one payment method with its parameter and
 * method lists.
 */
package com.evberia.cbss2.sc.pay.ability.bo.rspBo;

import com.evberia.cbss2.sc.pay.ability.bo.BaseRspInfoBO;
import com.evberia.cbss2.sc.pay.ability.bo.QueryBusiInfoPayPaymentRspBo;

import java.util.List;

/**
 *
 *【PayOut.QueryBusiInfoPay】,查询商户支付方式接口输出参数
 *infoPaymentInsBoList 支付方式能力配置信息BO
 */
public class QueryBusiInfoPayRspBo extends BaseRspInfoBO{
	private static final long serialVersionUID = -4742168231115751660L;

	/**
	 * 支付方式能力配置信息BO
	 */
	private List<QueryBusiInfoPayPaymentRspBo> infoPaymentInsBoList;

	/**
	 * @return the infoPaymentInsBoList
	 */
	public List<QueryBusiInfoPayPaymentRspBo> getInfoPaymentInsBoList() {
		return infoPaymentInsBoList;
	}

	/**
	 * @param infoPaymentInsBoList the infoPaymentInsBoList to set
	 */
	public void setInfoPaymentInsBoList(List<QueryBusiInfoPayPaymentRspBo> infoPaymentInsBoList) {
		this.infoPaymentInsBoList = infoPaymentInsBoList;
	}

	/**
	 * Inherited fields are not printed, since super.toString is never called; only the nested list
	 * appears.
	 */
	@Override
	public String toString() {
		return "QueryBusiInfoPayRspBo [infoPaymentInsBoList=" + infoPaymentInsBoList + "]";
	}

}
