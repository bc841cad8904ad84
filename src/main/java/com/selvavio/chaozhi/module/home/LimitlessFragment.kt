package com.selvavio.chaozhi.module.home

import android.os.Bundle

import com.selvavio.chaozhi.api.DataManager
import com.selvavio.chaozhi.module.web.WebX5Fragment

class LimitlessFragment : WebX5Fragment() {
    companion object {
        fun newInstance(): LimitlessFragment {

            val args = Bundle()
            // Loads the h5 base with a hash route, so the web page picks the screen on the client
            // side.
            args.putString(PARAM_URL, DataManager.getInstance().h5Url + "#/hybrid/Infinite")
            args.putString(PARAM_TITLE, "无限")
            args.putBoolean(PARAM_SHOW_TITLE, true)

            val fragment = LimitlessFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
