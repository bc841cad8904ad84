/*
 * Used for the top-level category request: returns the HomeCategoryResponse payload, first storing
 * an empty one into the response when it is null.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HomeCategoryResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class HomeCategoryMapper<T, R> implements Function {

    public static final HomeCategoryMapper INSTANCE = new HomeCategoryMapper();

    @Override
    public Object apply(Object t) {
        return extractHomeCategories((HttpResponse) t);
    }

    public final HomeCategoryResponse extractHomeCategories(HttpResponse<HomeCategoryResponse> t) {
        if (t.getData() == null) {
            t.setData(new HomeCategoryResponse());
        }
        return t.getData();
    }
}
