/*
 * Takes no input; the outcome comes back only as a RspInfoBO.
 */
package com.evberia.pay.busi;

import com.ohaotian.base.common.bo.RspInfoBO;

/**
 * 生成昨日对账文件并上传
 */
public interface GenerateCheckBillFileService {

	RspInfoBO generateCheckBillFile();
}
