/*
 * Returns the user from a checked profile response and also stores that same user in UserSession,
 * so fetching the profile updates the session.
 */
package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.api.bean.UserBean;
import com.selvavio.chaozhi.api.response.HttpResponse;

import io.reactivex.functions.Function;

final class UserInfoMapper<T, R> implements Function {

    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    @Override
    public Object apply(Object t) {
        return extractUserInfo((HttpResponse) t);
    }

    public final UserBean extractUserInfo(HttpResponse<UserBean> t) {
        if (t.getData() == null) {
            t.setData(new UserBean());
        }
        UserBean data = t.getData();
        // The user may come wrapped in the data or be the data itself
        if (data.getUser() != null) {
            UserSession userSession = UserSession.Companion.getInstance();
            UserBean user = t.getData().getUser();
            userSession.setUser(user);
            return t.getData().getUser();
        }
        UserSession userSession2 = UserSession.Companion.getInstance();
        userSession2.setUser(t.getData());
        return t.getData();
    }
}
