/*
 * Backs a data-bound course list item with observable text fields, a float rating and a click
 * listener that the binding reads.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import android.view.View

import com.draroro.base.BindingItem

class HomeItemCourseXmlModel : BindingItem() {
        var itemClick: View.OnClickListener? = null
        var image: ObservableField<String> = ObservableField("")
        var title: ObservableField<String> = ObservableField("")
        var price: ObservableField<String> = ObservableField("")
        var original_price: ObservableField<String> = ObservableField("")
        /**
         * The rating starts at 5f, so a row shows that value until a caller sets a different one.
         */
        var rate: ObservableFloat = ObservableFloat(5f)
        var commentNum: ObservableField<String> = ObservableField("")
}
