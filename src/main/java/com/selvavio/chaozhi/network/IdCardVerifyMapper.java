/*
 * Maps a checked agreement-confirmation response to true; the payload is not looked at.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class IdCardVerifyMapper<T, R> implements Function {
    public static final IdCardVerifyMapper INSTANCE = new IdCardVerifyMapper();

    @Override
    public Object apply(Object t) {
        return acceptResult((HttpResponse) t);
    }

    public final boolean acceptResult(HttpResponse<Object> it) {
        return true;
    }
}
