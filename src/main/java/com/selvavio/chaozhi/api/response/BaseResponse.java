package com.selvavio.chaozhi.api.response;

/**
 * The envelope of every answer: code and msg. Only code 200 is a success; 210 asks for the slider
 * captcha and 600 or more means the session is no longer valid.
 */
public class BaseResponse {
    private int code;
    private String msg;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
