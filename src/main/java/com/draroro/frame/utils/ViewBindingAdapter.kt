/*
 * Data binding adapters that let layout XML set a TextView's bold state and load an image into an
 * ImageView through Glide, with an optional placeholder and either a circle crop or rounded
 * corners.
 */
package com.draroro.frame.utils

import androidx.databinding.BindingAdapter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.draroro.util.dpToPx

@BindingAdapter(value = ["isBold"])
fun textBold(textView:TextView,isBold:Boolean){
    if(isBold){
        textView.typeface= Typeface.defaultFromStyle(Typeface.BOLD)
    }else{
        textView.typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
    }
}

/**
 * With requireAll false, layouts may set any subset of these attributes; the ones left out arrive
 * as null.
 */
@BindingAdapter(requireAll = false, value = ["uri", "placeholder", "circleCrop", "corner"])
fun imageUri(
    imageView: ImageView,
    uri: String?,
    placeholder: Drawable?,
    circleCrop: Boolean?,
    corner: Int?
){
    var options = RequestOptions().placeholder(placeholder)
    // Only a fixed positive layout width triggers a resize to the layout's size; match_parent and
    // wrap_content are negative constants, so they take the branch without override.
    if (imageView.layoutParams.width > 0) {
        options = options.override(imageView.layoutParams.width, imageView.layoutParams.height)

        // A true circleCrop takes priority, so any corner value is ignored when both are set.
        if (circleCrop == true) {
            options = options.circleCrop()
        } else if (corner != null) {
            // The corner value goes through dpToPx before it becomes the RoundedCorners radius.
            options = options.transform(RoundedCorners(imageView.context.dpToPx(corner.toFloat())))
        }

        Glide.with(imageView.context).load(uri).apply(options).into(imageView)
    } else {
        if (circleCrop == true) {
            options = options.circleCrop()
        } else if (corner != null) {
            options = options.transform(RoundedCorners(imageView.context.dpToPx(corner.toFloat())))
        }

        Glide.with(imageView.context).load(uri).apply(options).into(imageView)
    }
}
