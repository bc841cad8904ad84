/*
 * Returns the general news payload, first storing an empty NewsResponse into the response when it
 * is null.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.NewsResponse;

import io.reactivex.functions.Function;

final class NewsListMapper<T, R> implements Function {
    public static final NewsListMapper INSTANCE = new NewsListMapper();

    @Override
    public Object apply(Object t) {
        return extractNewsList((HttpResponse<NewsResponse>) t);
    }

    public final NewsResponse extractNewsList(HttpResponse<NewsResponse> t) {
        if (t.getData() == null) {
            t.setData(new NewsResponse());
        }
        return t.getData();
    }
}
