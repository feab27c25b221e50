/*
 * Declares one operation with no arguments that uploads the reconciliation file and returns a
 * RspInfoBO.
 */
package com.evberia.cbss2.sc.pay.ability;

import com.ohaotian.base.common.bo.RspInfoBO;

public interface PmcCheckBillFileService {

    /**
     * 上传对账文件
     * @return RspInfoBO
     */
    RspInfoBO uploadBillFile();

}
