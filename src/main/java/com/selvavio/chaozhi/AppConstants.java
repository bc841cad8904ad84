package com.selvavio.chaozhi;

import com.beltenor.xuezhi.R;

/**
 * The ids of the views that the screens look up by these names.
 */
public final class AppConstants {
    /** The home screen's bottom navigation. */
    public static final int NAVIGATION_ID = R.id.navigation;
    /** The catalogue tab's pager and its tabs. */
    public static final int VIEW_PAGER = R.id.viewPager;
    public static final int TAB_LAYOUT = R.id.tabLayout;
    /** The consent page: the agreement text and its two buttons. */
    public static final int appProtocolId = R.id.appProtocol;
    public static final int agreeButtonId = R.id.agree;
    public static final int disagreeButtonId = R.id.agreeNO;
    /** My downloads: the two lists, their headers, the space between and the empty state. */
    public static final int recyclerView = R.id.recyclerView;
    public static final int recyclerViewVideo = R.id.recyclerViewVideo;
    public static final int myDataLibrary = R.id.myDataLibrary;
    public static final int myVideo = R.id.myVideo;
    public static final int space = R.id.space;
    public static final int layout_empty = R.id.layout_empty;

    private AppConstants() {
    }
}
