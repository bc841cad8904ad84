/*
 * Finishes a password login by storing the phone and password in UserSession and then setting the
 * session token from the response.
 */
package com.selvavio.chaozhi.network;

import android.text.TextUtils;

import com.selvavio.chaozhi.api.bean.TokenBean;
import com.selvavio.chaozhi.api.response.LoginResponse;

import io.reactivex.functions.Function;

final class LoginMapper<T, R> implements Function {
    /**
     * Captured per login call, so a new mapper is built for each request.
     */
    final String phone;
    final String password;

    LoginMapper(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    @Override
    public Object apply(Object t) {
        return saveLoginToken((LoginResponse) t);
    }

    /**
     * Credentials are saved before the token. If the top-level token is null or empty, the token
     * is taken from the data bean; a null data bean sets a null token. For example, token "" with
     * data token "abc" sets "abc".
     */
    public final boolean saveLoginToken(LoginResponse t) {
        UserSession session = UserSession.Companion.getInstance();
        session.saveLoginCredentials(phone, password);

        UserSession.Companion companion = UserSession.Companion;
        String resultToken = t.getToken();
        String tokenToUse;
        // The token is read from the response itself, else from its data
        if (TextUtils.isEmpty(resultToken)) {
            TokenBean tokenBody = t.getData();
            tokenToUse = tokenBody == null ? null : tokenBody.getToken();
        } else {
            tokenToUse = t.getToken();
        }

        companion.getInstance().setToken(tokenToUse);
        return true;
    }
}
