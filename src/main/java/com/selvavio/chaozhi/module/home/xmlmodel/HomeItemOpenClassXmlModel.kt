/*
 * Backs a data-bound open class list item with observable title, image and teacher text, each
 * starting empty, and a click listener.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class HomeItemOpenClassXmlModel : BindingItem() {
    var itemClick: View.OnClickListener? = null
    var title: ObservableField<String> = ObservableField("")
    var image: ObservableField<String> = ObservableField("")
    var teacher: ObservableField<String> = ObservableField("")
}
