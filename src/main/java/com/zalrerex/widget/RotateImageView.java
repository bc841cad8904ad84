/*
 * Spins the image once every 8000 ms at a steady speed through one reusable animator on its
 * rotation property; startRotate creates, resumes or restarts that animator as needed.
 */
package com.zalrerex.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that turns round while playing: pause keeps its angle, stop turns it back.
 */
public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator animator;

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startRotate() {
        if (animator == null) {
            // 0 to 360 degrees over 8000 ms with linear timing is 45 degrees a second, repeating.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            animator.setDuration(8000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        } else if (animator.isPaused()) {
            // Resuming carries on from the angle where pauseRotate left off, rather than from 0.
            animator.resume();
        } else if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void pauseRotate() {
        if (animator != null) animator.pause();
    }

    public void stopRotate() {
        if (animator != null) animator.cancel();
        // Dropping the animator makes the next startRotate build a fresh one that starts from 0
        // again.
        animator = null;
        setRotation(0);
    }
}
