/*
 * Used for the category detail request: returns the HomeCategoryResponse payload, first storing an
 * empty one into the response when the server sent none.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HomeCategoryResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class HomeCategoryDetailMapper<T, R> implements Function {

    public static final HomeCategoryDetailMapper INSTANCE = new HomeCategoryDetailMapper();

    @Override
    public Object apply(Object t) {
        return extractCategoryDetail((HttpResponse) t);
    }

    public final HomeCategoryResponse extractCategoryDetail(HttpResponse<HomeCategoryResponse> t) {
        if (t.getData() == null) {
            t.setData(new HomeCategoryResponse());
        }
        return t.getData();
    }
}
