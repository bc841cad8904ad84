/*
 * Holds five observable text values for a data-bound course card, each starting empty. The view
 * updates when a field's set() is called, and the card has no click handler.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField

import com.draroro.base.BindingItem

class CourseXmlModel : BindingItem() {
    var image: ObservableField<String> = ObservableField("")
    var title: ObservableField<String> = ObservableField("")
    var subTitle: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
    var question: ObservableField<String> = ObservableField("")
}
