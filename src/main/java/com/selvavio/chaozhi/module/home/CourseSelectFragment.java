/*
 * Shows one pager page per subject, with a scrollable tab strip above it. initListener asks the
 * repository for the subject list. On success, populateTabs rebuilds the subject, title and page
 * lists and attaches a fresh adapter and tab layout; failures are dropped. Views are found through
 * an id cache that is emptied when the view is destroyed. An event bus subscription, held from
 * onCreateView to onDestroyView, lets other code switch the visible page by index.
 */
package com.selvavio.chaozhi.module.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvavio.chaozhi.AppConstants;
import com.selvavio.chaozhi.api.response.SubjectsResponse;
import com.selvavio.chaozhi.binding.AbstractTabPagerBinding;
import com.selvavio.chaozhi.event.CourseTabEvent;
import com.selvavio.chaozhi.network.ApiRepository;
import com.google.android.material.tabs.TabLayout;
import com.draroro.base.BaseBindingFragment;
import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.beltenor.xuezhi.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Subject tabs screen with one page per subject.
 */
public final class CourseSelectFragment
        extends BaseBindingFragment<AbstractTabPagerBinding> {

    public static final Companion Companion = new Companion(null);
    /**
     * The three lists stay index-aligned: entry i of titles and of fragments both come from entry
     * i of subjects.
     */
    private final ArrayList<SubjectsResponse> subjects = new ArrayList<SubjectsResponse>();
    private final ArrayList<String> titles = new ArrayList<String>();
    private final ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private HashMap viewCache;

    @Override
    public void initListener() {
        loadSubjects();
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_select;
    }

    private void loadSubjects() {
        ResultLiveData<ArrayList<SubjectsResponse>> observable = ApiRepository.Companion.getInstance().fetchSubjects();
        observable.onSuccess(new Consumer<ArrayList<SubjectsResponse>>() {
            @Override
            public final void accept(ArrayList<SubjectsResponse> it) {
                CourseSelectFragment.this.populateTabs(it);
            }
        });
        // Errors go to a handler that does nothing, so a failed load leaves the pager unchanged
        // and shows no message.
        observable.onError(NoOpConsumer.instance);
        addDisposable(observable.subscribe());
    }

    private void populateTabs(ArrayList<SubjectsResponse> subjects) {
        // Clearing first makes a repeated load replace the tabs instead of appending to them. For
        // example, a second response with 3 subjects leaves 3 tabs, not 6.
        this.subjects.clear();
        titles.clear();
        fragments.clear();
        this.subjects.addAll(subjects);
        for (SubjectsResponse subject : this.subjects) {
            titles.add(subject.getName());
            fragments.add(CourseSelectSubFragment.factory.newInstance(subject.getId()));
        }
        // A new adapter reads the fragments and titles lists at call time, so its page count and
        // titles follow those lists.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int p0) {
                Fragment fragment = fragments.get(p0);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        ViewPager viewPager = (ViewPager) findCachedView(AppConstants.VIEW_PAGER);
        viewPager.setAdapter(pagerAdapter);
        ViewPager viewPager2 = (ViewPager) findCachedView(AppConstants.VIEW_PAGER);
        // Keeps up to 5 pages on each side of the current one alive. With six or fewer subjects,
        // no page is torn down while swiping.
        viewPager2.setOffscreenPageLimit(5);
        TabLayout tabLayout = (TabLayout) findCachedView(AppConstants.TAB_LAYOUT);
        // Tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager((ViewPager) findCachedView(AppConstants.VIEW_PAGER));
        TabLayout tabLayout2 = (TabLayout) findCachedView(AppConstants.TAB_LAYOUT);
        // Scrollable mode lets many subject tabs keep their natural width instead of being
        // squeezed to fit.
        tabLayout2.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    private static final class NoOpConsumer<T> implements Consumer<ApiException> {
        static final NoOpConsumer instance = new NoOpConsumer();

        @Override
        public final void accept(ApiException it) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final CourseSelectFragment newInstance() {
            CourseSelectFragment selectFragment = new CourseSelectFragment();
            Bundle args = new Bundle();
            return selectFragment;
        }
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns the view with this id from the fragment's root and caches hits in viewCache. When
     * the fragment has no view yet, it returns null without caching. A lookup that finds nothing
     * stores null, which the next call treats as a miss and retries.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) return null;
            view = view2.findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // register EventBus subscribers for tab switch coordination
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard matters because EventBus throws if the same object is
            // registered twice, which could happen when the view is recreated.
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so the cache is emptied; otherwise a
        // recreated view would get stale references.
        clearViewCache();
    }

    @Subscribe
    public final void onEvent(CourseTabEvent courseTabEvent) {
        ViewPager viewPager = (ViewPager) findCachedView(AppConstants.VIEW_PAGER);
        // ViewPager ignores this while no adapter with pages is set, and clamps an out-of-range
        // index into 0..count-1. For example, index 9 with 4 subjects shows the last tab.
        viewPager.setCurrentItem(courseTabEvent.index);
    }
}
