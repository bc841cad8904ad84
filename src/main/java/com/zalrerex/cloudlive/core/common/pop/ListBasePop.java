/*
 * Popup window that shows a list. The constructor inflates a shared list layout and finds its
 * RecyclerView, and subclasses attach a data-binding adapter through setAdapter. Helpers convert
 * dp values to pixels and parse color strings for styling.
 */
package com.zalrerex.cloudlive.core.common.pop;

import android.content.Context;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.common.utils.DensityUtils;

import razerdp.basepopup.BasePopupWindow;

public class ListBasePop extends BasePopupWindow {

    protected RecyclerView recyclerView;
    protected BaseDatabindingAdapter baseDatabindingAdapter;

    public ListBasePop(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_common_list));
        recyclerView = (RecyclerView) findViewById(R.id.pop_rv_list);
    }
    /**
     * The argument is treated as a dp value and converted to pixels for the popup's context, and
     * the cast drops any fraction.
     */
    protected int getDimension(int id) {
        return (int) DensityUtils.dip2px(getContext(), id);
    }

    /**
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
     * unrecognised strings.
     */
    protected int parseColor(String value) {
        return Color.parseColor(value);
    }

    protected void setAdapter(BaseDatabindingAdapter baseDatabindingAdapter) {
        // If the layout had no list view, the call does nothing, so the stored adapter only ever
        // holds one that was actually attached.
        if (recyclerView == null) return;
        this.baseDatabindingAdapter = baseDatabindingAdapter;
        recyclerView.setAdapter(baseDatabindingAdapter);
    }
}
