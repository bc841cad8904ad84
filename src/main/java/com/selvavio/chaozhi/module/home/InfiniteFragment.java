/*
 * Opens the hybrid "#/hybrid/Infinite" page inside a WebFragment, passing its URL, title and
 * show-title flag through the argument keys WebFragment defines. The fragment also keeps a lazily
 * built map from view id to View. findCachedView fills this map, and onDestroyView empties it so
 * that lookups after the view is recreated do not return views from the old hierarchy.
 */
package com.selvavio.chaozhi.module.home;

import android.os.Bundle;
import android.view.View;

import com.selvavio.chaozhi.module.web.WebFragment;
import com.selvavio.chaozhi.network.UserSession;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * A simple Fragment subclass.
 * Use the {@link InfiniteFragment#factory} field to
 * create an instance of this fragment.
 */
public final class InfiniteFragment extends WebFragment {

    public static final InfiniteFragment.Factory factory = new InfiniteFragment.Factory((DefaultConstructorMarker) null);

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final InfiniteFragment newInstance() {
            InfiniteFragment fragment = new InfiniteFragment();
            Bundle bundle = new Bundle();
            // The route is appended to the session's base URL with no separator added, so the base
            // URL has to end where the hash route can follow.
            bundle.putString(WebFragment.Companion.getUrlArgKey(), UserSession.Companion.getInstance().getH5BaseUrl() + "#/hybrid/Infinite");
            bundle.putString(WebFragment.Companion.getTitleArgKey(), "无限");
            bundle.putBoolean(WebFragment.Companion.getShowTitleArgKey(), true);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
    private HashMap viewCache;

    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Returns null without caching when no view exists yet; a null result from findViewById is
     * stored but is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(id);
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(id);
            this.viewCache.put(id, cachedView);
        }
        return cachedView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base cleanup, so the next view creation starts with an empty cache.
        this.clearViewCache();
    }
}
