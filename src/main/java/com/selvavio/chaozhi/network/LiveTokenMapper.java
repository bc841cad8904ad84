/*
 * Returns the live-token payload, first storing a new LiveToken into the response when it is null,
 * so callers always get an object.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.LiveToken;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class LiveTokenMapper<T, R> implements Function {
    public static final LiveTokenMapper INSTANCE = new LiveTokenMapper();

    @Override
    public Object apply(Object t) {
        return extractLiveToken((HttpResponse) t);
    }

    public final LiveToken extractLiveToken(HttpResponse<LiveToken> t) {
        if (t.getData() == null) {
            t.setData(new LiveToken());
        }
        return t.getData();
    }
}
