package com.selvavio.chaozhi.api.bean;

/**
 * The token that the live-class SDK opens a lesson with.
 */
public class LiveToken {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
