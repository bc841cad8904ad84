/*
 * Public-field holder for one live entry; fields default to 0 or null.
 */
package com.selvavio.chaozhi.api.bean;

public class TodayLiveBean {
    public int id;
    public String live_name;
    public String live_id;
    public String live_st;
    public String live_et;
    // 直播状态
    public int status;
}
