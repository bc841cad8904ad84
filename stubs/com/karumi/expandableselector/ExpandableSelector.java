/*
 * Stand-in for the changed copy of Karumi's ExpandableSelector that the live room uses (not
 * served): a column of the adapter's item views. Collapsed it shows only the first item (the
 * current choice); tapping that expands it to show them all, and tapping any item tells the
 * listener its index.
 */
package com.karumi.expandableselector;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class ExpandableSelector extends LinearLayout {
    private BaseAdapter adapter;
    private OnExpandableItemClickListener listener;
    private boolean expanded;

    public ExpandableSelector(Context context) {
        this(context, null);
    }

    public ExpandableSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                render();
            }
        });
        render();
    }

    public void setOnExpandableItemClickListener(OnExpandableItemClickListener listener) {
        this.listener = listener;
    }

    public void expand() {
        expanded = true;
        render();
    }

    public void collapse() {
        expanded = false;
        render();
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void render() {
        View[] old = new View[getChildCount()];
        for (int i = 0; i < old.length; i++) old[i] = getChildAt(i);
        removeAllViews();
        if (adapter == null) return;
        int count = expanded ? adapter.getCount() : Math.min(1, adapter.getCount());
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, i < old.length ? old[i] : null, this);
            int index = i;
            item.setOnClickListener(v -> {
                if (index == 0 && !expanded) {
                    expand();
                } else if (listener != null) {
                    listener.onExpandableItemClickListener(index, v);
                }
            });
            addView(item);
        }
    }
}
