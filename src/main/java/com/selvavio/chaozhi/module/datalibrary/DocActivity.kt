/*
 * Hosts a web page for a document library, downloads its PDFs into a per-user folder and opens
 * them in ShowDataLibraryActivity. markLocalFiles gives each item a local path and a progress
 * value: 101 means the file is on disk and -1 means it is not. It also records found files in
 * DataLibraryDao. download starts one FileDownloader2 job at a time, and its callbacks post
 * messages to downloadHandler, which updates currentItem and hands it to resultCallback. The
 * downloading flag, currentItem and resultCallback are shared by all calls, and each call to
 * download stores its callback before any other check.
 */
package com.selvavio.chaozhi.module.datalibrary

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.Message
import com.selvavio.chaozhi.api.bean.DataLibraryBean
import com.selvavio.chaozhi.cache.DataLibraryDao
import com.selvavio.chaozhi.entity.DocJsBean
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.network.UserSession
import com.selvavio.chaozhi.util.FileDownloader2
import com.selvavio.chaozhi.util.FileProviderUtil
import com.draroro.util.showToast
import com.orhanobut.logger.Logger
import java.io.File
import java.io.Serializable

class DocActivity : WebActivity() {
    companion object {
        /**
         * Starts DocActivity with the URL and title under WebActivity's keys. A null activity does
         * nothing, and a null url matches no branch below, so no URL extra is put.
         */
        fun launch(activity: Activity?, title: String, url: String?) {
            if (activity != null) {
                val params = arrayOf<Pair<String, Any?>>(WebActivity.getUrlKey() to url, WebActivity.getTitleKey() to title)
                val intent = Intent(activity, DocActivity::class.java)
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
    
    /**
     * Set from the start of a download until downloadHandler gets success or failure; while it is
     * set, download refuses a second file.
     */
    private var downloading = false
    /**
     * Item being downloaded; downloadHandler writes its progress and reads its local path.
     */
    private var currentItem:DataLibraryBean?=null
    private var resultCallback:((item: DataLibraryBean) -> Unit)?=null

    private val downloadHandler = DownloadHandler()
    /**
     * 直接在Activity中实现的Handler类，处理下载相关消息
     */
    private inner class DownloadHandler : Handler() {
        // Message codes come from the FileDownloader2 callbacks in download: 0 is success, -1 is
        // failure, and 1 is progress with the percent in arg1. The no-argument Handler runs on the
        // thread that created the activity, so these updates never run on the caller's thread.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Success sets 101 to mark the item as on disk, saves it to DataLibraryDao and
                // opens file_localurl in the viewer.
                0 -> {
                    setDownloading(false)
                    currentItem?.progress=101
                    currentItem?.let { resultCallback?.invoke(it) }
                    DataLibraryDao(this@DocActivity).insert(this@DocActivity.currentItem)
                    this@DocActivity?.let { ShowDataLibraryActivity.launch(it,this@DocActivity.currentItem?.file_name?:"",this@DocActivity.currentItem?.file_localurl?:"") }
                }
                -1 -> {//下载失败
                    setDownloading(false)
                    currentItem?.progress=-1
                    // Removes the partial file so that markLocalFiles will not later find it and
                    // mark it 101.
                    File(currentItem?.file_localurl?:"").delete()
                    currentItem?.let { resultCallback?.invoke(it) }
                    this@DocActivity.showToast("下载失败")
                }
                1 -> {//加载进度
                    val current = msg.arg1
                    currentItem?.progress=current
                    // Progress is stored every time, but the callback fires only on multiples of
                    // ten: 30 is reported and 35 is not.
                    if(current % 10 ==0) currentItem?.let { resultCallback?.invoke(it) }
                }
            }
        }
    }
    /**
     * Returns filesDir/<first saved credential>/pdf/ with a trailing slash, so callers can append
     * file_id directly. It creates the folders if they are missing.
     */
    private fun getPdfDir(): String {
        val userSession = UserSession.instance
        val username = userSession.getSavedCredentials()[0]
        val pdfDir = "${filesDir.absolutePath}/$username/pdf/"
        File(pdfDir).mkdirs()
        return pdfDir
    }
    fun setDownloading(isDownloading: Boolean) { downloading =isDownloading }
    /**
     * Checks the old external-storage folder first, then the per-user folder. An item found in
     * either gets that path and progress 101, and it is inserted into DataLibraryDao only when
     * queryByFileId returns null. A missing file keeps the per-user path, gets progress -1 and is
     * not inserted. data must be non-null.
     */
    fun markLocalFiles(docJsBean: DocJsBean) {
        docJsBean.data!!.forEachIndexed { _, item ->
            val oldVersion = Environment.getExternalStorageDirectory().toString() + "/Chaozhi/File/"+"${item.file_id}"
            var exists = FileProviderUtil.fileExists(oldVersion)
            if (exists) {
                item.file_localurl = oldVersion
                item.progress = 101
            } else {
                val localUrl = getPdfDir() + "${item.file_id}"
                item.file_localurl = localUrl
                if (FileProviderUtil.fileExists(localUrl)) {
                    item.progress = 101
                } else {
                    item.progress = -1
                    return@forEachIndexed
                }
            }
            DataLibraryDao(this).let {
                it.queryByFileId(item.file_id) ?: it.insert(item)
            }
        }
    }

    /**
     * Acts only on items at -1 or 101, so any other progress, such as a download under way, is
     * ignored. A 101 item whose file exists is opened; otherwise a new download starts unless one
     * is already running.
     */
    fun download(item: DataLibraryBean,callback: (item:DataLibraryBean) -> Unit){
        resultCallback=callback
        // 确保URL有正确的协议
        var pdfUrl = item.file
        if (!pdfUrl.startsWith("http")) {
            pdfUrl = "https:${item.file}"
        }
        
        Logger.i("PDF下载：网络Url路径：$pdfUrl")
        
        // 本地URL
        val localUrl=item.file_localurl
        Logger.i("PDF下载：本地Url路径：$localUrl")
        
        // 检查下载状态
        if (item.progress == -1 || item.progress == 101 ) {
            if (FileProviderUtil.fileExists(localUrl) && item.progress == 101){
                ShowDataLibraryActivity.launch(this,item.file_name,item.file_localurl)
            }else if (downloading) {
                this.showToast("不支持多文件同时下载")
            } else {
                // 使用自定义下载类进行下载
                downloading = true
                // 使用之前定义的downloadHandler处理下载消息
                // 获取PDF文件目标目录
                currentItem=item
                val pdfDir = getPdfDir()
                val pdfDirFile = File(pdfDir)
                
                // Sets the target path before downloading so the handler opens or deletes that
                // same file.
                currentItem?.file_localurl = File(pdfDirFile, "${item.file_id}").absolutePath
                FileDownloader2.getInstance().download(pdfUrl, pdfDirFile.absolutePath, "${item.file_id}", object : FileDownloader2.DownloadCallback {
                            override fun onFailed() {
                                Logger.i("PDF下载：加载失败..")
                                val msg = Message.obtain()
                                msg.what = -1
                                downloadHandler.sendMessage(msg)
                            }

                            override fun onSuccess(file: File) {
                                Logger.i("PDF下载：加载完成正在打开.." + file.path)
                                val msg = Message.obtain()
                                msg.what = 0
                                downloadHandler.sendMessage(msg)
                            }
                            override fun onProgress(progress: Int) {
                                Logger.i("PDF下载：正在加载($progress/100)")
                                val msg = Message.obtain()
                                msg.what = 1
                                msg.arg1=progress
                                downloadHandler.sendMessage(msg)
                            }
                        }
                    )
                }
        }
    }
}
