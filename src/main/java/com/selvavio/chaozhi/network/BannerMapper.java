/*
 * Turns a checked banner-list response into one banner: the first item, or a new empty BannerBean
 * when the list is null or empty.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.BannerBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class BannerMapper<T, R> implements Function {
    public static final BannerMapper INSTANCE = new BannerMapper();

    @Override
    public Object apply(Object t) {
        return extractBanner((HttpResponse) t);
    }

    public final BannerBean extractBanner(HttpResponse<ArrayList<BannerBean>> t) {
        // With three banners, only index 0 is returned and the other two are dropped.
        if (t.getData() == null || t.getData().isEmpty()) {
            return new BannerBean();
        }
        return t.getData().get(0);
    }
}
