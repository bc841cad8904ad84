/*
 * Load-complete listener for the PDF viewer that ignores the page count.
 */
package com.selvavio.chaozhi.module.datalibrary

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

internal object NoOpLoadListener : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) = Unit
}
