/*
 * Loads an image source into an ImageView through Glide, building one RequestOptions from the
 * arguments before the request starts. A placeholder is always set, and when the view's layout
 * width is positive the decode size is overridden to the layout width and height. After that,
 * either a circle crop or, when a radius is given, a fit-or-crop step followed by rounded corners
 * is added. The finished options are then applied to a request bound to the view's context.
 */
package com.draroro.frame.statusbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.draroro.util.AndroidUtilsKt;

public final class GlideImageLoader {
    /**
     * A null isCircle or isCenterInSide counts as false through Boolean.TRUE.equals, and a null
     * radius adds no rounding. Example: isCircle null, radius 8 and isCenterInSide true give
     * FitCenter followed by RoundedCorners built from AndroidUtilsKt.dpToPx(context, 8).
     */
    public static final void loadImage(ImageView imageView, Object it, Drawable placeHolder, Boolean isCircle, Integer radius, Boolean isCenterInSide) {
        BaseRequestOptions requestOptions = new RequestOptions().placeholder(placeHolder);
        // The builder calls return the raw BaseRequestOptions type, so each result is cast back to
        // RequestOptions to keep chaining.
        RequestOptions options = (RequestOptions) requestOptions;
        // Only a positive layout width adds an explicit override; otherwise no size is forced, and
        // the else branches make the same shape choices.
        if (imageView.getLayoutParams().width > 0) {
            requestOptions = options.override(imageView.getLayoutParams().width, imageView.getLayoutParams().height);
            options = (RequestOptions) requestOptions;
            // Circle crop takes precedence over rounded corners
            if (Boolean.TRUE.equals(isCircle)) {
                requestOptions = options.circleCrop();
                options = (RequestOptions) requestOptions;
            } else if (radius != null) {
                MultiTransformation transformation;
                // MultiTransformation applies its entries in array order, so the image is first
                // fitted or cropped to size and its corners are rounded on that result.
                if (Boolean.TRUE.equals(isCenterInSide)) {
                    Transformation[] transformations = new Transformation[2];
                    transformations[0] = new FitCenter();
                    Context context = imageView.getContext();
                    transformations[1] = new RoundedCorners(AndroidUtilsKt.dpToPx(context, radius.intValue()));
                    transformation = new MultiTransformation(transformations);
                } else {
                    Transformation[] transformations = new Transformation[2];
                    transformations[0] = new CenterCrop();
                    Context context = imageView.getContext();
                    transformations[1] = new RoundedCorners(AndroidUtilsKt.dpToPx(context, radius.intValue()));
                    transformation = new MultiTransformation(transformations);
                }
                requestOptions = options.transform(transformation);
                options = (RequestOptions) requestOptions;
            }
        } else if (Boolean.TRUE.equals(isCircle)) {
            requestOptions = options.circleCrop();
            options = (RequestOptions) requestOptions;
        } else if (radius != null) {
            MultiTransformation transformation;
            if (Boolean.TRUE.equals(isCenterInSide)) {
                Transformation[] transformations = new Transformation[2];
                transformations[0] = new FitCenter();
                Context context = imageView.getContext();
                transformations[1] = new RoundedCorners(AndroidUtilsKt.dpToPx(context, radius.intValue()));
                transformation = new MultiTransformation(transformations);
            } else {
                Transformation[] transformations = new Transformation[2];
                transformations[0] = new CenterCrop();
                Context context = imageView.getContext();
                transformations[1] = new RoundedCorners(AndroidUtilsKt.dpToPx(context, radius.intValue()));
                transformation = new MultiTransformation(transformations);
            }
            requestOptions = options.transform(transformation);
            options = (RequestOptions) requestOptions;
        }
        // The options are applied last so that every choice made above reaches the request before
        // into starts the load.
        Glide.with(imageView.getContext()).load(it).apply(options).into(imageView);
    }
}
