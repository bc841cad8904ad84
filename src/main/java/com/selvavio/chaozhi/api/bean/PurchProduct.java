/*
 * Describes one purchased product with its newest learning activity, and lets it cross Android
 * component boundaries as a Parcelable. Parceling goes through Gson: writeToParcel turns the whole
 * object, nested lists included, into one JSON string, and CREATOR parses that string back into a
 * new instance. Because of this the nested classes carry no Parcelable code, and any new field
 * Gson can handle travels without changes to the parcel methods. Writing and reading must stay
 * paired, since the parcel holds exactly one string per object.
 */
package com.selvavio.chaozhi.api.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import java.util.ArrayList;

/**
 * One purchase of the user: id is the order, product_id the product. is_agreement_confirm 0 blocks
 * study until the real-name agreement is confirmed. It travels in a Parcel as its JSON.
 */
public class PurchProduct implements Parcelable {
    private int id;
    private int product_id;
    private String product_name;
    private String product_sub_name;
    private String product_img;
    private int term_status;
    private int is_agreement_confirm;
    private int user_time;
    private int user_question;
    /**
     * Nested part of the answer; it is parceled inside the same JSON string as its owner, and
     * stays null after a round trip when it was null before, because Gson leaves null fields out
     * by default.
     */
    private NewestInfoBean newest_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_sub_name() {
        return product_sub_name;
    }

    public void setProduct_sub_name(String product_sub_name) {
        this.product_sub_name = product_sub_name;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public int getTerm_status() {
        return term_status;
    }

    public void setTerm_status(int term_status) {
        this.term_status = term_status;
    }

    public int getIs_agreement_confirm() {
        return is_agreement_confirm;
    }

    public void setIs_agreement_confirm(int is_agreement_confirm) {
        this.is_agreement_confirm = is_agreement_confirm;
    }

    public int getUser_time() {
        return user_time;
    }

    public void setUser_time(int user_time) {
        this.user_time = user_time;
    }

    public int getUser_question() {
        return user_question;
    }

    public void setUser_question(int user_question) {
        this.user_question = user_question;
    }

    public NewestInfoBean getNewest_info() {
        return newest_info;
    }

    public void setNewest_info(NewestInfoBean newest_info) {
        this.newest_info = newest_info;
    }

    @Override
    public int describeContents() {
        // Only a string is written, never a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes this object with a fresh default Gson, which reads fields directly rather
        // than getters and skips static ones, so CREATOR is not written; flags are ignored.
        // Example: an object with id 7 and product_name "A" becomes one string containing "id":7
        // and "product_name":"A", with unset objects left out.
        dest.writeString(new Gson().toJson(this));
    }

    /**
     * Rebuilds instances from parcels made by writeToParcel; Android finds this field by its name,
     * so it has to stay public static final and be called CREATOR.
     */
    public static final Creator<PurchProduct> CREATOR = new Creator<PurchProduct>() {
        @Override
        public PurchProduct createFromParcel(Parcel source) {
            // Reads back the single string written above and maps it by field name; keys with no
            // matching field are dropped, and fields with no key keep Java defaults, e.g. 0 for
            // is_agreement_confirm. A null string gives null rather than an object.
            return new Gson().fromJson(source.readString(), PurchProduct.class);
        }

        @Override
        public PurchProduct[] newArray(int size) {
            // Only allocates an empty array of the given size; Android fills its slots.
            return new PurchProduct[size];
        }
    };

    /**
     * What is new in a purchase: recent lessons, lives and the monthly exam.
     */
    public static class NewestInfoBean {
        /**
         * Gson builds an ArrayList here because the field type names one; a key absent from the
         * JSON leaves the list null rather than empty, so readers must check before iterating.
         */
        private ArrayList<LearnCourseListBean> learn_course_list;
        private ArrayList<LiveListBean> live_list;
        /**
         * A single object, not a list; null when the answer has no exam_month key.
         */
        private ExamMonthBean exam_month;

        public ArrayList<LearnCourseListBean> getLearn_course_list() {
            return learn_course_list;
        }

        public void setLearn_course_list(ArrayList<LearnCourseListBean> learn_course_list) {
            this.learn_course_list = learn_course_list;
        }

        public ArrayList<LiveListBean> getLive_list() {
            return live_list;
        }

        public void setLive_list(ArrayList<LiveListBean> live_list) {
            this.live_list = live_list;
        }

        public ExamMonthBean getExam_month() {
            return exam_month;
        }

        public void setExam_month(ExamMonthBean exam_month) {
            this.exam_month = exam_month;
        }

        /**
         * A recent lesson: live_type of live_score is the progress, ut the time it was studied; isMt says
         * that the live-class SDK plays it.
         */
        public static class LearnCourseListBean {
            private String img;
            private String name;
            private int live_type;
            private int live_score;
            /**
             * Kept as the raw string from the answer; no date parsing happens in this class.
             */
            private String ut;
            private int type;
            private int status;
            /**
             * A string id, unlike the int ids of the purchase itself.
             */
            private String live_id;
            /**
             * Gson keys this by the field name isAliyun, not by the accessor pair
             * isAliyun/setAliyun, so renaming the field changes the JSON key it reads and writes.
             */
            private boolean isAliyun;
            /**
             * Same rule as isAliyun: the JSON key is isMt, and a missing key reads as false.
             */
            private boolean isMt;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getLive_type() {
                return live_type;
            }

            public void setLive_type(int live_type) {
                this.live_type = live_type;
            }

            public int getLive_score() {
                return live_score;
            }

            public void setLive_score(int live_score) {
                this.live_score = live_score;
            }

            public String getUt() {
                return ut;
            }

            public void setUt(String ut) {
                this.ut = ut;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }

            public boolean isAliyun() {
                return isAliyun;
            }

            public void setAliyun(boolean isAliyun) {
                this.isAliyun = isAliyun;
            }

            public boolean isMt() {
                return isMt;
            }

            public void setMt(boolean isMt) {
                this.isMt = isMt;
            }
        }
        /**
         * A live lesson: type 1 required, 2 elective, 3 advanced; status 1 means live now.
         */
        public static class LiveListBean {
            /**
             * A plain int; values other than those in the class note are kept as they come, with
             * no check.
             */
            private int type;
            private int score;
            private String live_name;
            private String img;
            private String live_st;
            private String teacher;
            private int status;
            private String live_id;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getLive_name() {
                return live_name;
            }

            public void setLive_name(String live_name) {
                this.live_name = live_name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLive_st() {
                return live_st;
            }

            public void setLive_st(String live_st) {
                this.live_st = live_st;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLive_id() {
                return live_id;
            }

            public void setLive_id(String live_id) {
                this.live_id = live_id;
            }
        }
        /**
         * The monthly exam: score -1 when not taken; status 1 when finished.
         */
        public static class ExamMonthBean {
            private int id;
            private String name;
            /**
             * Year and month are kept apart as ints with no range check here.
             */
            private int year;
            private int month;
            /**
             * A key missing from the JSON leaves 0 here, which reads like a score of 0 rather than
             * the not-taken value -1.
             */
            private int score;
            private int status;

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

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public int getMonth() {
                return month;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
