/*
 * Holds the server's description of the newest app version; values are set by name and read
 * through getters, with no logic.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * The newest version. A grade of 2 or 3 with a url offers the update.
 */
public class VersionBean {
    /**
     * Kept as text, so comparing versions needs parsing outside this class.
     */
    private String version;
    private String title;
    private String note;
    /**
     * An int; 0 when the answer has no grade, which is neither 2 nor 3.
     */
    private int grade;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
