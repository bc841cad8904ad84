/*
 * Shows one image full screen on a black, no-title theme, scaled to fit. setImageUrl loads it
 * through Glide, and a tap on it closes the dialog.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A chat picture full size; a tap closes it.
 */
public class PhotoDialog extends Dialog {
    private final ImageView image;

    public PhotoDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // Requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageUrl(String url) {
        // Glide loads asynchronously, so the image can appear after the dialog is already showing.
        Glide.with(image).load(url).into(image);
    }
}
