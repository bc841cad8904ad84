/*
 * The content is built in onCreate, so the view exists only once the dialog is first shown.
 * BaseBindingActivity creates this class by reflection through its single Context constructor,
 * which must stay public.
 */
package com.draroro.frame.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading dialog: a spinning circle that the screens show while a request runs.
 */
public class CircleProgressDialog extends AlertDialog {

    public CircleProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(getContext());
        // 24dp is converted to pixels and then truncated. For example, a density of 2.0 gives 48
        // px and 2.625 gives 63 px.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(frame);
    }
}
