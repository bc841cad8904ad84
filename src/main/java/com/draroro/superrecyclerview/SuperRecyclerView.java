/*
 * A RecyclerView sits inside a SwipeRefreshLayout, with a bottom-centred ProgressBar laid over it
 * in this FrameLayout. Each scroll runs askForMore. setAdapter hooks a data observer that clears
 * loadingMore. The cycle is: the end is reached, loadingMore turns on and the listener is called,
 * the caller changes the adapter's data, and the observer turns loadingMore off, allowing the next
 * ask. Pull to refresh stays off until setRefreshListener gets a non-null listener.
 */
package com.draroro.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView with pull to refresh and load more: scrolled within one row of its end, it asks
 * the OnMoreListener for more, once, until the adapter's data changes or setLoadingMore(false);
 * setLoadingComplete(true) stops asking until setLoadingComplete(false).
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    /**
     * While this is true, askForMore returns at once, so one reach of the end asks only once.
     */
    private boolean loadingMore;
    private boolean loadingComplete;
    /**
     * The adapter is kept so its observer can be unregistered when a different adapter, or null,
     * is set.
     */
    private RecyclerView.Adapter<?> observedAdapter;
    private RecyclerView.AdapterDataObserver dataObserver;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        // With refresh disabled, pulling does nothing until setRefreshListener gives a listener.
        refreshLayout.setEnabled(false);
        recyclerView = new RecyclerView(context);
        // The framework saves and restores view state, such as the scroll position, only for views
        // that have an id.
        recyclerView.setId(View.generateViewId());
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // RecyclerView also calls onScrolled with dx and dy of 0 when a layout changes the visible
        // range, so a short list that fits on screen can ask for more without any scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                askForMore();
            }
        });
    }

    private void askForMore() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // GridLayoutManager extends LinearLayoutManager and passes this check. An empty adapter
        // never asks, so the first page must be loaded elsewhere.
        if (onMoreListener == null || loadingMore || loadingComplete || refreshLayout.isRefreshing()
                || !(manager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int total = adapter.getItemCount();
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        // This asks only when the last item is visible. For example, with a total of 20, a last
        // visible position of 19 asks, but 18 does not.
        if (last >= total - 1) {
            // The flag is set before the listener runs, so a data change made inside the listener
            // clears it again, and a nested scroll cannot ask twice.
            setLoadingMore(true);
            onMoreListener.onMoreAsked(total, 1, last);
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    /** A change of the adapter's data ends a load more. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        // The old observer is removed even when the new adapter is null, so a detached adapter no
        // longer touches loadingMore.
        recyclerView.setAdapter(adapter);
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        if (adapter != null) {
            // Moves are not overridden, so reordering items leaves a load more pending. Every
            // other kind of change, including a clear, ends it.
            dataObserver = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    setLoadingMore(false);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    setLoadingMore(false);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    setLoadingMore(false);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    setLoadingMore(false);
                }
            };
            adapter.registerAdapterDataObserver(dataObserver);
            observedAdapter = adapter;
        }
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // A null listener turns pull to refresh off again.
        refreshLayout.setEnabled(listener != null);
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    /** Shows the progress at the bottom while the next page loads. */
    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        moreProgress.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
    }

    /**
     * Setting this to false again, for example after a refresh, lets askForMore ask once more.
     */
    public void setLoadingComplete(boolean loadingComplete) {
        this.loadingComplete = loadingComplete;
        if (loadingComplete) {
            setLoadingMore(false);
        }
    }

    public View getMoreProgressView() {
        return moreProgress;
    }
}
