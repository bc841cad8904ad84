/*
 * Holds two banner lists from the home answer, both of the same BannerBean type.
 */
package com.selvavio.chaozhi.api.response;

import java.util.List;
import com.selvavio.chaozhi.api.bean.BannerBean;

/**
 * The home carousel and the pop-up banners over the tabs.
 */
public class HomeResponse {
    private List<BannerBean> banners;
    /**
     * Null when the answer has no such list, so callers should check before iterating.
     */
    private List<BannerBean> splashs;

    public List<BannerBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerBean> banners) {
        this.banners = banners;
    }

    public List<BannerBean> getSplashs() {
        return splashs;
    }

    public void setSplashs(List<BannerBean> splashs) {
        this.splashs = splashs;
    }
}
