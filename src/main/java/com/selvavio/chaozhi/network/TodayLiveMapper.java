/*
 * Returns today's live list. When the payload is null, an empty ArrayList is first stored into the
 * response, so callers can iterate without a null check.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.TodayLiveBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class TodayLiveMapper<T, R> implements Function {

    public static final TodayLiveMapper INSTANCE = new TodayLiveMapper();

    @Override
    public Object apply(Object t) {
        return extractTodayLives((HttpResponse) t);
    }

    public final ArrayList<TodayLiveBean> extractTodayLives(HttpResponse<ArrayList<TodayLiveBean>> t) {
        if (t.getData() == null) {
            t.setData(new ArrayList());
        }
        return t.getData();
    }
}
