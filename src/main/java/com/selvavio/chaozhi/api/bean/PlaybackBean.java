/*
 * A mutable record with an empty constructor and a five-argument one. The arguments come in the
 * order file_id, productId, type, user, aliId. The three ints and the two Strings share types, so
 * swapping arguments within either group still compiles and stores the wrong values.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * A playback kept in tab_video: the lesson, its product, its type and the user it belongs to.
 */
public class PlaybackBean {
    private int file_id;
    private int productId;
    private int type;
    private String user;
    private String aliId;

    /**
     * The ints stay 0 and the Strings null here until the setters fill them.
     */
    public PlaybackBean() {
    }

    public PlaybackBean(int file_id, int productId, int type, String user, String aliId) {
        this.file_id = file_id;
        this.productId = productId;
        this.type = type;
        this.user = user;
        this.aliId = aliId;
    }

    public int getFile_id() {
        return file_id;
    }

    public void setFile_id(int file_id) {
        this.file_id = file_id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getAliId() {
        return aliId;
    }

    public void setAliId(String aliId) {
        this.aliId = aliId;
    }
}
