package com.selvavio.chaozhi.module.home.xmlmodel

import android.databinding.ObservableField
import android.view.View

import com.draroro.base.BaseXmlModel

class HomeItemNewsXmlModel : BaseXmlModel() {
    /**
     * Null until assigned. Because it is a plain field, set it before the binding reads it.
     */
    var itemClick: View.OnClickListener? = null
    var image: ObservableField<String> = ObservableField("")
    var title: ObservableField<String> = ObservableField("")
    var content: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
}
