/*
 * Plain getters and setters with no parsing. ct stays a string, so any time handling happens where
 * it is read, and id and read hold 0 until set.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * One news item: ct is its time as "yyyy-MM-dd HH:mm:ss", read how many have read it.
 */
public class NewBean {
    private int id;
    private String img;
    private String title;
    private String subtitle;
    /**
     * The format is zero-padded and fixed-width, so comparing two such strings orders them by
     * time.
     */
    private String ct;
    private int read;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }
}
