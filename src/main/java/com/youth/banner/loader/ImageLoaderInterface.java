/*
 * Lets each banner page use any View type: createImageView builds the view and displayImage loads
 * the given path into it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 可以返回任何自定义的View，实现下面方法即可
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
