/*
 * Shows a local PDF file whose path and title arrive as the "pdf" and "title" extras set by
 * launch. initData loads the file into the layout's PDFView with vertical scrolling, a scroll
 * handle and annotations drawn. The activity itself listens for page changes and fills the tv_page
 * text. A missing file only shows a toast and loads nothing.
 */
package com.selvavio.chaozhi.module.datalibrary

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import com.selvavio.chaozhi.binding.PdfBindingBase
import com.selvavio.chaozhi.util.FileProviderUtil
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.draroro.base.BaseBindingActivity
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.beltenor.xuezhi.R
import java.io.File
import java.io.Serializable

class ShowDataLibraryActivity: BaseBindingActivity<PdfBindingBase>(),OnPageChangeListener {
    companion object {
        /**
         * Both values are non-null strings, so each is put as a String extra; a null activity
         * starts nothing.
         */
        fun launch(activity: Activity?, title: String, pdfPath: String) {
            if (activity != null) {
                val params = arrayOf<Pair<String, Any?>>("title" to title, "pdf" to pdfPath)
                val intent = Intent(activity, ShowDataLibraryActivity::class.java)
                // 按值类型写入Intent参数
                for (param in params) {
                    when (val value = param.second) {
                        is String -> intent.putExtra(param.first, value)
                        is Int -> intent.putExtra(param.first, value)
                        is Double -> intent.putExtra(param.first, value)
                        is Float -> intent.putExtra(param.first, value)
                        is Boolean -> intent.putExtra(param.first, value)
                        is Serializable -> intent.putExtra(param.first, value)
                    }
                }
                activity.startActivity(intent)
            }
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_show_data_library
    }

    override fun initData() {
        // A missing extra is replaced by an empty path before the existence check in loadPdf.
        val pdfPath = intent.getStringExtra("pdf")?:""
        loadPdf(pdfPath)
    }

    override fun initView() {
        val title = intent.getStringExtra("title")?:""
        setTitle(title)
    }

    override fun initStatusBar() {
        StatusBarDarkMode.setLightStatusBar(window)
        super.initStatusBar()
    }

    override fun initFinish() {
    }

    /**
     * Opens at page 0. Load errors only reach LogErrorListener's log, and NoOpLoadListener ignores
     * load completion.
     */
    private fun loadPdf(localUrl: String) {
        if (!FileProviderUtil.fileExists(localUrl)) {
            Toast.makeText(this, "文件已被删除", Toast.LENGTH_SHORT).show()
        } else {
            Log.d("TAG", "PDF下载：本地Url路径：$localUrl")
            findViewById<PDFView>(R.id.pdfView)
                .fromFile(File(localUrl))
                .defaultPage(0)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .scrollHandle(DefaultScrollHandle(this))
                .enableAnnotationRendering(true)
                .onLoad(NoOpLoadListener)
                .onError(LogErrorListener)
                .onPageChange(this) // 设置页面变化监听器
                .load()
        }
    }
    
    override fun onPageChanged(page: Int, pageCount: Int) {
        // 更新页码显示
        val pageTextView = findViewById<TextView>(R.id.tv_page)
        // For example, page 4 of 12 shows "5/12".
        val pageInfo = "${page + 1}/${pageCount}" // page是从0开始的，所以+1
        pageTextView.text = pageInfo
    }

}
