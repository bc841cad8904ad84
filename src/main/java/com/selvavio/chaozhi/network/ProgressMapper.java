/*
 * Returns the progress payload, or a new ProgressBean when it is null, without writing anything
 * back into the response.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.ProgressBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class ProgressMapper<T, R> implements Function {


    public static final ProgressMapper INSTANCE = new ProgressMapper();

    @Override
    public Object apply(Object t) {
        return extractProgress((HttpResponse) t);
    }

    public final ProgressBean extractProgress(HttpResponse<ProgressBean> it) {
        ProgressBean data = it.getData();
        return data == null ? new ProgressBean() : data;
    }
}
