/*
 * Banner image loader base that supplies a plain ImageView per image and leaves the loading to
 * subclasses.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 默认创建ImageView的加载器，子类只需实现displayImage方法
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        // A new view on every call, with no scale type or size set here.
        return new ImageView(context);
    }
}
