/*
 * Opens the "Infinite" hybrid web route with a visible title. It builds the route from
 * DataManager's h5Url and passes it in arguments under WebFragment's key constants.
 */
package com.selvavio.chaozhi.module.home

import android.os.Bundle

import com.selvavio.chaozhi.api.DataManager
import com.selvavio.chaozhi.module.web.WebFragment

class LimitlessFragment : WebFragment() {
    companion object {
        fun newInstance(): LimitlessFragment {

            val args = Bundle()
            // The hash route is appended to the base URL, so it must end where a fragment can
            // follow.
            args.putString(WebFragment.urlArgKey, DataManager.instance.h5Url + "#/hybrid/Infinite")
            args.putString(WebFragment.titleArgKey, "无限")
            args.putBoolean(WebFragment.showTitleArgKey, true)

            val fragment = LimitlessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
