package com.selvavio.chaozhi.module.datalibrary.xmlmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.draroro.base.BaseXmlModel

/**
 * function: 我的资料库条目属性
 */

class MyDataLibraryItemXmlModel : BaseXmlModel() {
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
