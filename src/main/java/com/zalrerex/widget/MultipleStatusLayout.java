/*
 * Lays a single lazily made message view over the content for the empty and error states, and
 * hides it again for content.
 */
package com.zalrerex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Content with an empty and an error state: either state covers the content with its message.
 */
public class MultipleStatusLayout extends FrameLayout {
    /**
     * Created on the first empty or error call and then reused; null until then.
     */
    private TextView status;

    public MultipleStatusLayout(Context context) {
        this(context, null);
    }

    public MultipleStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showEmpty() {
        show(R.string.status_empty);
    }

    public void showError() {
        show(R.string.status_error);
    }

    public void showContent() {
        // The content itself is never changed; only the cover is hidden.
        if (status != null) status.setVisibility(View.GONE);
    }

    private void show(int message) {
        if (status == null) {
            status = new TextView(getContext());
            status.setGravity(Gravity.CENTER);
            status.setTextColor(Color.WHITE);
            status.setBackgroundColor(Color.parseColor("#CC1C1F23"));
            // Added as the last child and filling the whole frame, so it covers every other child.
            addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        status.setText(message);
        status.setVisibility(View.VISIBLE);
        // Brought forward on each show so it stays above children added after it.
        status.bringToFront();
    }
}
