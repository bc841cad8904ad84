/*
 * Maps a checked review-submission response to true; after checkSuccess only successful responses
 * reach this mapper.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class EvaluationMapper<T, R> implements Function {

    public static final EvaluationMapper INSTANCE = new EvaluationMapper();

    @Override
    public Object apply(Object t) {
        return acceptResult((HttpResponse) t);
    }


    public final boolean acceptResult(HttpResponse<Object> t) {
        return true;
    }
}
