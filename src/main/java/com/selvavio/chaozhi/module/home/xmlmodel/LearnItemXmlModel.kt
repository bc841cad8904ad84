package com.selvavio.chaozhi.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.draroro.base.BaseXmlModel

class LearnItemXmlModel : BaseXmlModel() {
    var title: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
    /**
     * Defaults to true, so each item's line flag is on unless turned off.
     */
    var line: ObservableBoolean = ObservableBoolean(true)
    var itemClick: View.OnClickListener? = null
}
