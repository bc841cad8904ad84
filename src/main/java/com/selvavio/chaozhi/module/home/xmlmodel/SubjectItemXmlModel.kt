package com.selvavio.chaozhi.module.home.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.draroro.base.BaseXmlModel

class SubjectItemXmlModel:BaseXmlModel() {

    var itemClick: View.OnClickListener? = null

    var image = ObservableField<String>("")
    var title = ObservableField<String>("")
    /**
     * Starts false, so every subject item begins unselected.
     */
    var select = ObservableBoolean(false)
}
