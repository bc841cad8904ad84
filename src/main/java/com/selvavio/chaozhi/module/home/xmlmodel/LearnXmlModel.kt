/*
 * Holds the bindable state and click handlers for a learning screen: a live-course card, an
 * exam-record card and an empty flag. Every Observable starts with a blank, zero or false value,
 * so the bound views show nothing until a caller fills them in. Callers should update values with
 * set() so the bound views refresh.
 */
package com.selvavio.chaozhi.module.home.xmlmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.view.View

import com.draroro.base.BindingItem

class LearnXmlModel : BindingItem() {

    /**
     * All nine listeners start null, so the bound views have no click handler until a caller
     * assigns one.
     */
    var databaseClick: View.OnClickListener? = null
    var questionClick: View.OnClickListener? = null
    var examClick: View.OnClickListener? = null
    var examItemClick: View.OnClickListener? = null
    var examMoreClick: View.OnClickListener? = null
    var liveCourseClick: View.OnClickListener? = null
    var recordCourseClick: View.OnClickListener? = null
    var liveIntoClick: View.OnClickListener? = null
    var liveStartClick: View.OnClickListener? = null

    var empty= ObservableBoolean(false)

    //直播课程
    var liveVisiable = ObservableBoolean(false)//是否有直播课程
    var title = ObservableField<String>("")//标题
    var teacher = ObservableField<String>("")//老师
    var time = ObservableField<String>("")//时间
    var liveStatus = ObservableInt(0)//直播课状态


    var studyisiable = ObservableBoolean(false)//是否已报名


    //考试记录
    var examVisiable = ObservableBoolean(false)//是否有考试记录
    var titleExam = ObservableField<String>("")//标题

    var timeExam = ObservableField<String>("")//时间

    var scoreExam = ObservableField<String>("")//成绩

    var examStatus = ObservableInt(0)//是否完成



}
