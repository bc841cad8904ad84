/*
 * Builds a bottom-navigation home screen over four pages that sit in one container and are
 * switched by index. initData fills the inherited fragment list and commits one transaction that
 * adds every page hidden, then shows index 0. The navigation listener maps menu items to those
 * indices, and sends a user without a session token to login for the learn and user tabs.
 * onBannerVisibilityChanged reaches the home page through index 0, and findViewCached keeps
 * findViewById results in a map it creates on first use.
 */
package com.beltenor.xuezhi.module.home;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.selvavio.chaozhi.AppConstants;
import com.selvavio.chaozhi.event.LoginEvent;
import com.selvavio.chaozhi.module.home.CourseSelectFragment;
import com.selvavio.chaozhi.module.home.FragmentRegistry;
import com.selvavio.chaozhi.module.home.HomeActivity;
import com.selvavio.chaozhi.network.UserSession;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.beltenor.xuezhi.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/*
 * 主Activity，包含首页、学习、微信、个人中心
 */
public final class MainActivity extends HomeActivity {

    @Override
    public void initData() {
        // Clearing first keeps the list at exactly these four entries if initData runs again, so
        // the indices stay valid.
        getFragmentList().clear();
        // List order sets the indices used by switchFragment and by the get(0) cast below: 0 home, 1
        // learn, 2 course select, 3 registry page.
        getFragmentList().add(HomeFragment.Companion.newInstance());
        getFragmentList().add(LearnCourseFragment.Companion.newInstance());
        getFragmentList().add(CourseSelectFragment.Companion.newInstance());
        getFragmentList().add(FragmentRegistry.INSTANCE.newInstance());
        // 添加全部页面并隐藏，只显示第一个页面
        FragmentTransaction transactions = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < getFragmentList().size(); i++) {
            transactions.add(R.id.frameLayout, getFragmentList().get(i));
            transactions.hide(getFragmentList().get(i));
        }
        // Show runs in the same transaction after every page was hidden, so after commit the home
        // page is the only visible one.
        transactions.show(getFragmentList().get(0));
        transactions.commit();
    }

    @Override
    public void initListeners() {
        BottomNavigationView navigation = (BottomNavigationView) findViewCached(AppConstants.NAVIGATION_ID);
        // A null tint list leaves the icons in their own drawable colors instead of tinting them.
        navigation.setItemIconTintList(null);
        ColorStateList navigationColors;
        // ColorStateList uses the first state set that matches, so unchecked items get _C9CACF and
        // the checked item gets the accent color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                getResources().getColor(R.color._C9CACF),
                getResources().getColor(R.color.colorAccent)
        };
        navigationColors = new ColorStateList(states, colors);
        navigation.setItemTextColor(navigationColors);

        navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int i = item.getItemId();
                if (i == R.id.navigation_home) {
                    switchFragment(0);
                    return true;
                } else if (i == R.id.navigation_user) {
                    if (!UserSession.Companion.getInstance().hasToken()) {
                        openLogin();
                        // Returning false leaves the tab unselected, so the bar keeps showing the
                        // current page while login opens.
                        return false;
                    }
                    switchFragment(3);
                    return true;
                } else if (i == R.id.navigation_wx) {
                    // The wx item shows index 2, the course select page, and needs no token.
                    switchFragment(2);
                    return true;
                } else if (i == R.id.navigation_learn) {
                    if (!UserSession.Companion.getInstance().hasToken()) {
                        openLogin();
                        return false;
                    }
                    switchFragment(1);
                    return true;
                }
                // An id not listed above is still selected, but no page changes.
                return true;
            }
        });
    }

    // 登录事件监听
    @Subscribe
    public final void onLoginEvent(LoginEvent event) {
    }

    @Override
    public void onBannerVisibilityChanged(boolean visible) {
        // The cast relies on initData having put HomeFragment at index 0.
        HomeFragment fragment = (HomeFragment) getFragmentList().get(0);
        if (fragment != null) {
            fragment.setBannerPlaying(visible);
        }
    }

    /**
     * Maps an Integer resource id to the View found for it.
     */
    private HashMap viewCache;

    // 缓存已查找过的View
    @Override
    public View findViewCached(int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(resId));
        // A null from findViewById is stored too, but it reads as a miss, so a later call searches
        // again.
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(Integer.valueOf(resId), view);
        }
        return view;
    }
}
