package com.selvavio.chaozhi.api.response;

/**
 * An order's agreement as HTML, and the seal image shown under it.
 */
public class ProtocolResponse {
    private String agreement;
    private String zhang_url;

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getZhang_url() {
        return zhang_url;
    }

    public void setZhang_url(String zhang_url) {
        this.zhang_url = zhang_url;
    }
}
