/*
 * The list wiring hangs off initData, so it runs inside BaseBindingActivity's onCreate after
 * setContentView, when the binding and its views exist. One adapter lives for the screen's
 * lifetime and subclasses fill it through getAdapter(). SuperRecyclerView.setAdapter registers a
 * data observer on it, so each setData or append also ends a pending load more.
 */
package com.draroro.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draroro.superrecyclerview.SuperRecyclerView;

/**
 * A list screen: initData reads the intent (loadIntentData), sets up the list (rows of
 * getItemLayoutId made into view models by createItemViewModel), then runs initListeners and
 * refreshData.
 */
public abstract class BaseRecyclerActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> {

    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates the same layout. attachToRoot is false
            // because RecyclerView attaches the row itself.
            final ViewDataBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    getItemLayoutId(), parent, false);
            return new BaseViewHolder(itemBinding) {
                @Override
                public BindingItem initXmlModel(Object item, int position) {
                    // This runs on every bind, not only on creation. A fresh view model is made
                    // each time a row is reused, for the binding captured when the row was
                    // inflated.
                    return createItemViewModel(item, itemBinding, position);
                }
            };
        }
    };

    public void loadIntentData() {
    }

    public void initListeners() {
    }

    public abstract int getItemLayoutId();

    public abstract SuperRecyclerView getRecyclerView();

    public abstract BindingItem createItemViewModel(Object entity, ViewDataBinding binding, int position);

    public abstract RecyclerView.LayoutManager createLayoutManager();

    /** Shows the data; the subclass fills the adapter. */
    public void refreshData() {
    }

    public BaseAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void initData() {
        // loadIntentData comes first so that fields read from the intent are set before
        // createLayoutManager, initListeners and refreshData use them.
        loadIntentData();
        SuperRecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        initListeners();
        // refreshData runs last, after the adapter is attached and the listeners are set, so data
        // it adds shows at once.
        refreshData();
    }
}
