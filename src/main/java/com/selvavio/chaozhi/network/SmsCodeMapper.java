/*
 * Maps a checked SMS-code response to true, for all three SMS scenes.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.BaseResponse;

import io.reactivex.functions.Function;

final class SmsCodeMapper<T, R> implements Function {
    public static final SmsCodeMapper INSTANCE = new SmsCodeMapper();

    @Override
    public Object apply(Object t) {
        return acceptResult((BaseResponse) t);
    }

    public final boolean acceptResult(BaseResponse it) {
        return true;
    }
}
