/*
 * Returns the product-list payload, first storing an empty ProductResponse into the response when
 * the server sent none.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.ProductResponse;

import io.reactivex.functions.Function;

final class ProductMapper<T, R> implements Function {


    public static final ProductMapper INSTANCE = new ProductMapper();

    @Override
    public Object apply(Object t) {
        return extractProducts((HttpResponse) t);
    }

    public final ProductResponse extractProducts(HttpResponse<ProductResponse> t) {
        if (t.getData() == null) {
            t.setData(new ProductResponse());
        }
        return t.getData();
    }
}
