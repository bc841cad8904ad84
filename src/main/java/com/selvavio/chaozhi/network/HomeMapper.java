/*
 * Returns the home payload, first replacing a null payload in the response with a new HomeResponse
 * so callers always get an object.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HomeResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class HomeMapper<T, R> implements Function {


    public static final HomeMapper INSTANCE = new HomeMapper();

    @Override
    public Object apply(Object t) {
        return extractHome((HttpResponse) t);
    }

    public final HomeResponse extractHome(HttpResponse<HomeResponse> t) {
        if (t.getData() == null) {
            t.setData(new HomeResponse());
        }
        return t.getData();
    }
}
