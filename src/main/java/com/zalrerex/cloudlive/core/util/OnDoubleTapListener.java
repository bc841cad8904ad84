/*
 * Hands each double tap on a view to the subclass, along with the view that was touched.
 */
package com.zalrerex.cloudlive.core.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch listener that reports double taps on the view it is set on.
 */
public abstract class OnDoubleTapListener implements View.OnTouchListener {
    private final GestureDetector detector;
    private View touched;

    public OnDoubleTapListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector only follows a gesture whose down event was consumed, so without
                // this true no double tap would ever be seen.
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                OnDoubleTapListener.this.onDoubleTap(touched, e);
                return true;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Stored so that one listener set on several views reports the view that took the latest
        // touch.
        touched = v;
        return detector.onTouchEvent(event);
    }

    public abstract void onDoubleTap(View view, MotionEvent event);
}
