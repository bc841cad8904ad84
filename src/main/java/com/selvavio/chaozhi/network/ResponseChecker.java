/*
 * Gate applied to every request by ApiRepository.checkSuccess: it passes successful responses
 * through unchanged and turns any other response into a thrown ApiException.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.BaseResponse;

import com.draroro.http.ApiException;

import io.reactivex.functions.Function;

final class ResponseChecker<T, R> implements Function {
    public static final ResponseChecker INSTANCE = new ResponseChecker();

    @Override
    public Object apply(Object t) throws ApiException {
        BaseResponse response = (BaseResponse) t;
        requireSuccess(response);
        return response;
    }

    public final <T extends BaseResponse> T requireSuccess(T t) throws ApiException {
        if (t.isSuccess()) {
            return t;
        }
        // Error codes of 600 and above are passed on to the user session first
        if (t.getCode() >= 600) {
            UserSession.Companion.getInstance().navigateToLoginOrHome();
        }
        ApiException.Companion companion = ApiException.Companion;
        int code = t.getCode();
        String msg = t.getMsg();
        throw companion.create(code, msg);
    }
}
