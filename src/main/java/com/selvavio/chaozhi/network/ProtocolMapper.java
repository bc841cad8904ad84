/*
 * Returns the order agreement payload, first storing an empty ProtocolResponse into the response
 * when the server sent none.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.ProtocolResponse;

import io.reactivex.functions.Function;

final class ProtocolMapper<T, R> implements Function {

    public static final ProtocolMapper INSTANCE = new ProtocolMapper();

    @Override
    public Object apply(Object t) {
        return extractProtocol((HttpResponse) t);
    }

    public final ProtocolResponse extractProtocol(HttpResponse<ProtocolResponse> t) {
        if (t.getData() == null) {
            t.setData(new ProtocolResponse());
        }
        return t.getData();
    }
}
