/*
 * Takes a business id and plain JSON, and returns a code, a description and the encrypted message.
 */
package com.evberia.pay.busi;

import com.evberia.pay.busi.bo.DataEncryptionReqBo;
import com.evberia.pay.busi.bo.DataEncryptionRspBo;

/**
 * 数据加密：签名并加密应答报文
 */
public interface DataEncryptionService {

	DataEncryptionRspBo dataEncryption(DataEncryptionReqBo reqBo);
}
