/*
 * Returns the config payload of a checked response, or a new ConfigBean when it is null, leaving
 * the response object itself unchanged.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class ConfigMapper<T, R> implements Function {

    public static final ConfigMapper INSTANCE = new ConfigMapper();

    @Override
    public Object apply(Object t) {
        return extractConfig((HttpResponse) t);
    }

    public final ConfigBean extractConfig(HttpResponse<ConfigBean> t) {
        if (t.getData() == null) {
            return new ConfigBean();
        }
        return t.getData();
    }
}
