/*
 * Names the merchant to delete; deleteInfoMechart passes the id string unparsed to both the
 * merchant delete and the child-table deletes.
 */
package com.evberia.pay.busi.bo.req;

import java.io.Serializable;

/**
 * 删除商户入参
 */
public class DeleteInfoMechartReqBo implements Serializable {

	private static final long serialVersionUID = 6033218422382388970L;

	/** 商户编码 */
	private String merchantId;

	public String getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
}
