/*
 * Holds the signed-in user's id, phone, name and avatar. Because user has this same type, one
 * class reads both answer shapes: in the nested shape the outer object's own fields stay at
 * defaults and the data sits in getUser().
 */
package com.selvavio.chaozhi.api.bean;

/**
 * The signed-in user. The user-info answer holds it either flat or under "user".
 */
public class UserBean {
    private int id;
    private String phone;
    private String name;
    private String avatar;
    /**
     * Null in the flat shape.
     */
    private UserBean user;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
