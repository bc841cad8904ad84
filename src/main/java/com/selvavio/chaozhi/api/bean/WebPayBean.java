package com.selvavio.chaozhi.api.bean;

/**
 * A payment asked for by a page: payType "wechat" or "alipay", payStr what that SDK takes.
 */
public class WebPayBean {
    private String payType;
    private String payStr;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }
}
