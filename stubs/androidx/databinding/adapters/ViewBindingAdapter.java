/*
 * Stand-in for the Android data-binding adapters (androidx.databinding:databinding-adapters), which
 * no registry serves: the View adapter that generated bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
