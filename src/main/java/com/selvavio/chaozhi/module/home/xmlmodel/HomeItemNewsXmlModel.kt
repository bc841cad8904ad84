/*
 * Backs a data-bound news list item with observable image, title, content and time text, each
 * starting empty, plus a click listener that the binding reads.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class HomeItemNewsXmlModel : BindingItem() {
    var itemClick: View.OnClickListener? = null
    var image: ObservableField<String> = ObservableField("")
    var title: ObservableField<String> = ObservableField("")
    var content: ObservableField<String> = ObservableField("")
    var time: ObservableField<String> = ObservableField("")
}
