/*
 * Backs a data-bound learning list item with observable title and time text, a line flag that
 * starts true, and a click listener.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class LearnItemXmlModel : BindingItem() {
    var title: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
    var line: ObservableBoolean = ObservableBoolean(true)
    var itemClick: View.OnClickListener? = null
}
