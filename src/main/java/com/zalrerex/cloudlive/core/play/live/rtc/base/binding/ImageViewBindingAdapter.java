package com.zalrerex.cloudlive.core.play.live.rtc.base.binding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a picture into an image view for the live room's bindings: round when asked, else with
 * corners of the given radius; placeholder and error are drawable ids (0 for none).
 */
public class ImageViewBindingAdapter {
    public static void loadImage(ImageView view, String url, boolean circle, int placeholder, int error, int radius) {
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) request = request.placeholder(placeholder);
        if (error != 0) request = request.error(error);
        if (circle) request = request.circleCrop();
        else if (radius > 0) request = request.transform(new RoundedCorners(radius));
        request.into(view);
    }
}
