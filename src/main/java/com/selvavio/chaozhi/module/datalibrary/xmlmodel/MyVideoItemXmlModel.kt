package com.selvavio.chaozhi.module.datalibrary.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.graphics.drawable.Drawable
import android.view.View
import com.draroro.base.BindingItem

/**
 * function: 我的视频库条目属性
 */

class MyVideoItemXmlModel : BindingItem() {
    //图片资源
    var icon: ObservableField<Drawable> = ObservableField()
    //名称
    var title: ObservableField<String> = ObservableField("")
    //大小
    var size: ObservableField<String> = ObservableField("")
    //百分比
    var percent: ObservableField<String> = ObservableField("")
    //时长
    var duration: ObservableField<String> = ObservableField("")
    //状态
    var status: ObservableField<String> = ObservableField("")
    //状态图标
    var statusIcon: ObservableField<Drawable> = ObservableField()
    //下载进度
    var progress: ObservableInt = ObservableInt(0)
    //是否下载
    var hasDownloaded: ObservableBoolean = ObservableBoolean(false)
    //分割线显示
    var line: ObservableBoolean = ObservableBoolean(true)
    //点击事件
    var itemClick: View.OnClickListener? = null
    //状态点击事件
    var statusClick: View.OnClickListener? = null
    //删除点击事件
    var deleteClick: View.OnClickListener? = null
    //长按事件
    var itemLongClick : View.OnLongClickListener?  = null
}
