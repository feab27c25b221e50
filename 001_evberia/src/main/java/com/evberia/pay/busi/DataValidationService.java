/*
 * Takes a business id and encrypted content, and returns the decrypted field map and whether the
 * signature matched.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.DataValidationReqBO;
import com.evberia.pay.busi.bo.DataValidationRspBO;

/**
 * 数据校验：解密报文并验签
 */
public interface DataValidationService {

	DataValidationRspBO validation(DataValidationReqBO reqBo);
}
