/*
 * Hosts four tab fragments in one container and switches among them from a bottom navigation bar.
 * initData fills the list in the order home, learn, infinite list, registry page, so indices 0 to
 * 3 match the targets the navigation listener picks. The learn and user tabs need a login token. A
 * login event rebuilds the third page and returns to home. On creation and on each new intent,
 * user data is refreshed when a token exists.
 */
package com.selvavio.chaozhi.module.home;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.selvavio.chaozhi.AppConstants;
import com.selvavio.chaozhi.cache.DataLibraryDao;
import com.selvavio.chaozhi.cache.PlaybackDao;
import com.selvavio.chaozhi.event.LoginEvent;
import com.selvavio.chaozhi.network.UserSession;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.beltenor.xuezhi.R;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Main activity hosting the bottom-navigation tabs.
 */
public final class MainActivity
        extends HomeActivity {

    private HashMap viewCache;


    @Override
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id,view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshUserData();
    }

    private void refreshUserData() {
        // Without a token nothing runs. With one, getPlaybacks is called and the data library
        // cache is cleared.
        if (!UserSession.Companion.getInstance().hasToken()) return;
        // Any exception from either helper is caught and dropped, so a failure here never stops
        // onCreate or onNewIntent.
        try {
            PlaybackDao playbackHelper = getPlaybackHelper();
            if (playbackHelper != null) {
                playbackHelper.getPlaybacks();
            }
            DataLibraryDao eventHelper = getEventHelper();
            if (eventHelper != null) {
                eventHelper.clear();
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeating the refresh here covers an intent delivered to an existing instance, for which
        // onCreate does not run again.
        refreshUserData();
    }

    @Override
    public void initData() {
        getFragmentList().clear();
        getFragmentList().add(HomeFragment.Companion.newInstance());
        getFragmentList().add(LearnFragment.Companion.newInstance());
        getFragmentList().add(InfiniteFragment.Companion.create());
        getFragmentList().add(FragmentRegistry.INSTANCE.create());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int size = getFragmentList().size();
        // In one transaction, each fragment goes to b with the frameLayout container and then to
        // p. Afterwards only index 0 is passed to w, and j is called last.
        for (int i = 0; i < size; i++) {
            transaction.b(R.id.frameLayout, getFragmentList().get(i));
            transaction.p(getFragmentList().get(i));
        }
        transaction.w(getFragmentList().get(0));
        transaction.j();
    }

    @Override
    public void initListeners() {
        BottomNavigationView navigation = (BottomNavigationView) findViewCached(AppConstants.NAVIGATION);
        // A null tint list keeps the icons in their own drawable colors, while text color follows
        // the state list built below.
        navigation.setItemIconTintList(null);
        // A ColorStateList uses the first state set that matches. Unchecked items (minus
        // state_checked) get the grey, and the checked item gets the accent color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}};
        int[] colors = new int[]{getResources().getColor(R.color._8C8D99),
                getResources().getColor(R.color.colorAccent)};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        BottomNavigationView navigation2 = (BottomNavigationView) findViewCached(AppConstants.NAVIGATION);
        navigation2.setItemTextColor(colorStateList);
        ((BottomNavigationView) findViewCached(AppConstants.NAVIGATION)).setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // Learn and user need a token; without one, login opens, false is returned and the
            // tab is not switched. Otherwise returns true. Unknown ids are ignored.
            @Override
            public final boolean onNavigationItemSelected(MenuItem item) {
                int target;
                switch (item.getItemId()) {
                    // Targets are positions in the fragment list filled by initData.
                    case R.id.navigation_home:
                        target = 0;
                        break;
                    case R.id.navigation_learn:
                        if (!UserSession.Companion.getInstance().hasToken()) {
                            openLogin();
                            return false;
                        }
                        target = 1;
                        break;
                    case R.id.navigation_wx:
                        target = 2;
                        break;
                    case R.id.navigation_user:
                        if (!UserSession.Companion.getInstance().hasToken()) {
                            openLogin();
                            return false;
                        }
                        target = 3;
                        break;
                    default:
                        return true;
                }
                selectTab(target);
                return true;
            }
        });
    }

    @Override
    public void onBannerVisibilityChanged(boolean playing) {
        // Index 0 holds the HomeFragment that initData adds first, and the cast relies on that
        // order.
        HomeFragment homeFragment = (HomeFragment) getFragmentList().get(0);
        if (homeFragment != null) {
            homeFragment.setBannerPlaying(playing);
        }
    }

    @Subscribe
    public final void onLoginEvent(LoginEvent event) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Index 2 is passed to q, then its slot is filled with a new InfiniteFragment, so the list
        // keeps four entries.
        transaction.q(getFragmentList().get(2));
        transaction.j();
        getFragmentList().set(2, InfiniteFragment.Companion.create());
        BottomNavigationView navigation = (BottomNavigationView) findViewCached(AppConstants.NAVIGATION);
        // This goes through the navigation listener above, which maps home to index 0.
        navigation.setSelectedItemId(R.id.navigation_home);
        // With a token present, the live tip flag is reset to false before checkLiveTip runs.
        if (UserSession.Companion.getInstance().hasToken()) {
            setLiveTipShown(false);
            checkLiveTip();
        }
    }
}
