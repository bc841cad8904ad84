/*
 * Stand-in for the Android data-binding adapters (androidx.databinding:databinding-adapters), which
 * no registry serves: the ImageView adapter that generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
