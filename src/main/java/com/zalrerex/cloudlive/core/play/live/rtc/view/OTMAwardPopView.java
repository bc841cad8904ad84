package com.zalrerex.cloudlive.core.play.live.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The place over the room where an award the teacher gives is shown.
 */
public class OTMAwardPopView extends FrameLayout {
    public OTMAwardPopView(Context context) {
        this(context, null);
    }

    public OTMAwardPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
