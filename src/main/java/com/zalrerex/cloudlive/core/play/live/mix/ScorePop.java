/*
 * Builds its content in code as a vertical list of white text lines, sized to fit. Each call to
 * setScoreItemMap shows it in the middle of the activity's window. Every call rebuilds the list
 * from scratch: a title line, then one line per map entry.
 */
package com.zalrerex.cloudlive.core.play.live.mix;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalrerex.cloudlive.core.R;

import java.util.Map;
import java.util.TreeMap;

/**
 * The class's scores as the teacher gives them: one line per item, over the room until the class
 * starts again or it is closed.
 */
public class ScorePop extends PopupWindow {
    private final Activity activity;
    private final LinearLayout content;

    public ScorePop(Activity activity) {
        super(activity);
        this.activity = activity;
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp of padding converted by hand: at density 2.5 that is 40px, and the cast drops any
        // fraction.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#E6000000")));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Shows the items, name to score, in name order. */
    public void setScoreItemMap(Map map) {
        content.removeAllViews();
        TextView title = line(activity.getString(R.string.score_title));
        content.addView(title);
        // Copying into a TreeMap sorts by key, so keys must be mutually comparable and non-null.
        // Mixed key types or a null key throw after the title is added but before any score line.
        // An empty map leaves only the title.
        for (Object entry : new TreeMap<Object, Object>(map).entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            content.addView(line(item.getKey() + "：" + item.getValue()));
        }
        // Once the activity is finishing the pop is not shown, though its lines are still rebuilt.
        if (!activity.isFinishing()) showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private TextView line(String text) {
        TextView view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setText(text);
        return view;
    }
}
