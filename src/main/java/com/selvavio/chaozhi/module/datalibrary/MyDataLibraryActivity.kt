/*
 * Shows two lists of locally stored content: saved library documents read from DataLibraryDao, and
 * downloaded playback videos that appear both in PlaybackDao records and in the PlaybackDownloader
 * download list. initView builds both RecyclerViews with one ItemAdapter class, which hands every
 * row to createItemViewModel to choose a view model by item type. Unfinished video rows register
 * downloader observers that rebind the row through bindDownloadItem as progress changes, and
 * onDestroy drops all observers. Video deletion goes through deleteDownloadAsync, which rebuilds
 * the video list. updateEmptyViews runs after the first load and after each deletion to hide
 * emptied sections.
 */
package com.selvavio.chaozhi.module.datalibrary

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvavio.chaozhi.AppConstants
import com.selvavio.chaozhi.api.bean.DataLibraryBean
import com.selvavio.chaozhi.api.bean.PlaybackBean
import com.selvavio.chaozhi.binding.AbstractVideoLibraryBinding
import com.selvavio.chaozhi.cache.DataLibraryDao
import com.selvavio.chaozhi.cache.PlaybackDao
import com.selvavio.chaozhi.module.datalibrary.viewmodel.CourseItemViewModel
import com.selvavio.chaozhi.module.datalibrary.viewmodel.DualLineItemViewModel
import com.selvavio.chaozhi.util.FileProviderUtil
import com.draroro.frame.widget.CircleProgressDialog
import com.draroro.base.BaseActivity
import com.draroro.base.BaseAdapter
import com.draroro.base.BaseViewHolder
import com.draroro.base.BindingItem
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.draroro.util.showToast
import com.zalrerex.cloudlive.core.net.NetMonitor
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity
import com.zalrerex.cloudlive.core.util.DimensionUtils
import com.zalrerex.cloudlive.core.util.TimeUtil
import com.zalrerex.sdk.offline.PlaybackDownloader
import com.zalrerex.sdk.offline.http.DownLoadManager
import com.zalrerex.sdk.offline.mode.DownloadInfoMode
import com.beltenor.xuezhi.R

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class MyDataLibraryActivity : BaseActivity<AbstractVideoLibraryBinding>(){
    companion object {
        /**
         * Uses a safe call, so a null activity starts nothing.
         */
        fun start(activity: Activity?){
            activity?.startActivity(Intent(activity, MyDataLibraryActivity::class.java))
        }
    }


    /**
     * Assigned in initRecyclerViews and null before that; buildDownloadList then falls back to an
     * empty record list.
     */
    protected var playbackDbManager: PlaybackDao? = null
    protected var dataLibraryDao : DataLibraryDao?= null
    /**
     * The same instance is cleared, refilled and returned by each buildDownloadList call, so the
     * video adapter is always handed this list.
     */
    private val downloadItems = ArrayList<Any>()
    /**
     * Kept parallel to downloadItems: index i holds the PlaybackBean matched to downloadItems[i].
     * Row click handlers read it by adapter position, so both lists must be filled together.
     */
    protected val downloadPlaybacks = ArrayList<PlaybackBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_my_data_library
    }

    override fun initView() {

        initRecyclerViews()
    }

    override fun initData() {
        // The downloader is a shared singleton, so it is initialised only when not yet done.
        if(!PlaybackDownloader.getInstance().isInited())
            PlaybackDownloader.getInstance().init(applicationContext)
    }

    override fun initFinish() {

    }

    override fun initStatusBar() {
        StatusBarDarkMode.setLightStatusBar(window)
        super.initStatusBar()
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerViews()
    {
        // The DAOs are created here because both adapters below read from them straight away.
        playbackDbManager = PlaybackDao(this)
        dataLibraryDao = DataLibraryDao(this@MyDataLibraryActivity)
        //资料库
         findViewById<RecyclerView>(AppConstants.recyclerView).run {
             isNestedScrollingEnabled = false
             layoutManager = LinearLayoutManager(this@MyDataLibraryActivity)
             // allData is read synchronously; the `!!` relies on dataLibraryDao being assigned
             // just above.
             adapter =ItemAdapter(R.layout.item_datalibrary_download)
             (adapter as BaseAdapter).setData(dataLibraryDao!!.allData)
         }

         //视频文件
         findViewById<RecyclerView>(AppConstants.recyclerViewVideo).run {
             isNestedScrollingEnabled = false
             layoutManager = LinearLayoutManager(this@MyDataLibraryActivity)
             // Same adapter class with the video row layout; its items are DownloadInfoMode
             // entries, which createItemViewModel turns into CourseItemViewModel rows.
             adapter =ItemAdapter(R.layout.item_video_download)
             (adapter as BaseAdapter).setData(buildDownloadList())
         }
         // Called only after both adapters hold data, since it reads their item counts.
         updateEmptyViews()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes every observer the video rows registered, so download callbacks stop rebinding
        // rows of this destroyed screen.
        PlaybackDownloader.getInstance().removeAllObserver()
    }




    fun startDownload(playbackId: String) {
        // Only starting needs the network check; pauseDownload calls the downloader directly.
        if(!NetMonitor.isNetworkAvailable(this)) {
            this.showToast(getString(R.string.not_connect))
            return
        }
        PlaybackDownloader.getInstance().startDownload(playbackId)
    }

    fun pauseDownload(playbackId: String) {
        PlaybackDownloader.getInstance().pauseDownload(playbackId)
    }



    /**
     * Joins database records to downloader entries by comparing file_id as text with the entry id,
     * e.g. file_id 1024 matches id "1024". Entries without a record are left out, output order
     * follows the records, and a record matching two entries adds two rows and the same bean
     * twice, which keeps both lists aligned.
     */
    fun buildDownloadList(): ArrayList<Any> {
        downloadPlaybacks.clear()
        downloadItems.clear()
        val allPlaybacks = playbackDbManager?.playbacks ?: ArrayList()
        val localList = PlaybackDownloader.getInstance().downloadList
        for (playback in allPlaybacks) {
            for (downloadInfoMode in localList) {
                if (playback.file_id.toString() == downloadInfoMode.id) {
                    downloadItems.add(downloadInfoMode)
                    downloadPlaybacks.add(playback)
                }
            }
        }
        return downloadItems
    }



    private fun deleteDownloadAsync(playbackId: String, productId: Int) {
        // The dialog cannot be dismissed by an outside touch; onNext or onError closes it.
        showLoadingDialog(CircleProgressDialog::class.java)
        loadingDialog?.setCanceledOnTouchOutside(false)
        // File deletion and observer removal run on an io thread; the id is then emitted to the
        // main thread.
        Flowable.create(FlowableOnSubscribe<String> { e ->
            PlaybackDownloader.getInstance().deleteDownload(playbackId)
            PlaybackDownloader.getInstance().removeObserver(playbackId)
            e.onNext(playbackId)
            e.onComplete()
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String?> {
                override fun onNext(playbackId: String?) {
                    // The database row is removed on the main thread using the numeric form of the
                    // id and the productId; a null id falls back to 0.
                    playbackDbManager?.deleteVideo(playbackId?.toInt() ?: 0, productId)
                    findViewById<RecyclerView>(AppConstants.recyclerViewVideo).run {
                        (adapter as BaseAdapter).setData(buildDownloadList())
                        updateEmptyViews()
                        closeLoadingDialog()
                        this@MyDataLibraryActivity.showToast(getString(R.string.delete_success))
                    }

                }

                override fun onComplete() {

                }

                override fun onError(t: Throwable) {
                    closeLoadingDialog()
                    this@MyDataLibraryActivity.showToast(getString(R.string.delete_fail))
                }

                override fun onSubscribe(s: Subscription) {
                    // Only one item is ever emitted, so an unbounded request is enough.
                    s.request(Long.MAX_VALUE)
                }
            })
    }

    /**
     * Copies one download's state into a row view model; both the first bind and each observer
     * callback go through here.
     */
    private fun bindDownloadItem(model: DownloadInfoMode, item: CourseItemViewModel) {
        val thumbnailImage =
            PlaybackDownloader.getInstance().getThumbnailImage(model.id, model.thumbnailImageUrl)
        if (thumbnailImage != null) {
            val drawable: Drawable = BitmapDrawable(resources, thumbnailImage)
            item.data.set(drawable)
        }else{
            // Without a stored thumbnail the row shows a bundled placeholder image.
            item.data.set(ContextCompat.getDrawable(this,R.mipmap.shring_image))
        }
        item.name.set(model.title)
        item.subtitle.set(DimensionUtils.formatBytes(model.finishSize) + "/" + DimensionUtils.formatBytes(model.totalSize))
        item.label.set("${DimensionUtils.formatPercent(model.finishSize, model.totalSize)}%")
        item.status.set(TimeUtil.displayHHMMSS(model.duration))
        // Example: finishSize 30 and totalSize 120 give 0.25 * 100 = 25. Both sizes at 0 give NaN,
        // which toInt turns into 0.
        item.progress.set((model.finishSize * 1.0f / model.totalSize * 1.0f * 100).toInt())
        item.expanded.set(false)

        // expanded is reset to false above, so only state 5 sets it true; itemClickListener opens
        // playback only for expanded rows. States outside 0 to 5 leave summary and icon as they
        // were.
        when(model.state){
            0->{
                item.summary.set(getString(R.string.download_start))
                item.icon.set(ContextCompat.getDrawable(this,R.mipmap.download_playback))
            }
            1->{
                item.summary.set(getString(R.string.download_pause))
                item.icon.set(ContextCompat.getDrawable(this,R.drawable.pause_selected))
            }
            2->{
                item.summary.set(getString(R.string.download_goon))
                item.icon.set(ContextCompat.getDrawable(this,R.drawable.goon_selected))
            }


            // State 3 keeps the summary and icon from the previous bind.
            3->{}
            4->{
                item.summary.set(getString(R.string.download_reload))
                item.icon.set(ContextCompat.getDrawable(this,R.drawable.reload_selected))
            }
            5->{
                item.expanded.set(true)
                // For state 5 the subtitle shows only the finished size, replacing the
                // finished/total text set above.
                item.subtitle.set(DimensionUtils.formatBytes(model.finishSize))
            }
        }

    }

    /**
     * Inner so that its holders can call the activity's createItemViewModel; each holder owns the
     * binding inflated from layoutId.
     */
    inner class ItemAdapter(private val layoutId: Int) :
        BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): BaseViewHolder {
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@MyDataLibraryActivity),
                layoutId, parent, false
            )
            return object : BaseViewHolder(binding) {
                override fun initXmlModel(item: Any?, position: Int): BindingItem {
                    return createItemViewModel(item, binding, position)
                }
            }
        }
    }


    /**
     * @param item repositry中的每一个数据
     * @param position 下标
     * @return 当前item处理后的bindingItem
     */
    fun createItemViewModel(item: Any?, binding: ViewDataBinding, position: Int): BindingItem {
        return if (item is DataLibraryBean) {
            DualLineItemViewModel().apply {
                title.set(item.file_name)
                subtitle.set(FileProviderUtil.formatFileSize(item.file_localurl))
                // True for every row except the last, e.g. with 3 items rows 0 and 1 get true and
                // row 2 false.
                selected.set(position != findViewById<RecyclerView>(AppConstants.recyclerView).adapter!!.itemCount - 1)

                // On confirm, the record, the local file and the adapter row are removed, and the
                // empty-state views are then updated.
                firstClickListener = View.OnClickListener {
                    AlertDialog.Builder(this@MyDataLibraryActivity)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.message_delete_datalibrary))
                        .setPositiveButton(R.string.confirm) { dialog, which ->
                            dataLibraryDao?.deleteById(item.file_id)
                            FileProviderUtil.deleteFile(item.file_localurl)
                            (findViewById<RecyclerView>(AppConstants.recyclerView).adapter as BaseAdapter).remove(item)
                            updateEmptyViews()

                        }
                        .setNegativeButton(R.string.cancel) { dialog, which ->
                        }
                       .show()
                }

                // Opens the document viewer with the file name and local path.
                secondClickListener = View.OnClickListener {
                    ShowDataLibraryActivity.launch(
                            this@MyDataLibraryActivity,
                            item.file_name,item.file_localurl)
                }

            }
        } else if (item is DownloadInfoMode) {
            CourseItemViewModel().apply {
                // Same last-row rule as the document list.
                visible.set(position != findViewById<RecyclerView>(AppConstants.recyclerViewVideo).adapter!!.itemCount - 1)

                // Finished downloads (state 5) get no observer; every other row registers one
                // under its id that rebinds this same view model.
                if (item.state != 5) {
                    PlaybackDownloader.getInstance().addDownLoadObserver(item.id,
                        object : DownLoadManager.DownLoadObserver {
                            override fun onDownLoadInfoChange(mode: DownloadInfoMode?) {
                                if(mode==null) return
                                // The observer is registered under item.id, and this check still
                                // ignores callbacks for any other id.
                                if ((mode?.id == item.id)) {
                                    Log.d(
                                        "Video download",
                                        "id:" + mode.id + ",totalSize:" + mode.totalSize + ",finishSize:" + mode.finishSize + ",state:" + mode.state
                                    )
                                    // Caps the finished size at the total, e.g. 130 of 120 becomes
                                    // 120, so progress stops at 100.
                                    if (mode.finishSize >= mode.totalSize) {
                                        mode.finishSize = mode.totalSize
                                    }
                                    bindDownloadItem(mode, this@apply)
                                }
                            }

                        })
                }

                bindDownloadItem(item, this)
                // Only expanded (finished) rows react; position is the one captured at bind time
                // and indexes downloadPlaybacks.
                itemClickListener = View.OnClickListener {
                    if (expanded.get()) {
                        var productId = downloadPlaybacks.get(position).productId
                        openPlayback(item, productId, downloadPlaybacks.get(position).type)
                    }
                }
                // Long press offers a single delete entry and returns true to consume the event.
                longClickListener = View.OnLongClickListener {
                    AlertDialog.Builder(this@MyDataLibraryActivity)
                        .setItems(arrayOf("删除")) { dialog, which ->
                            val playbackId = item.id
                            val productId = downloadPlaybacks.get(position).productId
                            deleteDownloadAsync(playbackId, productId)
                        }
                        .show()
                    true
                }
                // Same deletion path as the long press, behind a confirmation dialog.
                actionClickListener = View.OnClickListener {
                    AlertDialog.Builder(this@MyDataLibraryActivity)
                        .setTitle(getString(R.string.tips))
                        .setMessage(getString(R.string.message_delete_video))
                        .setPositiveButton(R.string.confirm) { dialog, which ->
                            val playbackId = item.id
                            val productId = downloadPlaybacks.get(position).productId
                            deleteDownloadAsync(playbackId, productId)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, which ->
                        }.show()
                }

                // States 1 and 3 pause; states 0, 2 and 4 start; state 5 and any other value do
                // nothing.
                secondaryClickListener = View.OnClickListener {
                    if (item.state == 3) {
                        pauseDownload(item.id)
                    } else if (item.state == 2 || item.state == 0 || item.state == 4) {
                        startDownload(item.id)
                    } else if (item.state == 1) {
                        pauseDownload(item.id)
                    }
                }

            }
        } else {
            BindingItem()
        }
    }

    /**
     * hasRecord is true only when the DAO counts at least one row for this file id and productId;
     * with a null DAO it stays false.
     */
    fun openPlayback(model: DownloadInfoMode, productId: Int, type : Int) {
        val count = playbackDbManager?.countByFileId(model.id, productId)
        var hasRecord = false
        if (count != null && count > 0) {
            hasRecord = true
        }
        PlaybackNativeActivity.start(
            this,
            model.id,
            model.token,
            productId,
            type,
            hasRecord
        )
    }

    /**
     * Hides the document header when the document list is empty and the video header plus spacer
     * when the video list is empty, and shows the empty layout when both are empty. It never makes
     * hidden views visible again.
     */
    protected fun updateEmptyViews(){

        if (findViewById<RecyclerView>(AppConstants.recyclerView).adapter!!.itemCount == 0){
            findViewById<TextView>(AppConstants.myDataLibrary).visibility=View.GONE
        }

        if (findViewById<RecyclerView>(AppConstants.recyclerViewVideo).adapter!!.itemCount == 0){
            findViewById<TextView>(AppConstants.myVideo).visibility=View.GONE
            findViewById<Space>(AppConstants.space).visibility=View.GONE
        }

        if (findViewById<RecyclerView>(AppConstants.recyclerView).adapter!!.itemCount == 0 && findViewById<RecyclerView>(AppConstants.recyclerViewVideo).adapter!!.itemCount == 0){
            findViewById<LinearLayout>(AppConstants.layout_empty).visibility=View.VISIBLE

        }

    }
}
