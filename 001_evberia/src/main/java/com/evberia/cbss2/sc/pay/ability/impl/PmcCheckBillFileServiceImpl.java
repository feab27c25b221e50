/*
 * Exposes the check-bill file upload by handing the call straight to generateCheckBillFile and
 * returning its RspInfoBO unchanged, with no input to check.
 */
package com.evberia.cbss2.sc.pay.ability.impl;

import com.evberia.cbss2.sc.pay.ability.PmcCheckBillFileService;
import com.evberia.pay.busi.GenerateCheckBillFileService;
import com.ohaotian.base.common.bo.RspInfoBO;
import com.ohaotian.base.file.FileProcessing;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PmcCheckBillFileServiceImpl implements PmcCheckBillFileService {
    private static final Logger log = LoggerFactory.getLogger(PmcCheckBillFileServiceImpl.class);
    
    @Autowired
    private GenerateCheckBillFileService generateCheckBillFileService;
    
    @Autowired
    private FileProcessing fileProcessing;
    
    @Override
    public RspInfoBO uploadBillFile() {
        // Whatever the generating service reports, success or failure, reaches the caller as is,
        // since nothing here inspects or wraps it.
        return generateCheckBillFileService.generateCheckBillFile();
    }
}
