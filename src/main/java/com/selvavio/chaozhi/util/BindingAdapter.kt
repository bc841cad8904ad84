/*
 * Lets layouts set a CompletedView's progress through a "progress" attribute.
 */
package com.selvavio.chaozhi.util

import androidx.databinding.BindingAdapter

import com.selvavio.chaozhi.widget.CompletedView

@BindingAdapter("progress")
fun completedView(view: CompletedView, progress: Int) {
    view.setProgress(progress)
}
