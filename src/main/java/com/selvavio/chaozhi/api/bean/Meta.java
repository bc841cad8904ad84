package com.selvavio.chaozhi.api.bean;

import java.util.ArrayList;

/**
 * What the rating dialog shows for one star count: a title and the tags to pick from.
 */
public class Meta {
    private String title;
    private ArrayList<String> tag;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<String> getTag() {
        return tag;
    }

    public void setTag(ArrayList<String> tag) {
        this.tag = tag;
    }
}
