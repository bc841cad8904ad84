/*
 * Holds what the home tab needs for one open class: the ids and token used to play it and the
 * image, title and teacher shown on its card.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * The open class on the home tab. isMt says that the live-class SDK plays it.
 */
public class VideoBean {
    /**
     * A boolean field named isMt gives the accessor pair isMt/setMt; a mapper that goes by field
     * names uses the JSON key isMt.
     */
    private boolean isMt;
    private String live_id;
    /**
     * Only held and handed on; this class neither checks nor changes it.
     */
    private String access_token;
    private String img;
    private String title;
    private String teacher;

    public boolean isMt() {
        return isMt;
    }

    public void setMt(boolean isMt) {
        this.isMt = isMt;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }
}
