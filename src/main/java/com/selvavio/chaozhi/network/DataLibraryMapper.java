/*
 * Returns the data-library payload. When it is null, a new DataLibraryResponse is stored into the
 * response first, so the caller and the response hold the same object.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.DataLibraryResponse;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class DataLibraryMapper<T, R> implements Function {

    public static final DataLibraryMapper INSTANCE = new DataLibraryMapper();

    @Override
    public Object apply(Object t) {
        return extractDataLibrary((HttpResponse) t);
    }

    public final DataLibraryResponse extractDataLibrary(HttpResponse<DataLibraryResponse> t) {
        if (t.getData() == null) {
            t.setData(new DataLibraryResponse());
        }
        return t.getData();
    }
}
