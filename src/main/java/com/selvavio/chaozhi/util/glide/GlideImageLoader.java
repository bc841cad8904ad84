/*
 * Shows each banner page by passing its path, of any type Glide accepts, straight to Glide.
 */
package com.selvavio.chaozhi.util.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a banner page's image with Glide.
 */
public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Set before loading so the image fills the view and is cropped at the edges.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
