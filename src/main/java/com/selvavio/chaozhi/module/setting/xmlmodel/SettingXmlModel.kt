/*
 * Holds the observable state and click handlers that a settings screen layout reads through data
 * binding.
 */
package com.selvavio.chaozhi.module.setting.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class SettingXmlModel : BindingItem() {

    /**
     * Bound views refresh when set() is called on these; they start as false and an empty version
     * string.
     */
    var wifi = ObservableBoolean(false)
    var version = ObservableField<String>("")

    var phoneClick: View.OnClickListener? = null
    var modifyPasswordClick: View.OnClickListener? = null
    var wifiClick: View.OnClickListener? = null
    var aboutClick: View.OnClickListener? = null
    var logoutClick: View.OnClickListener? = null

}
