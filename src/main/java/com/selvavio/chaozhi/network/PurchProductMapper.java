/*
 * Returns the course list payload. When it is null, an empty ArrayList is first stored into the
 * response, so callers can iterate without a null check.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.PurchProduct;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class PurchProductMapper<T, R> implements Function {

    public static final PurchProductMapper INSTANCE = new PurchProductMapper();

    @Override
    public Object apply(Object t) {
        return extractPurchProducts((HttpResponse) t);
    }

    public final ArrayList<PurchProduct> extractPurchProducts(HttpResponse<ArrayList<PurchProduct>> t) {
        if (t.getData() == null) {
            t.setData(new ArrayList());
        }
        return t.getData();
    }
}
