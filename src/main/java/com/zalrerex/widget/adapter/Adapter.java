package com.zalrerex.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter backed by a List, so subclasses only create and bind item views. A null list counts
 * as empty, and getView reuses the passed view, calling onCreateView only when it is null, then
 * always binds it.
 */
public abstract class Adapter<T> extends BaseAdapter {

    protected List<T> mDatas;

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas == null ? null : mDatas.get(position);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = onCreateView(viewGroup);
        onBindView(i, view);
        return view;
    }

    public abstract void onBindView(int i, View view);

    public abstract View onCreateView(ViewGroup viewGroup);

    public void setDatas(List<T> datas) {
        // Only stores the reference. Registered observers, such as ViewAdapteWrapper's, refresh
        // only when notifyDataSetChanged is called.
        this.mDatas = datas;
    }
}
