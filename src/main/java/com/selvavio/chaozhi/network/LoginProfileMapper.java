/*
 * Second step of the login chain: stores the fetched profile in UserSession and yields true.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.UserBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class LoginProfileMapper<T, R> implements Function {

    public static final LoginProfileMapper INSTANCE = new LoginProfileMapper();

    @Override
    public Object apply(Object t) {
        return saveUserProfile((HttpResponse) t);
    }

    public final boolean saveUserProfile(HttpResponse<UserBean> t) {
        // A null payload becomes an empty UserBean, so the code below can call getUser on it.
        if (t.getData() == null) {
            t.setData(new UserBean());
        }


        UserBean data = t.getData();
        // If the payload wraps a nested user, that nested user is stored; otherwise the payload
        // itself is stored as the user.
        if (data.getUser() != null) {
            UserSession userSession = UserSession.Companion.getInstance();
            UserBean user = t.getData().getUser();
            userSession.setUser(user);
        } else {
            UserSession userSession2 = UserSession.Companion.getInstance();
            userSession2.setUser(t.getData());
        }

        return true;
    }
}
