/*
 * Builds a centred horizontal row of five star TextViews. Tapping a star sets the rating to that
 * star's 1-based position and then fires the bar's own click, so a click listener on the bar reads
 * the new rating.
 */
package com.zalrerex.cloudlive.core.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars; tapping the n-th sets the rating to n and then clicks the bar (its click listener
 * reads the new rating).
 */
public class StarRatingBar extends LinearLayout {
    public static final int STARS = 5;
    private static final int ON = Color.parseColor("#FFB400");
    private static final int OFF = Color.parseColor("#D8D8D8");

    private float rating;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            star.setPadding(8, 0, 8, 0);
            // Each lambda captures its own value, so tapping the third star sets 3.
            int value = i + 1;
            star.setOnClickListener(v -> {
                setRating(value);
                // The rating is set before the click is fired, which is the order a bar listener
                // reading getRating depends on.
                performClick();
            });
            addView(star);
        }
        // All stars start unlit.
        setRating(0);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // The rating is clamped to 0..5, and star i is lit when i < rating. A rating of 3 lights
        // stars 0, 1 and 2, and 2.5 also lights three stars.
        this.rating = Math.max(0, Math.min(STARS, rating));
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < this.rating ? ON : OFF);
        }
    }
}
