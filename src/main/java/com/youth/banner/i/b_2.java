package com.youth.banner.i;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 可以返回任何自定义的View，实现下面方法即可
 */
public interface b_2<T extends View> extends Serializable {

    /**
     * path is an Object, so each implementation decides which sources it accepts.
     */
    void d(Context context, Object path, T imageView);

    T g(Context context);
}
