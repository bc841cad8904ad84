/*
 * Moves a view by setting its translation as the finger moves, clamped so the view stays within
 * its parent's bounds.
 */
package com.zalrerex.cloudlive.core.common.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Lets a floating view be dragged with a finger, kept inside its parent.
 */
public class ViewDrag {
    private float downX;
    private float downY;

    @SuppressLint("ClickableViewAccessibility")
    public ViewDrag(View view) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stores the finger position minus the current translation, so a drag
                    // continues from where the view already is. For example, translation 20 and a
                    // touch at 100 give 80, and a move to 150 then sets translation 70.
                    downX = event.getRawX() - v.getTranslationX();
                    downY = event.getRawY() - v.getTranslationY();
                    // Returning false leaves the down event to the view's own handling. Move
                    // events reach this listener only if that handling takes the down, as a
                    // clickable view does.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    View parent = (View) v.getParent();
                    float x = event.getRawX() - downX;
                    float y = event.getRawY() - downY;
                    if (parent != null) {
                        // The translation range [-left, parentWidth - right] keeps the view's
                        // edges inside the parent. The y axis works the same way with top and
                        // bottom.
                        x = Math.max(-v.getLeft(), Math.min(parent.getWidth() - v.getRight(), x));
                        y = Math.max(-v.getTop(), Math.min(parent.getHeight() - v.getBottom(), y));
                    }
                    v.setTranslationX(x);
                    v.setTranslationY(y);
                    return true;
                default:
                    return false;
            }
        });
    }
}
