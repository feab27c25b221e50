/*
 * Business part of a merchant update request: an application code and the channels as bare
 * strings, unlike QueryBusiInfoPayReqBo, which wraps each channel in its own object.
 */
package com.evberia.cbss2.sc.pay.ability.bo.reqBo;

import java.io.Serializable;
import java.util.List;

/**
 * 商户修改接口：业务信息BO
 */
public class UpdateMerchantInfoAbilityBusiInfoReqBo implements Serializable {
    
    private static final long serialVersionUID = -9061825041381404741L;
    /**
     * 应用编码
     */
    private String busiId;
    /**
     * 请求渠道
     */
    private List<String> reqWayList;
    
    public String getBusiId() {
        return busiId;
    }
    public List<String> getReqWayList() {
        return reqWayList;
    }
    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }
    /**
     * The list is kept by reference, not copied.
     */
    public void setReqWayList(List<String> reqWayList) {
        this.reqWayList = reqWayList;
    }
    
    @Override
    public String toString() {
        return "UpdateMerchantInfoAbilityBusiInfoReqBo [busiId=" + busiId + ", reqWayList=" + reqWayList + "]";
    }
}
