/*
 * Returns the category news payload, first storing an empty NewsResponse into the response when it
 * is null.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.NewsResponse;

import io.reactivex.functions.Function;

final class NewsItemsMapper<T, R> implements Function {

    public static final NewsItemsMapper INSTANCE = new NewsItemsMapper();

    @Override
    public Object apply(Object t) {
        return extractNewsItems((HttpResponse) t);
    }

    public final NewsResponse extractNewsItems(HttpResponse<NewsResponse> t) {
        if (t.getData() == null) {
            t.setData(new NewsResponse());
        }
        return t.getData();
    }
}
