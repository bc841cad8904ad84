/*
 * Returns the version payload, first storing a new VersionBean into the response when it is null,
 * so callers always get an object.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.VersionBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class VersionMapper<T, R> implements Function {
    public static final VersionMapper INSTANCE = new VersionMapper();

    @Override
    public Object apply(Object t) {
        return extractVersion((HttpResponse) t);
    }

    public final VersionBean extractVersion(HttpResponse<VersionBean> it) {
        if (it.getData() == null) {
            it.setData(new VersionBean());
        }
        return it.getData();
    }
}
