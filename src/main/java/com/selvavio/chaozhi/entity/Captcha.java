/*
 * Holds four string values (nc_token, scene, sessionid, sig) behind getter and setter pairs with
 * no validation; each stays null until its setter is called.
 */
package com.selvavio.chaozhi.entity;

/**
 * Being final, neither the class nor its accessors can be overridden.
 */
public final class Captcha {
    private String nc_token;
    private String scene;
    private String sessionid;
    private String sig;

    public final String getNc_token() {
        return this.nc_token;
    }

    public final void setNc_token(String nc_token) {
        this.nc_token = nc_token;
    }

    public final String getScene() {
        return this.scene;
    }

    public final void setScene(String scene) {
        this.scene = scene;
    }

    public final String getSessionid() {
        return this.sessionid;
    }

    public final void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public final String getSig() {
        return this.sig;
    }

    public final void setSig(String sig) {
        this.sig = sig;
    }
}
