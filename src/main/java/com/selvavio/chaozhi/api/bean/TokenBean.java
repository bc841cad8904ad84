package com.selvavio.chaozhi.api.bean;

/**
 * The session token when the login answer carries it in data.
 */
public class TokenBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
