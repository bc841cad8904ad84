/*
 * Draws one blue disc that grows from the centre and fades, repeating every 1500 ms while the
 * animator exists; stopping clears it.
 */
package com.zalrerex.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread from the centre and fade, while the animation runs.
 */
public class RippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Runs 0 to 1 within each cycle: it sets both the radius fraction and how far the fade has
     * gone.
     */
    private float progress;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#2D7CF6"));
    }

    public void startRippleAnimation() {
        // A second start while running is ignored, so only one animator drives the drawing.
        if (isRippleAnimationRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) animator.cancel();
        animator = null;
        progress = 0;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn once stopped, since stop sets the animator to null.
        if (animator == null) return;
        float max = Math.min(getWidth(), getHeight()) / 2f;
        // In a 100x80 view at progress 0.5, the radius is 40 x 0.5 = 20 and the alpha is 127.
        paint.setAlpha((int) (255 * (1 - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * progress, paint);
    }
}
