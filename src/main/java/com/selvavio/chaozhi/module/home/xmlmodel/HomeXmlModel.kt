/*
 * Holds the state that a data-bound home screen reads: seven click listeners for its sections,
 * observable text for an open class block and a wk block, and an unread message count.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.view.View

import com.draroro.base.BindingItem

class HomeXmlModel : BindingItem() {
        /**
         * The listeners are plain nullable fields with no change notification of their own, unlike
         * the observable values below them.
         */
        var subSelectClick: View.OnClickListener? = null
        var listenNowClick: View.OnClickListener? = null
        var moreVideoClick: View.OnClickListener? = null
        var moreClassClick: View.OnClickListener? = null
        var moreCoursesClick: View.OnClickListener? = null
        var moreNewsClick: View.OnClickListener? = null
        var wkClick: View.OnClickListener? = null
        var openClassTitle: ObservableField<String> = ObservableField("")
        var openClassTeacher: ObservableField<String> = ObservableField("")
        var openClassImage: ObservableField<String> = ObservableField("")
        var wkTitle: ObservableField<String> = ObservableField("")
        var wkTeacher: ObservableField<String> = ObservableField("")
        var wkCount: ObservableField<String> = ObservableField("")
        var wkImage: ObservableField<String> = ObservableField("")
        /**
         * The unread count starts at 0. Setting it through set() notifies the bound view.
         */
        var msgUnread: ObservableInt = ObservableInt(0)
}
