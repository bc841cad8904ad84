/*
 * Returns the subjects payload. When it is null, an empty ArrayList is first stored into the
 * response, so callers can iterate without a null check.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.HttpResponse;
import com.selvavio.chaozhi.api.response.SubjectsResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class SubjectsMapper<T, R> implements Function {

    public static final SubjectsMapper INSTANCE = new SubjectsMapper();

    @Override
    public Object apply(Object t) {
        return extractSubjects((HttpResponse) t);
    }

    public final ArrayList<SubjectsResponse> extractSubjects(HttpResponse<ArrayList<SubjectsResponse>> t) {
        if (t.getData() == null) {
            t.setData(new ArrayList());
        }
        return t.getData();
    }
}
