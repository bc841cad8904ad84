/*
 * Logs the message of a PDF viewer error under "TAG", or an empty message when there is none.
 */
package com.selvavio.chaozhi.module.datalibrary

import android.util.Log
import com.github.barteksc.pdfviewer.listener.OnErrorListener

internal object LogErrorListener : OnErrorListener {
    override fun onError(t: Throwable?) {
        // 处理错误
        Log.d("TAG", t?.message ?:"")
    }
}
