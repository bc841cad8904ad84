package com.youth.banner.i;

import android.content.Context;
import android.widget.ImageView;

/**
 * 默认创建ImageView的加载器，子类只需实现d方法
 */
public abstract class a implements b_2<ImageView> {
    /**
     * Each call returns a new ImageView, so no view is shared.
     */
    @Override
    public ImageView g(Context context) {
        return new ImageView(context);
    }
}
