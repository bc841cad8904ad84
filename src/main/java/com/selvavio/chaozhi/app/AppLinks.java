/*
 * Reads the about, privacy and user-agreement link strings from the app's resources once, when the
 * class is first used.
 */
package com.selvavio.chaozhi.app;

import com.beltenor.xuezhi.R;

public class AppLinks {

    public static final String aboutUrl = App.Companion.getInstance().getString(R.string.link_about);
    public static final String privacyUrl = App.Companion.getInstance().getString(R.string.link_privacy);
    public static final String userAgreementUrl = App.Companion.getInstance().getString(R.string.link_user);

}
