/*
 * Wraps a has_more_svip int and a list of UserSvipListBean entries, each holding one record's ids,
 * status, name, image and start and end time strings. Only the entry type implements Serializable,
 * so an entry can go through Java serialization on its own, while writing the wrapper itself would
 * throw NotSerializableException. Nothing is computed.
 */
package com.selvavio.chaozhi.api.bean;

import java.io.Serializable;
import java.util.List;

public class SVip {

    /**
     * Plain int, 0 by default, and not derived from the size of user_svip_list.
     */
    private int has_more_svip;
    private List<UserSvipListBean> user_svip_list;

    public int getHas_more_svip() {
        return has_more_svip;
    }

    public void setHas_more_svip(int has_more_svip) {
        this.has_more_svip = has_more_svip;
    }

    /**
     * Returns the stored list itself; it is null until set.
     */
    public List<UserSvipListBean> getUser_svip_list() {
        return user_svip_list;
    }

    public void setUser_svip_list(List<UserSvipListBean> user_svip_list) {
        this.user_svip_list = user_svip_list;
    }

    public static class UserSvipListBean implements Serializable {

        /**
         * Start and end times are raw strings with no parsing or ordering check.
         */
        private String end_time;
        private int id;
        private String start_time;
        private int status;
        private int svip_id;
        private String svip_img;
        private String svip_name;
        /**
         * Plain int, 0 when unset; nothing checks it against svip_id.
         */
        private int upgrade_svip_id;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSvip_id() {
            return svip_id;
        }

        public void setSvip_id(int svip_id) {
            this.svip_id = svip_id;
        }

        public String getSvip_img() {
            return svip_img;
        }

        public void setSvip_img(String svip_img) {
            this.svip_img = svip_img;
        }

        public String getSvip_name() {
            return svip_name;
        }

        public void setSvip_name(String svip_name) {
            this.svip_name = svip_name;
        }

        public int getUpgrade_svip_id() {
            return upgrade_svip_id;
        }

        public void setUpgrade_svip_id(int upgrade_svip_id) {
            this.upgrade_svip_id = upgrade_svip_id;
        }
    }
}
