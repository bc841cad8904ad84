/*
 * Holds one subject's id, name and image together with a select flag used by the screen.
 */
package com.selvavio.chaozhi.api.response;

/**
 * A subject; select marks the chosen one on the subject screen.
 */
public class SubjectsResponse {
    private int id;
    private String name;
    private String img;
    /**
     * Defaults to false when the answer has no select key; nothing here keeps only one subject
     * selected, that is left to callers of setSelect.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
