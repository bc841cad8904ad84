/*
 * Holds the two home-tab lists taken from one server answer.
 */
package com.selvavio.chaozhi.api.response;

import java.util.ArrayList;
import java.util.List;
import com.selvavio.chaozhi.api.bean.ProductBean;
import com.selvavio.chaozhi.api.bean.VideoBean;

/**
 * The home tab's courses and open classes.
 */
public class HomeCategoryResponse {
    /**
     * Declared as ArrayList while videos is a List; either is null, not empty, when its key is
     * missing.
     */
    private ArrayList<ProductBean> products;
    private List<VideoBean> videos;

    public ArrayList<ProductBean> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ProductBean> products) {
        this.products = products;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }
}
