/*
 * Mutable holder for one course's full details: course fields, teacher fields, status counters and
 * a list of VideoListBean entries. The outer class only stores and returns values. The nested
 * VideoListBean adds two checks, isAudio and isAliyun, that compare its string fields with fixed
 * literals. video_num is its own int and is not computed from video_list, so the two can disagree
 * when they are set separately. Ints default to 0 and object fields to null until set.
 */
package com.selvavio.chaozhi.api.bean;

import java.util.ArrayList;

public class CourseInfoBean {

    private int id;
    private int type;
    private String name;
    private int category_id;
    private int order_num;
    private int view_num;
    /**
     * A double here, while CourseBean keeps its price as a float; a value moved from one bean to
     * the other needs a cast from double to float.
     */
    private double price;
    private String category_name;
    private int vcc_id;
    private String img;
    private String content;
    private String ct;
    private int teacher_id;
    private String teacher_name;
    private String teacher_img;
    private String teacher_des;
    private int is_order;
    /**
     * Stored count only; setting video_list does not update it, and setting it does not resize the
     * list.
     */
    private int video_num;
    private int status;
    private int live_status;
    /**
     * getVideo_list returns the stored list itself and is null if never set, so callers check for
     * null before iterating.
     */
    private ArrayList<VideoListBean> video_list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getOrder_num() {
        return order_num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public int getView_num() {
        return view_num;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getVcc_id() {
        return vcc_id;
    }

    public void setVcc_id(int vcc_id) {
        this.vcc_id = vcc_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public void setTeacher_img(String teacher_img) {
        this.teacher_img = teacher_img;
    }

    public String getTeacher_des() {
        return teacher_des;
    }

    public void setTeacher_des(String teacher_des) {
        this.teacher_des = teacher_des;
    }

    public int getIs_order() {
        return is_order;
    }

    public void setIs_order(int is_order) {
        this.is_order = is_order;
    }

    public int getVideo_num() {
        return video_num;
    }

    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }

    public int getLive_status() {
        return live_status;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    public ArrayList<VideoListBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(ArrayList<VideoListBean> video_list) {
        this.video_list = video_list;
    }

    /**
     * One entry in the video list; every field is independent, and only isAudio and isAliyun
     * compute anything.
     */
    public static class VideoListBean {

        private int id;
        private String name;
        /**
         * duration (int) and duration_sec (long) are separate fields; neither setter converts or
         * updates the other.
         */
        private int duration;
        private String ct;
        /**
         * Stored only: the order of video_list is whatever order it was set in, not an order
         * sorted by this value.
         */
        private int sort;
        private int audition;
        private int live_status;
        /**
         * A long, so it can hold values past int's limit of 2,147,483,647; setDuration_sec stores
         * the value as given.
         */
        private long duration_sec;
        private int course_id;
        private String platform;
        private int media_live_scene;
        /**
         * Kept as a raw string; no time parsing happens in this class.
         */
        private String media_st;
        private int media_live_type;
        private String media_type;
        private int vcc_id;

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

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getCt() {
            return ct;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getAudition() {
            return audition;
        }

        public void setAudition(int audition) {
            this.audition = audition;
        }

        public int getLive_status() {
            return live_status;
        }

        public void setLive_status(int live_status) {
            this.live_status = live_status;
        }

        public long getDuration_sec() {
            return duration_sec;
        }

        public void setDuration_sec(long duration_sec) {
            this.duration_sec = duration_sec;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public int getMedia_live_scene() {
            return media_live_scene;
        }

        public void setMedia_live_scene(int media_live_scene) {
            this.media_live_scene = media_live_scene;
        }

        public String getMedia_st() {
            return media_st;
        }

        public void setMedia_st(String media_st) {
            this.media_st = media_st;
        }

        public int getMedia_live_type() {
            return media_live_type;
        }

        public void setMedia_live_type(int media_live_type) {
            this.media_live_type = media_live_type;
        }

        public String getMedia_type() {
            return media_type;
        }

        public void setMedia_type(String media_type) {
            this.media_type = media_type;
        }

        public int getVcc_id() {
            return vcc_id;
        }

        public void setVcc_id(int vcc_id) {
            this.vcc_id = vcc_id;
        }

        /**
         * Calls equals on the literal, so a null media_type gives false rather than an exception;
         * the match is exact and case-sensitive, so "audio" gives true while "Audio" or " audio"
         * gives false.
         */
        public boolean isAudio() {
            return "audio".equals(media_type);
        }

        /**
         * Same pattern as isAudio: null platform gives false, and only the exact lowercase
         * "aliyun" gives true.
         */
        public boolean isAliyun() {
            return "aliyun".equals(platform);
        }
    }
}
