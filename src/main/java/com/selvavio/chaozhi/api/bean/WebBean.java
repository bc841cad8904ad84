/*
 * Holds an open request sent by a page as JSON: type selects the kind of target, and the other
 * fields carry what that kind needs, with data as a nested object for lesson details. There is no
 * logic; every value is stored as received.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * What a page asks the app to open: type "app" (to "home" or "login"), "web", "course", "browser" or "video".
 */
public class WebBean {
    /**
     * Compared as a string by whoever reads it; a value outside the listed kinds is kept as is,
     * with no check here.
     */
    private String type;
    private String to;
    private String url;
    private String title;
    /**
     * Null unless the page sends a data object.
     */
    private Data data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The lesson a "video" open names.
     */
    public static class Data {
        /**
         * Boxed Integer and Boolean here, unlike the other beans, so a key the page leaves out
         * stays null instead of becoming 0 or false; callers must check for null before unboxing,
         * or unboxing throws NullPointerException.
         */
        private Integer product_id;
        private Integer type;
        /**
         * The lesson id arrives as a string.
         */
        private String id;
        private String token;
        private Boolean isAliyun;
        private Boolean isMt;

        public Integer getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Integer product_id) {
            this.product_id = product_id;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public Boolean getIsAliyun() {
            return isAliyun;
        }

        public void setIsAliyun(Boolean isAliyun) {
            this.isAliyun = isAliyun;
        }

        public Boolean getIsMt() {
            return isMt;
        }

        public void setIsMt(Boolean isMt) {
            this.isMt = isMt;
        }
    }
}
