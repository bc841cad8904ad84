/*
 * Maps a checked closeAccount response to true, so checkLiveStatus emits a Boolean on success.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class ResultTrueMapper<T, R> implements Function {
    public static final ResultTrueMapper INSTANCE = new ResultTrueMapper();

    @Override
    public Object apply(Object t) {
        return acceptResult((HttpResponse) t);
    }

    public final boolean acceptResult(HttpResponse<Object> it) {
        return true;
    }
}
