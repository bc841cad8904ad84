/*
 * Mutable holder for one course summary: ids and counters, a price, image and teacher strings, a
 * keyword list, and live start and end times as strings. Each getter and setter only reads or
 * writes its own field, and nothing is derived, so ints start at 0, price at 0.0f, and the strings
 * and list stay null until set.
 */
package com.selvavio.chaozhi.api.bean;

import java.util.ArrayList;

public class CourseBean {

    private int id;
    private int type;
    private String name;
    /**
     * Held as a float, so a price such as 19.99 is stored as the nearest float value; it prints as
     * 19.99 but is not exactly that decimal.
     */
    private float price;
    private int order_num;
    private int view_num;
    private int live_status;
    private String img;
    private String teacher_name;
    private String teacher_title;
    /**
     * getKeywords returns the stored list itself, so changes made through it change this bean.
     */
    private ArrayList<String> keywords;
    private int is_order;
    /**
     * Start and end are raw strings; no parsing or ordering check is done, so an end earlier than
     * the start is stored as given.
     */
    private String live_st;
    private String live_et;

    public String getLive_st() {
        return live_st;
    }

    public void setLive_st(String live_st) {
        this.live_st = live_st;
    }

    public String getLive_et() {
        return live_et;
    }

    public void setLive_et(String live_et) {
        this.live_et = live_et;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getOrder_num() {
        return order_num;
    }

    public int getView_num() {
        return view_num;
    }

    public String getImg() {
        return img;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_title() {
        return teacher_title;
    }

    public ArrayList<String> getKeywords() {
        return keywords;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTeacher_title(String teacher_title) {
        this.teacher_title = teacher_title;
    }

    public void setKeywords(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }
}
