/*
 * Maps a checked password-change response to true; the response content is not looked at.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.BaseResponse;

import io.reactivex.functions.Function;

final class PasswordChangeMapper<T, R> implements Function {

    public static final PasswordChangeMapper INSTANCE = new PasswordChangeMapper();

    @Override
    public Object apply(Object t) {
        return acceptResult((BaseResponse) t);
    }

    public final boolean acceptResult(BaseResponse it) {
        return true;
    }
}
