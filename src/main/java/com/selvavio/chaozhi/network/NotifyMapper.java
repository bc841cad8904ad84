/*
 * Returns the notify payload, first storing a new NotifyBean into the response when it is null, so
 * callers always get an object.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.NotifyBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class NotifyMapper<T, R> implements Function {

    public static final NotifyMapper INSTANCE = new NotifyMapper();

    @Override
    public Object apply(Object t) {
        return extractNotify((HttpResponse) t);
    }

    public final NotifyBean extractNotify(HttpResponse<NotifyBean> t) {
        if (t.getData() == null) {
            t.setData(new NotifyBean());
        }
        return t.getData();
    }
}
