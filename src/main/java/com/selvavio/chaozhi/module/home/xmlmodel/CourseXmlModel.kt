package com.selvavio.chaozhi.module.home.xmlmodel

import android.databinding.ObservableField

import com.draroro.base.BaseXmlModel

/**
 * Every field starts as an empty string, so bound text is blank before data arrives.
 */
class CourseXmlModel : BaseXmlModel() {
    var image: ObservableField<String> = ObservableField("")
    var title: ObservableField<String> = ObservableField("")
    var subTitle: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
    var question: ObservableField<String> = ObservableField("")
}
