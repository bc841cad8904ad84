/*
 * Groups several settings into one mutable holder: an Sms part, two lists of FilterBean, a
 * ServiceBean of string lists, a ListenBean and an AgreementBean of text fields. Each nested type
 * is a static class with plain getters and setters and no logic, so a ConfigBean is filled field
 * by field and read back the same way. Nothing is validated or defaulted beyond Java's own
 * defaults, so any part that is not set stays null and captcha_check stays 0. FilterBean nests a
 * list of FilterChildBean, which gives a two-level tree of named conditions.
 */
package com.selvavio.chaozhi.api.bean;

import java.util.ArrayList;

public class ConfigBean {

    private Sms sms;

    /**
     * Static nested class, so it can be created without a ConfigBean instance; it holds a single
     * int that reads 0 until setCaptcha_check is called.
     */
    public static class Sms {
        private int captcha_check;

        public int getCaptcha_check() {
            return captcha_check;
        }

        public void setCaptcha_check(int captcha_check) {
            this.captcha_check = captcha_check;
        }
    }
    /**
     * getCourse_filter and getService_teacher_filter return the stored list object itself, not a
     * copy, so adding to or clearing the returned list changes this config; both lists are null
     * until set.
     */
    private ArrayList<FilterBean> course_filter;
    private ArrayList<FilterBean> service_teacher_filter;
    private ServiceBean service;
    private ListenBean listen;
    private AgreementBean agreement;

    public Sms getSms() {
        return sms;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    public ArrayList<FilterBean> getCourse_filter() {
        return course_filter;
    }

    public void setCourse_filter(ArrayList<FilterBean> course_filter) {
        this.course_filter = course_filter;
    }

    public ArrayList<FilterBean> getService_teacher_filter() {
        return service_teacher_filter;
    }

    public void setService_teacher_filter(ArrayList<FilterBean> service_teacher_filter) {
        this.service_teacher_filter = service_teacher_filter;
    }

    public ServiceBean getService() {
        return service;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public ListenBean getListen() {
        return listen;
    }

    public void setListen(ListenBean listen) {
        this.listen = listen;
    }

    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    /**
     * Six independent strings with no checks, so a null or empty value set here is returned
     * unchanged by its getter.
     */
    public static class AgreementBean {

        private String teacher_about;
        private String teacher_privacy;
        private String teacher_service;
        private String user_privacy;
        private String user_reg;
        private String user_service;

        public String getTeacher_about() {
            return teacher_about;
        }

        public void setTeacher_about(String teacher_about) {
            this.teacher_about = teacher_about;
        }

        public String getTeacher_privacy() {
            return teacher_privacy;
        }

        public void setTeacher_privacy(String teacher_privacy) {
            this.teacher_privacy = teacher_privacy;
        }

        public String getTeacher_service() {
            return teacher_service;
        }

        public void setTeacher_service(String teacher_service) {
            this.teacher_service = teacher_service;
        }

        public String getUser_privacy() {
            return user_privacy;
        }

        public void setUser_privacy(String user_privacy) {
            this.user_privacy = user_privacy;
        }

        public String getUser_reg() {
            return user_reg;
        }

        public void setUser_reg(String user_reg) {
            this.user_reg = user_reg;
        }

        public String getUser_service() {
            return user_service;
        }

        public void setUser_service(String user_service) {
            this.user_service = user_service;
        }
    }

    /**
     * Each of the three lists is null until set and is never replaced by an empty list, so code
     * that iterates them needs a null check; java.util.ArrayList here is the same type as the
     * imported ArrayList.
     */
    public static class ServiceBean {
        private java.util.ArrayList<String> service_category;
        private java.util.ArrayList<String> service_education;
        private java.util.ArrayList<String> service_relationship;

        public java.util.ArrayList<String> getService_category() {
            return service_category;
        }

        public void setService_category(java.util.ArrayList<String> service_category) {
            this.service_category = service_category;
        }

        public java.util.ArrayList<String> getService_education() {
            return service_education;
        }

        public void setService_education(java.util.ArrayList<String> service_education) {
            this.service_education = service_education;
        }

        public java.util.ArrayList<String> getService_relationship() {
            return service_relationship;
        }

        public void setService_relationship(java.util.ArrayList<String> service_relationship) {
            this.service_relationship = service_relationship;
        }
    }

    public static class ListenBean {

        /**
         * Price and time are kept as strings, so any arithmetic needs parsing first, and a
         * non-numeric value only fails at that parse, not when it is set.
         */
        private String listen_price;
        private String listen_time;

        public String getListen_price() {
            return listen_price;
        }

        public void setListen_price(String listen_price) {
            this.listen_price = listen_price;
        }

        public String getListen_time() {
            return listen_time;
        }

        public void setListen_time(String listen_time) {
            this.listen_time = listen_time;
        }
    }


    /**
     * One filter group with its own condition and name plus a list of FilterChildBean options;
     * both levels carry condition and name, and only the child level adds a value.
     */
    public static class FilterBean {

        private String condition;
        private String name;
        private ArrayList<FilterChildBean> filter;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        /**
         * Returns the stored child list itself, so edits through it reach this group; it is null
         * if never set.
         */
        public ArrayList<FilterChildBean> getFilter() {
            return filter;
        }

        public void setFilter(ArrayList<FilterChildBean> filter) {
            this.filter = filter;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


    }

    /**
     * Leaf of the filter tree; value is a string, so a numeric option is held as text such as "3"
     * and is not compared as a number anywhere in this class.
     */
    public static class FilterChildBean {

        private String condition;
        private String name;
        private String value;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
