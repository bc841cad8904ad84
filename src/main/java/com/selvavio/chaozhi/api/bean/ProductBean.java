/*
 * Holds one product's fields for display, with plain getters and setters and no logic; nothing is
 * checked or converted when a value is set.
 */
package com.selvavio.chaozhi.api.bean;

/**
 * A product (a course for sale). Prices are strings; a price of 0 shows as free. tags is a
 * comma-separated list.
 */
public class ProductBean {
    private int id;
    private String img;
    private String name;
    /**
     * Kept as text, as is original_price, so comparing or summing prices needs parsing outside
     * this class.
     */
    private String price;
    private String original_price;
    private int review_num;
    /**
     * A float, so fractional ratings such as 4.5 are kept; it reads as 0 when never set.
     */
    private float review_star;
    /**
     * The whole comma-separated list sits in one string; splitting it is left to callers.
     */
    private String tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getReview_num() {
        return review_num;
    }

    public void setReview_num(int review_num) {
        this.review_num = review_num;
    }

    public float getReview_star() {
        return review_star;
    }

    public void setReview_star(float review_star) {
        this.review_star = review_star;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
