/*
 * Hosts a bottom-tab home screen and runs its app-wide side tasks: the update check, the APK
 * download and install, a pop-up image banner, a today's-live reminder dialog, and reporting for
 * playback and ratings. The update flow is checkVersion, then the update dialog, then an
 * UpdateEvent through EventBus, then either downloadApk with the installer or an app market; a
 * failure or a return from the installer runs checkVersion again. The banner is closed first and
 * the live reminder is checked next, which is what bannerDismissed and liveTipShown coordinate.
 * Subclasses supply the tabs in fragmentList and switch them with switchFragment, which keeps
 * currentTab in step for result forwarding.
 */
package com.selvavio.chaozhi.module.home

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager
import com.selvavio.chaozhi.api.bean.BannerBean
import com.selvavio.chaozhi.binding.AbstractMainBinding
import com.selvavio.chaozhi.cache.DataLibraryDao
import com.selvavio.chaozhi.cache.PlaybackDao
import com.selvavio.chaozhi.event.UpdateEvent
import com.selvavio.chaozhi.module.login.LoginActivity
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.selvavio.chaozhi.util.FileProviderUtil
import com.selvavio.chaozhi.util.PageIndicator
import com.selvavio.chaozhi.util.glide.GlideImageLoader
import com.selvavio.chaozhi.util.transformer.OffsetTransformer
import com.selvavio.chaozhi.widget.dialog.LiveTipDialog
import com.selvavio.chaozhi.widget.dialog.UpdateDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.draroro.base.BaseBindingActivity
import com.draroro.base.BaseBindingFragment
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.draroro.util.dpToPx
import com.draroro.util.showToast
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zalrerex.cloudlive.core.common.entity.EvaluateEntity
import com.zalrerex.cloudlive.core.common.entity.Event
import com.zalrerex.cloudlive.core.common.entity.PlayEntity
import com.zalrerex.liblog.ZalreRexLogger
import com.zalrerex.sdk.offline.PlaybackDownloader
import com.beltenor.xuezhi.R
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Subclasses must implement initData and initListeners; initView calls initListeners before it
 * starts the version check.
 */
abstract class HomeActivity : BaseBindingActivity<AbstractMainBinding>() {

    companion object Launcher {
        /**
         * Starts the activity by a class name built from the caller's package name, passing the
         * tab index as the "tab" extra that onNewIntent reads back. A null activity makes this a
         * no-op.
         */
        fun start(activity: Activity?, tab: Int = 0) {
            if (activity == null) {
                return
            }
            val intent = Intent()
            intent.setClassName(activity, activity.packageName + ".module.home.MainActivity")
            intent.putExtra("tab", tab)
            activity.startActivity(intent)
        }
    }

    /**
     * Shared between startActivityForResult for the installer and the check in onActivityResult,
     * so both must use this same value.
     */
    private val requestCode: Int = 999

    /**
     * Both DAOs are created in onCreate, so they stay null before it runs; callers use safe calls.
     */
    protected var playbackHelper: PlaybackDao? = null
        private set
    protected var eventHelper: DataLibraryDao? = null
        private set

    /**
     * The index in this list is the tab index used by switchFragment and currentTab.
     */
    protected var fragmentList: ArrayList<BaseBindingFragment<*>> = ArrayList()
        private set

    /**
     * Updated only by switchFragment; onActivityResult uses it to pick which fragment gets
     * forwarded results.
     */
    private var currentTab: Int = 0
    /**
     * Time of the first back press, used for the two-second double-press exit in onKeyDown.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Once the user closes the banner, later showBanner calls only hide the layout, so the pop-up
     * does not return while this activity lives.
     */
    private var bannerDismissed: Boolean = false

    // 直播温馨提示弹窗（避免重复弹出）
    protected var liveTipDialog: LiveTipDialog? = null
    /**
     * Set only after a reminder dialog has actually been shown, so an empty or failed fetch lets a
     * later checkLiveTip try again.
     */
    private var liveTipShown = false

    /**
     * Asks the server whether an update exists for the installed versionName. It shows
     * UpdateDialogFragment only when grade is 2 or 3 and the URL is non-empty; any other grade, or
     * an error, does nothing.
     */
    private fun checkVersion() {

        // Stays empty if the package lookup throws, and the check is still sent with that value.
        var version = ""
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val request = ApiRepository.getInstance().checkVersion(version)
        // For example, grade 3 with a non-empty url shows the dialog, while grade 1, or grade 2
        // with an empty url, shows nothing.
        request.onSuccess {
            val url: String = it.url
            val title: String = it.title
            val note: String = it.note
            val v: String = it.version
            val g: Int = it.grade

            Logger.i("版本更新===标题：${title}\n内容：$note\n版本：$v\n升级：$g\n地址：$url\n")

            //需要更新
            if ((g == 2 || g == 3) && !TextUtils.isEmpty(url)) {
                //显示更新
                UpdateDialogFragment.getInstance(v, note, g, url)
                    .show(supportFragmentManager, "Show")
            }

        }
        request.onError {
        }
        // Registering the subscription with addDisposable ties the request to this activity's
        // disposable handling.
        addDisposable(request.subscribe())

    }


    /**
     * Downloads the APK into the app's external "apk_cache" directory with a blocking progress
     * dialog, then opens the system installer. When the download fails, the update check runs
     * again so the user gets another prompt.
     */
    private fun downloadApk(url: String) {

        val targetFile = getExternalFilesDir("apk_cache")
        if (targetFile?.exists() == false) {
            targetFile.mkdirs()
        }
        val file = targetFile?.absoluteFile
        // The file name is the current millisecond time followed by "temp1.apk", so each attempt
        // writes a new file rather than resuming an old one.
        val path: String = "${file!!.absolutePath}/${System.currentTimeMillis()}temp1.apk"
        val targetPath = File(path)

        // Not cancelable by touch or back, so it only goes away through completed or error.
        val progressDialog = ProgressDialog(this)
        progressDialog.setTitle("下载更新")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.progress = 0  //初始进度0
        progressDialog.max = 100
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()

        // Most callbacks only log; only pending, progress, completed and error change what the
        // user sees.
        val lister = object : FileDownloadListener() {

            override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                progressDialog.setMessage("连接中...")
            }

            override fun connected(
                task: BaseDownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                Log.d(tag, "isContinue$isContinue")
            }

            override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                if (totalBytes > 0) {
                    // Converts bytes to a percent, so 512 of 2048 bytes gives 0.25 × 100 = 25. The
                    // totalBytes check above avoids dividing by zero when the size is unknown.
                    val intProgress = (soFarBytes.toFloat() / totalBytes.toFloat() * 100).toInt() // 当前进度
                    progressDialog.progress = intProgress
                }
            }


            override fun blockComplete(task: BaseDownloadTask?) {
                Log.d(tag, "blockComplete")
            }

            override fun retry(
                task: BaseDownloadTask?,
                ex: Throwable?,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
                Log.d(tag, "retry")
            }

            override fun completed(task: BaseDownloadTask?) {
                progressDialog.progress = 100 //进度为100时取消显示
                progressDialog.dismiss()            //取消对话框

                // The installer is launched only if the file is really on disk; otherwise the
                // dialog just closes with no further prompt.
                if (targetPath.exists()) {
                    // 跳转到系统安装页面 点击开始安装
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val uri: Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        uri = FileProvider.getUriForFile(
                            this@HomeActivity,
                            "com.beltenor.xuezhi.fileProvider",
                            File(targetPath.absolutePath)
                        )
                    } else {
                        uri = Uri.parse("file://" + targetPath.absolutePath)
                    }

                    intent.setDataAndType(
                        uri,
                        "application/vnd.android.package-archive"
                    )
                    // Started for a result so that onActivityResult can re-run checkVersion when
                    // the user leaves the installer.
                    startActivityForResult(intent, requestCode)
                }

            }

            override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                Log.d(tag, "paused")
            }

            // Re-running checkVersion lets the update dialog appear again so the user can retry.
            override fun error(task: BaseDownloadTask?, e: Throwable?) {
                progressDialog.dismiss()
                checkVersion()
                this@HomeActivity.showToast("更新出错")
            }

            override fun warn(task: BaseDownloadTask?) {
                Log.d(tag, "warn")
            }

        }

        // Passing false to setPath means the path is the target file itself, not a directory.
        FileDownloader.getImpl().create(url)
            .setPath(targetPath.absolutePath, false)
            .setListener(lister)
            .start()
    }

    /**
     * Maps tab ids to bottom navigation items: 1 is learn, 2 is wx, 3 is user, and any other
     * value, 0 included, is home. Selecting the item leaves the fragment switch to the navigation
     * listener.
     */
    fun selectTab(id: Int) {
        when (id) {
            1 -> {
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_learn
            }
            2 -> {
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_wx
            }
            3 -> {
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId =
                    R.id.navigation_user
            }
            else -> {
                findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_home
            }
        }
    }

    protected fun openLogin() {
        LoginActivity.Companion.start(this)
    }

    /**
     * Left abstract so each subclass must provide its own data loading.
     */
    abstract override fun initData()

    /**
     * Subclasses attach their listeners, such as bottom navigation selection, here; initView calls
     * this first.
     */
    abstract fun initListeners()

    /**
     * Lets subclasses reset or force the flag that stops checkLiveTip from showing the dialog
     * again.
     */
    protected fun setLiveTipShown(value: Boolean) { liveTipShown = value }

    /**
     * Shows the pop-up banner for a non-empty list. A null or empty list hides the layout and
     * moves straight on to the live reminder.
     */
    fun showBanner(bannerList: List<BannerBean>?) {
        // Returns without calling checkLiveTip, because the close button already ran it when the
        // user dismissed the banner.
        if (bannerDismissed) {
            findViewById<RelativeLayout>(R.id.banner_pop_layout).visibility = View.GONE
            return
        }
        if (!bannerList.isNullOrEmpty()) {
            // Uses PageIndicator only when there are two or more images to page through; a single
            // image gets the default animation.
            val indicatorClass = if (bannerList.size > 1) {
                PageIndicator::class.java
            } else {
                Transformer.Default
            }
            findViewById<Banner>(R.id.home_banner_pop).setBannerAnimation(indicatorClass)
            val images = arrayListOf<String>()
            bannerList.forEach {
                images.add(it.img)
            }

            // Notifies the subclass hook before the layout becomes visible; the close handler
            // calls it again with true.
            onBannerVisibilityChanged(false)
            findViewById<RelativeLayout>(R.id.banner_pop_layout).visibility = View.VISIBLE
            findViewById<Banner>(R.id.home_banner_pop).setImages(images)
            findViewById<Banner>(R.id.home_banner_pop).start()
            findViewById<Banner>(R.id.home_banner_pop).setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {
                    // The position indexes the same list the images were built from, so it lines
                    // up with the bean that was clicked; a bean with an empty param does nothing.
                    val current = bannerList[position]
                    if (!TextUtils.isEmpty(current.param)) {
                        WebActivity.start(this@HomeActivity, current.title, current.param)
                    }
                }
            })
        } else {
            // With nothing to show, the live reminder check happens right away instead of waiting
            // for the banner to close.
            findViewById<RelativeLayout>(R.id.banner_pop_layout).visibility = View.GONE

            // banner消失后检查直播提示
            checkLiveTip()
        }
    }

    /**
     * Fetches today's lives and shows LiveTipDialog only when the list is non-empty. It skips the
     * request when a reminder was already shown or the user has no session token.
     */
    protected fun checkLiveTip() {
        if (liveTipShown) return
        val hasToken = UserSession.instance.hasToken()
        if (!hasToken) return
        val request = ApiRepository.getInstance().fetchTodayLives()
        request.onSuccess {
            if (it.isNotEmpty()) {
                if (liveTipDialog != null) {
                    liveTipDialog?.dismiss()
                }
                // Any earlier dialog is dismissed above, so at most one instance stays on screen
                // before the new one is created and filled.
                liveTipDialog = LiveTipDialog(this)
                liveTipDialog?.show()
                liveTipDialog?.update(it)
                // Marked only after showing, so a later call for an empty day still sends the
                // request.
                setLiveTipShown(true)
            }
        }
        request.onError {
        }
        addDisposable(request.subscribe())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Starts the version check, then lays out the banner as a gallery. The banner fills the screen
     * width with a 3:4 width-to-height shape, and the inner ViewPager is inset so neighbouring
     * pages peek in at the sides.
     */
    override fun initView() {

        initListeners()
        checkVersion()

        //设置画廊效果
        findViewById<Banner>(R.id.home_banner_pop).setBannerStyle(0)
        findViewById<Banner>(R.id.home_banner_pop).layoutParams.width =
            resources.displayMetrics.widthPixels//banner宽度
        // Height is width × 4 / 3, so a 1080-pixel-wide screen gives a banner 1440 pixels tall.
        findViewById<Banner>(R.id.home_banner_pop).layoutParams.height =
            findViewById<Banner>(R.id.home_banner_pop).layoutParams.width * 4 / 3
        findViewById<Banner>(R.id.home_banner_pop).setPageTransformer(true, OffsetTransformer(8))
        findViewById<Banner>(R.id.home_banner_pop).setImageLoader(GlideImageLoader())
        // The casts assume the Banner's first child is a RelativeLayout that holds the ViewPager;
        // a different layout would throw ClassCastException here.
        val v1 = findViewById<Banner>(R.id.home_banner_pop).getChildAt(0) as RelativeLayout
        val v2 = v1.getChildAt(0) as ViewPager
        val layoutParams = v2.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = dpToPx(40.0f)
        layoutParams.marginEnd = dpToPx(40.0f)
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Keeps the 3:4 shape inside the margins. If dpToPx(40f) gave 120, a 1080-pixel width
        // would give (1080 − 240) × 4 / 3 = 1120.
        layoutParams.height =
            (resources.displayMetrics.widthPixels - layoutParams.marginStart - layoutParams.marginEnd) * 4 / 3

        //关闭Banner
        findViewById<ImageView>(R.id.bannerClose).setOnClickListener {
            findViewById<RelativeLayout>(R.id.banner_pop_layout).visibility = View.GONE
            // Setting the flag before checkLiveTip makes any later showBanner call hide the pop-up
            // instead of reopening it.
            bannerDismissed = true
            onBannerVisibilityChanged(true)
            checkLiveTip()
        }

    }

    /**
     * Empty by default; subclasses override it to react when the pop-up is shown (called with
     * false) or closed (called with true).
     */
    open fun onBannerVisibilityChanged(visible: Boolean) {}

    override fun initListener() {
    }

    /**
     * Applies the transparent light status bar before the base setup runs.
     */
    override fun initStatusBar() {
        StatusBarDarkMode.setTransparentLightStatusBar(window)
        super.initStatusBar()
    }

    override fun initFinish() {
    }

    /**
     * Uses a single transaction: the selected fragment is added the first time it is needed and
     * then shown, and every other fragment is hidden, so the fragments keep their state between
     * switches.
     */
    protected fun switchFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragmentList.forEachIndexed { i, fragment ->
            if (i == index) {
                if (!fragment.isAdded) {
                    transaction.add(R.id.frameLayout, fragmentList[i])
                }
                transaction.show(fragmentList[i])
            } else {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
        // Recorded after the commit so onActivityResult forwards results to the tab now on screen.
        currentTab = index
    }

    /**
     * The parameter hides the field of the same name, which is why the comparison uses
     * this.requestCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Fragments added by this activity don't get activity results on their own here, so the
        // current tab's fragment gets them by hand.
        fragmentList[currentTab].onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            checkVersion()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered guard avoids EventBus's error when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Both DAOs are built with this activity as context and are reused by onVideoEvent.
        playbackHelper = PlaybackDao(this)
        eventHelper = DataLibraryDao(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Received after the user accepts the update dialog. A URL ending in ".apk" is downloaded
     * directly once storage permissions are granted; any other URL is sent to an app market.
     */
    @Subscribe
    fun onEvent(event: UpdateEvent) {
        Logger.i("下载地址：${event.url}")
        if (event.url.endsWith(".apk")) {
            //下载
            RxPermissions(this)
                .request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .subscribe {
                    // Only true when every permission requested above was granted.
                    if (it) {
                        downloadApk(event.url) //下载
                    } else {
                        // A refusal re-runs the version check so the update prompt can appear
                        // again.
                        checkVersion()
                        showToast("文件存储权限被禁止,无法下载")
                    }
                }
        } else {
            //跳app商店
            if (FileProviderUtil.isPackageInstalled(this, "com.tencent.android.qqdownloader")) {
                // Used only when that market app's package is installed; otherwise a browser page
                // for this package is opened.
                FileProviderUtil.openMarket(
                    applicationContext,
                    packageName,
                    "com.tencent.android.qqdownloader"
                )
            } else {
                val uri =
                    Uri.parse("http://a.app.qq.com/o/simple.jsp?pkgname=$packageName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }


    /**
     * While the banner is visible, back is swallowed. Otherwise a first press shows a toast, and a
     * second press within 2000 ms releases the downloader and logger, finishes the activity and
     * ends the process.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (findViewById<RelativeLayout>(R.id.banner_pop_layout).visibility == View.VISIBLE) {
                // Banner 正在显示时拦截返回键
                return true
            }

            // A press 1500 ms after the first one exits; a press 2500 ms after it shows the toast
            // again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                //退出
                PlaybackDownloader.getInstance().destroy()
                ZalreRexLogger.release()
                finish()
                // Killing the process after finish() means nothing else runs; the releases above
                // have to happen first.
                Process.killProcess(Process.myPid())
                System.exit(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no more events are delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing intent or missing extra falls back to 0, which selects the home tab.
        val int = intent?.getIntExtra("tab", 0) ?: 0
        selectTab(int)
    }

    /**
     * Sorts events by type, compared against resource ids: saving a played video locally,
     * reporting a playback session, checking whether a rating is due, and submitting a rating.
     * Rating results go back out as new events with other type ids.
     */
    @Subscribe
    fun onVideoEvent(event: Event<*>) {
        if (event.type == R.color._7FC31A1F) {
            // A null payload is still saved, with an empty id, product 0 and type 1.
            val data = event.data as PlayEntity?
            this.playbackHelper?.saveVideo(
                data?.id ?: "",
                data?.productId ?: 0,
                data?.type ?: 1,
                ""
            )
            return
        } else if (event.type == R.color._D0021B) {
            // A null payload is ignored; a productId of 0 is logged and not reported.
            val data = event.data as PlayEntity? ?: return
            if (data.productId == 0) {
                Logger.w("playback productId == 0")
                return
            }
            // join_time and leave_time are used as epoch milliseconds and sent as local
            // "yyyy-MM-dd HH:mm:ss" strings.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // The duration is divided by 1000 with truncation, so 95500 is sent as 95. The id
            // string is parsed to Int, which throws if it is not numeric.
            val request = ApiRepository.getInstance().reportLiveWatch(
                    data.id.toInt(), data.productId, data.type,
                    data.video_type, data.live_type,
                    format.format(Date(data.join_time)),
                    format.format(Date(data.leave_time)), (data.duration / 1000).toInt(),
                    data.progress.toInt()
                )
            request.onSuccess {
                //回放上报成功
            }
            request.onError {
                //回放上报失败
            }
            addDisposable(request.subscribe())
        } else if (event.type == R.color._E0E0E1) {
            val data = event.data as EvaluateEntity? ?: return
            val request =
                ApiRepository.getInstance().fetchEvaluation(data.productId, data.videoId)
            request.onSuccess { r ->
                //判断是否需要弹出评价
                if (r.is_review == 0) {
                    // The rating prompt is posted only when is_review is 0, with the server's meta
                    // attached to the same entity object.
                    data.info = r.meta
                    EventBus.getDefault()
                        .post(Event<EvaluateEntity>(R.color._E6E6E6, data))
                }
            }
            request.onError {
                //评价信息获取失败
            }
            addDisposable(request.subscribe())
        } else if (event.type == R.color._EB534D) {
            val data = event.data as EvaluateEntity? ?: return
            val request =
                ApiRepository.getInstance()
                    .submitEvaluation(data.productId, data.videoId, data.star, data.tags)
            // Success and failure both post the same event type, so listeners tell them apart by
            // data.success and, on failure, data.error.
            request.onSuccess { _ ->
                //提交评价成功
                data.success = true
                EventBus.getDefault().post(Event<EvaluateEntity>(R.color._EEEEEE, data))
            }
            request.onError {
                //提交评价失败
                data.success = false
                data.error = it.message
                EventBus.getDefault().post(Event<EvaluateEntity>(R.color._EEEEEE, data))
            }
            addDisposable(request.subscribe())

        }

    }
}
