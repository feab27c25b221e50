/*
 * Holds a response code and its description as a serializable pair for results passed between
 * services. Both fields start as null and change only through the setters, and toString prints
 * both of them for logging.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class BaseRspInfoBO implements Serializable {

    private static final long serialVersionUID = 5730469843050481290L;

    private String rspCode;
    private String rspName;

    @Override
    public String toString() {
        return "RspInfoBO [rspCode=" + rspCode + ", rspName=" + rspName + "]";
    }

    public String getRspCode() {
        return rspCode;
    }

    public String getRspName() {
        return rspName;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public void setRspName(String rspName) {
        this.rspName = rspName;
    }

}
