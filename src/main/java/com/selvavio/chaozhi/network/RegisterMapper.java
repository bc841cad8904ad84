/*
 * Finishes registration by storing the phone in UserSession with an empty password, then yields
 * true.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.response.RegisterResponse;

import io.reactivex.functions.Function;

final class RegisterMapper<T, R> implements Function {
    final String phone;

    RegisterMapper(String phone) {
        this.phone = phone;
    }

    @Override
    public Object apply(Object t) {
        return saveRegisteredPhone((RegisterResponse) t);
    }

    public final boolean saveRegisteredPhone(RegisterResponse it) {
        UserSession.Companion.getInstance().saveLoginCredentials(phone, "");
        return true;
    }
}
