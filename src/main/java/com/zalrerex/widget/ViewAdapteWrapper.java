/*
 * Fills a ViewGroup with child views from a BaseAdapter, so a plain container can show a list.
 * setAdapter runs updateViews at once and then registers the observer, so each later data change
 * or invalidation from that adapter runs updateViews again. updateViews removes children past the
 * item count, asks the adapter for each position and passes in the existing child for reuse, and
 * puts any different view returned in that slot.
 */
package com.zalrerex.widget;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * ViewGroup填充视图时的Adapter包装器
 */
public class ViewAdapteWrapper {

    /**
     * Registered only on a non-null adapter and removed when the adapter is replaced, so
     * updateViews runs here with mAdapter set.
     */
    DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            updateViews();
        }
    };
    private BaseAdapter mAdapter;
    private ViewGroup target;

    public ViewAdapteWrapper(ViewGroup target) {
        this.target = target;
    }

    private void updateViews() {
        int childCount;
        int needViewSize = mAdapter.getCount();
        // Trims surplus children first; e.g. 5 children and 3 items removes the children at 3 and
        // 4.
        if (needViewSize <= 0) {
            target.removeAllViews();
        } else if ((childCount = target.getChildCount()) > needViewSize) {
            target.removeViews(needViewSize, childCount - needViewSize);
        }

        for (int i = 0; i < needViewSize; i++) {
            // Past the last child getChildAt returns null, so the adapter builds a new view for
            // that position.
            View view = mAdapter.getView(i, target.getChildAt(i), target);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // When the adapter returned a different view from the one already at i, it replaces
            // that child at index i.
            if (target.getChildAt(i) != view) {
                if (i < target.getChildCount()) {
                    target.removeViewAt(i);
                }
                target.addView(view, i);
            }
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregisters from the old adapter first, so its later changes no longer rebuild this
        // container.
        if (this.mAdapter != null)
            this.mAdapter.unregisterDataSetObserver(observer);

        this.mAdapter = adapter;

        if (this.mAdapter == null) {
            target.removeAllViews();
            return;
        }

        updateViews();
        this.mAdapter.registerDataSetObserver(observer);
    }
}
