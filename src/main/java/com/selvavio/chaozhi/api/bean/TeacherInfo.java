package com.selvavio.chaozhi.api.bean;

import java.util.ArrayList;

/**
 * Public fields with no accessors, so any code may read or overwrite them directly.
 */
public class TeacherInfo {
    // id
    public int id;
    // 名字
    public String name;
    public String title;
    // 城市
    public String city_name;
    // 城市ID
    public int city;
    // 省份
    public String province_name;
    // 省份
    public int province;
    public ArrayList<String> level;
    // 简介
    public String brief;
    // 头像
    public String img_url;
    // 本校服务人数
    public int service_num;
    // 入驻天数
    public int reg_day;
    // 教学关键字
    public ArrayList<String> keywords;
    // 时间和价格
    public ArrayList<TeacherPrice> teacher_price;
    // 老师id
    public int teacher_id;

    /**
     * Package-private, so code outside this package cannot name this type.
     */
    static class TeacherPrice {
        // 价格
        public float price;
        // 时长
        public int duration;
    }
}
