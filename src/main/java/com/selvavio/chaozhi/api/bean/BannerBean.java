package com.selvavio.chaozhi.api.bean;

/**
 * A banner: the image, the title of the page it opens, and what a tap does: flag "url" opens param
 * as a web page, flag "course" opens the course whose id param holds.
 */
public class BannerBean {
    private String img;
    private String title;
    private String param;
    private String flag;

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

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
