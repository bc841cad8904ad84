package com.selvavio.chaozhi.module.datalibrary.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import android.view.View
import com.draroro.base.BindingItem

/**
 * function: 我的资料库条目属性
 */

class MyDataLibraryItemXmlModel : BindingItem() {
    //名称
    var name: ObservableField<String> = ObservableField("")
    //大小
    var size: ObservableField<String> = ObservableField("")
    //点击事件
    var itemClick: View.OnClickListener? = null
    //删除
    var deleteClick: View.OnClickListener? = null
    //分割线显示
    var line: ObservableBoolean = ObservableBoolean(true)
}
