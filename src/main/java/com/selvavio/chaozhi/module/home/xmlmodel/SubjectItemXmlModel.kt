/*
 * Bindable state for one subject entry: an image string, a title, a click handler and a select
 * flag that starts false.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View

import com.draroro.base.BindingItem

class SubjectItemXmlModel:BindingItem() {

    var itemClick: View.OnClickListener? = null

    var image = ObservableField<String>("")
    var title = ObservableField<String>("")
    var select = ObservableBoolean(false)
}
