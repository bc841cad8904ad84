/*
 * Serializable record of one viewing of a course, built by either constructor and then read or
 * changed through plain getters and setters. The short constructor keeps the field defaults for
 * video_type and live_type and leaves times, duration and progress at zero, while the long one
 * sets every field.
 */
package com.zalrerex.cloudlive.core.common.entity;

import java.io.Serializable;

public class PlayEntity implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 3476114840885073839L;
    private String id;          //课程id
    private int productId;
    private int type = 1;       //1直播默认 2录播
    private int video_type = 1; //1直播回放默认 2点播
    private int live_type = 2;  //1app直播 2sdk直播
    private long join_time;     //开始观看时间
    private long leave_time;    //结束观看时间
    private long duration;      //课程总时长
    private long progress;      //视频观看到的没点

    /**
     * Only id, productId and type are set, so video_type stays 1, live_type stays 2, and
     * join_time, leave_time, duration and progress stay 0.
     */
    public PlayEntity(String id, int productId, int type) {
        this.id = id;
        this.productId = productId;
        this.type = type;
    }

    /**
     * Every field is assigned as given, overriding all defaults, with no range or ordering checks,
     * so codes outside those listed in the field comments are stored unchanged.
     */
    public PlayEntity(String id, int productId, int type, int video_type, int live_type, long join_time, long leave_time, long duration, long progress) {
        this.id = id;
        this.productId = productId;
        this.type = type;
        this.video_type = video_type;
        this.live_type = live_type;
        this.join_time = join_time;
        this.leave_time = leave_time;
        this.duration = duration;
        this.progress = progress;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getJoin_time() {
        return join_time;
    }

    public void setJoin_time(long join_time) {
        this.join_time = join_time;
    }

    public long getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(long leave_time) {
        this.leave_time = leave_time;
    }

    public int getLive_type() {
        return live_type;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }
}
