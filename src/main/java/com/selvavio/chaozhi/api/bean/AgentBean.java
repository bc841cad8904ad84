package com.selvavio.chaozhi.api.bean;

/**
 * What the web pages learn of the app, appended as JSON to the user agent.
 */
public class AgentBean {
    private String wifi;
    private String token;
    private String version;
    private String device;

    public String getWifi() {
        return wifi;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
