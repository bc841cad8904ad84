/*
 * Bindable state for one menu row: an icon, a title, a click handler and three flags. Only line
 * starts true; hasDot and divide stay false until set.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.view.View

import com.draroro.base.BindingItem

class MineItemXmlModel: BindingItem() {

    var itemClick: View.OnClickListener?= null
    var icon= ObservableField<Drawable>()
    var title= ObservableField<String>("")
    var hasDot= ObservableBoolean(false)
    var divide= ObservableBoolean(false)
    var line= ObservableBoolean(true)
}
