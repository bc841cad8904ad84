package com.selvavio.chaozhi.module.datalibrary.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View
import com.draroro.base.BindingItem

/**
 * function: 资料库条目属性
 */

class DataLibraryItemXmlModel : BindingItem() {
    //图片资源
    var image: ObservableField<Drawable> = ObservableField()
    //名称
    var name: ObservableField<String> = ObservableField("")
    //点击事件
    var itemClick: View.OnClickListener? = null
    //进度
    var progress: ObservableInt = ObservableInt(0)
    //分割线显示
    var line: ObservableBoolean = ObservableBoolean(true)
}
