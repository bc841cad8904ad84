/*
 * Returns the review-info payload. When it is null, an empty EvaluateResponse is first stored into
 * the response, so observers get an object rather than null.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.EvaluateResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class EvaluateMapper<T, R> implements Function {


    public static final EvaluateMapper INSTANCE = new EvaluateMapper();

    @Override
    public Object apply(Object t) {
        return extractEvaluation((HttpResponse) t);
    }

    public final EvaluateResponse extractEvaluation(HttpResponse<EvaluateResponse> t) {
        if (t.getData() == null) {
            t.setData(new EvaluateResponse());
        }
        return t.getData();
    }
}
