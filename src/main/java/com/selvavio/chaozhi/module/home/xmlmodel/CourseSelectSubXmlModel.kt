/*
 * Holds the values a data-bound course option row reads: observable text that the view follows
 * through set() calls, and a click listener.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class CourseSelectSubXmlModel : BindingItem() {
        var itemClick: View.OnClickListener? = null
        var price: ObservableField<String> = ObservableField("")
        var original_price: ObservableField<String> = ObservableField("")
        /**
         * The four tags start with no value, while the other text fields start as empty strings.
         */
        var tag1: ObservableField<String> = ObservableField()
        var tag2: ObservableField<String> = ObservableField()
        var tag3: ObservableField<String> = ObservableField()
        var tag4: ObservableField<String> = ObservableField()
        var image: ObservableField<String> = ObservableField("")
        var title: ObservableField<String> = ObservableField("")
}
