package com.selvavio.chaozhi.api.response;

import com.selvavio.chaozhi.api.bean.TokenBean;

/**
 * The login answer: the token on top, or inside data.
 */
public class LoginResponse extends BaseResponse {
    private String token;
    private TokenBean data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public TokenBean getData() {
        return data;
    }

    public void setData(TokenBean data) {
        this.data = data;
    }
}
