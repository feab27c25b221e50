/*
 * Wraps the whole reply of a plain-text external trading service in one rspData string, and
 * toString echoes that string so the full response content appears in logs.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

/**
 * 交易系统对外明文服务：返回参数结构体
 * 
 */
public class PmcAccessOutRspBo implements Serializable {
    private static final long serialVersionUID = -450296152704091175L;
    //返回数据
    private String rspData;

    public String getRspData() {
        return rspData;
    }
    public void setRspData(String rspData) {
        this.rspData = rspData;
    }
    @Override
    public String toString() {
        return "PmcAccessOutRspBo [rspData=" + rspData + "]";
    }
}
