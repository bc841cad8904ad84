package com.selvavio.chaozhi.module.home.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.draroro.base.BaseXmlModel

/**
 * Text fields start as empty strings, so bindings never see null here.
 */
class HomeItemOpenClassXmlModel : BaseXmlModel() {
    var itemClick: View.OnClickListener? = null
    var title: ObservableField<String> = ObservableField("")
    var image: ObservableField<String> = ObservableField("")
    var teacher: ObservableField<String> = ObservableField("")
}
