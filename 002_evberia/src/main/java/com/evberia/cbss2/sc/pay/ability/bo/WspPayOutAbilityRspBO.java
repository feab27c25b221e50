/*
 * Carries a reply made of four plain strings: a response code, its description in rspNmae, an
 * application code in busiId and the result body in content. It has no logic beyond its accessors
 * and a logging string.
 */
package com.evberia.cbss2.sc.pay.ability.bo;

import java.io.Serializable;

public class WspPayOutAbilityRspBO implements Serializable {

    private static final long serialVersionUID = -2547442777678493012L;
    /**
     * 应答编码
     */
    private String rspCode;
    /**
     * 应答描述
     */
    private String rspNmae;
    /**
     * 应用编码
     */
    private String busiId;
    /**
     * 应答结果
     */
    private String content;



    /**
     * A field left unset prints as the text null, and each value is wrapped in single quotes,
     * which keeps leading or trailing spaces visible in logs.
     */
    @Override
    public String toString() {
        return "WspPayOutAbilityRspBO{" +
                "rspCode='" + rspCode + '\'' +
                ", rspNmae='" + rspNmae + '\'' +
                ", busiId='" + busiId + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public String getRspCode() {
        return rspCode;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public String getRspNmae() {
        return rspNmae;
    }

    public void setRspNmae(String rspNmae) {
        this.rspNmae = rspNmae;
    }

    public String getBusiId() {
        return busiId;
    }

    public void setBusiId(String busiId) {
        this.busiId = busiId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
