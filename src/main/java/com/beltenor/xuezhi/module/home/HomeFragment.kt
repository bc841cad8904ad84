/*
 * Builds the home screen from several ApiRepository calls: a banner carousel, a horizontal subject
 * strip, a two-column product grid, a featured video card and a paged news list. onViewCreated
 * sizes the banner, installs layout managers and adapters, and then calls refreshData. refreshData
 * starts the requests side by side and resets paging, and swipe-to-refresh runs it again. Later
 * news pages are requested by loadNews when a drag reaches the bottom of the NestedScrollView,
 * guarded by page, isEnd and isLoadingMore, which the scroll listener and the network callbacks
 * share. Both adapters turn each item into a view model through createModel, and EventBus
 * MessageEvents update the unread badge.
 */
package com.beltenor.xuezhi.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvavio.chaozhi.api.bean.BannerBean
import com.selvavio.chaozhi.api.bean.NewBean
import com.selvavio.chaozhi.api.bean.ProductBean
import com.selvavio.chaozhi.api.bean.VideoBean
import com.selvavio.chaozhi.api.response.SubjectsResponse
import com.selvavio.chaozhi.binding.HomeFragmentBinding
import com.selvavio.chaozhi.binding.HomeItemBinding
import com.selvavio.chaozhi.binding.HomeLiveBinding
import com.selvavio.chaozhi.cache.PlaybackDao
import com.selvavio.chaozhi.event.CourseTabEvent
import com.selvavio.chaozhi.event.MessageEvent
import com.selvavio.chaozhi.ui.banner.BannerPageTransformer
import com.selvavio.chaozhi.module.home.HomeActivity
import com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel
import com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel
import com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel
import com.selvavio.chaozhi.module.home.viewmodel.HomeTagViewModel
import com.selvavio.chaozhi.module.login.LoginActivity
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.draroro.base.BaseAdapter
import com.draroro.base.BaseBindingFragment
import com.draroro.base.BaseViewHolder
import com.draroro.base.BindingItem
import com.draroro.util.dpToPx
import com.draroro.util.showToast
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity
import com.beltenor.xuezhi.R
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.selvavio.chaozhi.util.glide.GlideImageLoader
import io.reactivex.functions.Consumer
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.text.SimpleDateFormat
import java.util.Locale

class HomeFragment : BaseBindingFragment<HomeFragmentBinding>() {


    companion object {
        /**
         * Creates the fragment with no arguments attached, so every setting comes from the network
         * once the view exists.
         */
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            return fragment
        }
    }

    /**
     * Next news page to request: refreshData sets it to 1 and each successful load increments it.
     * loadNews also compares it against the page a request was made for, so stale responses can be
     * recognised.
     */
    private var page = 0
    /**
     * Becomes true once the loaded rows reach the server's total, and stops scroll-triggered
     * loading until the next refresh resets it.
     */
    private var isEnd = false
    /**
     * True while a scroll-triggered page is in flight, so repeated ACTION_MOVE events cannot start
     * duplicate requests.
     */
    private var isLoadingMore = false
    private var liveHelper: PlaybackDao? = null
    /**
     * The first video from the categories response; until it arrives the card click does nothing.
     */
    private var currentVideo: VideoBean? = null
    /**
     * Lazy, so the instance bound in initView is the same one that the event and response handlers
     * update later.
     */
    private val xmlModel by lazy { HomeMenuViewModel() }
    /**
     * Each of these getters looks the view up again through requireView, which throws
     * IllegalStateException when no view exists.
     */
    private val home_banner get() = requireView().findViewById<Banner>(R.id.home_banner)
    private val refreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
    private val scrollView get() = requireView().findViewById<NestedScrollView>(R.id.scrollView)
    private val category_recycler get() = requireView().findViewById<RecyclerView>(R.id.category_recycler)
    private val subject_recycler get() = requireView().findViewById<RecyclerView>(R.id.subject_recycler)
    private val day_news_recycler get() = requireView().findViewById<RecyclerView>(R.id.day_news_recycler)
    private val layout_class get() = requireView().findViewById<LinearLayout>(R.id.layout_class)
    private val layout_news get() = requireView().findViewById<LinearLayout>(R.id.layout_news)
    private val layout_subject get() = requireView().findViewById<LinearLayout>(R.id.layout_subject)
    private val load_more_ing get() = requireView().findViewById<View>(R.id.load_more_ing)
    private val load_more_complete get() = requireView().findViewById<View>(R.id.load_more_complete)

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }


    override fun initData() {

    }

    override fun initListener() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The context!! call requires the fragment to be attached at this point.
        liveHelper = PlaybackDao(context!!)
    }


    override fun initView() {
        // The home part of the card switches the MainActivity tab at index 2.
        xmlModel.setHomeClickListener(View.OnClickListener { (activity as MainActivity?)?.selectTab(2) })
        xmlModel.setMineClickListener(View.OnClickListener {
            currentVideo?.let {
                // Videos flagged isMt open the native playback screen; the last argument says
                // whether countByFileId finds local records for this live_id. Other videos open a
                // web route.
                if (it.isMt) {
                    val count = liveHelper?.countByFileId(it.live_id, 0) ?: 0
                    PlaybackNativeActivity.start(
                        activity, it.live_id.toString(),
                        it.access_token, 0, 1, count > 0
                    )
                } else {
                    WebActivity.start(
                        activity, "",
                        "#/hybrid/study/video/play/0/${it.live_id}/${1}"
                    )
                }
            }
        })
        xmlModel.setMoreClickListener(View.OnClickListener {
            // With a token the message page opens; without one the login screen opens.
            if (UserSession.instance.hasToken()) {
                WebActivity.start(activity!!, "我的消息", "#/hybrid/message/")
            } else {
                LoginActivity.Companion.start(activity)
            }
        })
        xmlModel.setSearchClickListener(View.OnClickListener {
            WebActivity.start(activity!!, "", "#/hybrid/store/free")
        })
        xmlModel.setBannerClickListener(View.OnClickListener {
            WebActivity.start(activity!!, "", "#/hybrid/vike/list")
        })
        // binding is nullable; when it is null the model is never attached to the layout.
        binding?.setViewModel(xmlModel)
    }


    override fun onDestroyView() {
        // Unregisters before super so no event reaches the handler after the view is torn down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        // Runs for each posted MessageEvent and feeds the unread count into the observable badge
        // field.
        xmlModel.badgeCount.set(event.msgUnread)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lp = home_banner.layoutParams
        // Keeps a 750:400 aspect ratio at full screen width: on a 1080px screen, 1080*400/750
        // gives 576px.
        lp.height = resources.displayMetrics.widthPixels * 400 / 750

        home_banner.setPageTransformer(true, BannerPageTransformer())
        home_banner.setImageLoader(GlideImageLoader())
        // Must run before refreshData, because the callbacks cast these adapters to BaseAdapter.
        setupRecyclerViews()

        refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this@HomeFragment.refreshData() })
        // Shows the spinner at once; only the categories callbacks clear it.
        refreshLayout.isRefreshing = true
        refreshData()

        // Load the next news page once the scroll view reaches its bottom
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                val scrollY = scrollView.scrollY
                if (scrollY > 0) {
                    val contentHeight = scrollView.getChildAt(0).measuredHeight
                    // Bottom is reached when the content height is no more than scrollY plus the
                    // viewport. For example, content of 2400 with a viewport of 1800 triggers at
                    // scrollY 600.
                    if (contentHeight <= scrollY + scrollView.height) {
                        val adapter = day_news_recycler.adapter as BaseAdapter
                        val count = adapter.data?.size ?: 0
                        // Ten matches the page size used in loadNews, so a first page shorter than
                        // a full page never starts loading more.
                        if (!isLoadingMore && !isEnd && count >= 10) {
                            isLoadingMore = true
                            load_more_ing.visibility = View.VISIBLE
                            loadNews()
                        }
                    }
                }
            }
            // Returning false leaves the touch to the scroll view, so scrolling still works.
            false
        }
    }

    private fun setupRecyclerViews() {
        val categoryManager = LinearLayoutManager(context)
        categoryManager.orientation = LinearLayoutManager.HORIZONTAL
        category_recycler.layoutManager = categoryManager
        subject_recycler.layoutManager = GridLayoutManager(context, 2)
        day_news_recycler.layoutManager = LinearLayoutManager(context)
        subject_recycler.adapter = ItemAdapter(R.layout.item_course)
        day_news_recycler.adapter = ItemAdapter(R.layout.item_home_news)
        // Disabling nested scrolling lets the lists move with the outer NestedScrollView.
        category_recycler.isNestedScrollingEnabled = false
        subject_recycler.isNestedScrollingEnabled = false
        day_news_recycler.isNestedScrollingEnabled = false
    }

    private fun refreshData() {
        // Fills the banner and hands the splash list to the host activity.
        ApiRepository.getInstance().fetchHome().apply {
            onSuccess(Consumer { responses ->
                updateBanner(responses.banners)
                updateSplash(responses.splashs)
            })
            onError(Consumer { throwable -> context?.showToast(throwable.message) })
            addDisposable(subscribe())
        }
        ApiRepository.getInstance().fetchSubjects().apply {
            // SubjectAdapter is created anew on each refresh because item width depends on the
            // response size. A null response becomes an empty list.
            onSuccess(Consumer { responses ->
                category_recycler.adapter = SubjectAdapter(responses.size)
                (category_recycler.adapter as BaseAdapter).setData(responses?:ArrayList())
            })
            onError(Consumer { throwable -> context?.showToast(throwable.message) })
            addDisposable(subscribe())
        }
        // Only this request ends the refresh spinner and calls dismissLoading, and it does both on
        // success and on error.
        ApiRepository.getInstance().fetchHomeCategories().apply {
            onSuccess(Consumer { rbody ->
                dismissLoading()
                refreshLayout.isRefreshing = false
                updateSubjects(rbody.products)
                updateVideo(rbody.videos)
            })
            onError(Consumer { throwable ->
                dismissLoading()
                refreshLayout.isRefreshing = false
                context?.showToast(throwable.message)
            })
            addDisposable(subscribe())
        }
        // Paging is reset before loadNews, so the first response replaces the list instead of
        // appending to it.
        page = 1
        isEnd = false
        isLoadingMore = false
        loadNews()
    }

    private fun loadNews() {
        // The page this request was made for. A response is dropped if a refresh has reset page in
        // the meantime; for example, a page 3 response arriving after page became 1 again.
        val requestPage = page
        ApiRepository.getInstance().fetchNews(null, page, 10).apply {
            onSuccess(Consumer { body ->
                if (requestPage != page) return@Consumer
                isLoadingMore = false
                updateNewsList(body.rows, body.total)
                // The increment comes after updateNewsList, so that method still sees page 1 for
                // the first load and replaces the data.
                page++
            })
            onError(Consumer { throwable ->
                if (requestPage != page) return@Consumer
                context?.showToast(throwable.message)
                isLoadingMore = false
                // Clears the loading state and hides both footers, so a later scroll can try the
                // same page again.
                isEnd = false
                load_more_complete.visibility = View.GONE
                load_more_ing.visibility = View.GONE
            })
            addDisposable(subscribe())
        }
    }

    private fun updateSplash(splashs: List<BannerBean>?) {
        // A null activity means the splash list is not shown.
        val parent = activity as HomeActivity?
        parent?.showBanner(splashs)
    }

    private fun updateBanner(banners: List<BannerBean>?) {
        if (!banners.isNullOrEmpty()) {
            val banner: Banner = home_banner
            val imageList = ArrayList<String>()
            // Image URLs keep the order of banners, so the click position indexes straight back
            // into banners.
            for (bannerBean in banners) {
                imageList.add(bannerBean.img)
            }
            banner.visibility = View.VISIBLE
            banner.setImages(imageList)
            banner.start()
            banner.setOnBannerListener(OnBannerListener { position ->
                val bannerBean = banners[position]
                // Banners with an empty param do nothing when tapped.
                if (!TextUtils.isEmpty(bannerBean.param)) {
                    WebActivity.start(activity, bannerBean.title, bannerBean.param)
                }
            })
        } else {
            home_banner.visibility = View.GONE
        }
    }

    private fun updateSubjects(courses: ArrayList<ProductBean>?) {
        val adapter = subject_recycler.adapter as BaseAdapter
        adapter.setData(courses?:ArrayList())
        // The whole section is hidden when the list is null or empty.
        layout_subject.visibility = if (courses.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateNewsList(rows: ArrayList<NewBean>?, total: Int) {
        // Page 1 replaces the adapter data; later pages append to it.
        if (page == 1) {
            val adapter = day_news_recycler.adapter as BaseAdapter
            adapter.setData(rows?:ArrayList())
        } else {
            val adapter = day_news_recycler.adapter as BaseAdapter
            adapter.append(rows?:ArrayList())
        }
        val adapter = day_news_recycler.adapter as BaseAdapter
        val size = adapter.data?.size?:0
        if (size == 0) {
            layout_news.visibility = View.GONE
            load_more_complete.visibility = View.GONE
            load_more_ing.visibility = View.GONE
        } else {
            layout_news.visibility = View.VISIBLE
            load_more_complete.visibility = View.GONE
            load_more_ing.visibility = View.GONE
            // With a total of 25, sizes go 10, 20, 25; at 25 isEnd is set and the completion
            // footer is shown.
            if (total <= size) {
                isEnd = true
                load_more_complete.visibility = View.VISIBLE
            }
        }
    }

    private fun createModel(item:Any?,binding: ViewDataBinding?,position: Int):BindingItem{
        // Chooses a view model by the item's runtime type; types it does not know get a plain
        // BindingItem.
        return when (item) {
            is ProductBean -> {
                HomeRatingViewModel().apply {
                    // The view model's fields hold whatever is set here: the image URL goes into
                    // reviewCount, the original price into reviewer, the name into label, and the
                    // review count and stars into score and rating.
                    reviewCount.set(item.img)
                    // A price that parses to zero shows the free string. Any other value,
                    // including text that cannot be parsed, shows as ¥ followed by the raw text.
                    comment.set(if (item.price.toFloatOrNull() == 0.0f) getString(R.string.free) else "¥${item.price}")
                    reviewer.set(item.original_price)
                    label.set(item.name)
                    score.set(item.review_num.toString())
                    rating.set(item.review_star)
                    setClickListener {
                        WebActivity.start(
                            activity!!, "",
                            "#/hybrid/store/product/${item.id}"
                        )
                    }
                }
            }
            is SubjectsResponse -> {
                HomeEmptyViewModel().apply {
                    title.set(item.img)
                    message.set(item.name)
                    setClickListener {
                        (activity as MainActivity?)?.selectTab(2)
                        // Posts the subject's adapter position so a listener can pick the matching
                        // course tab after the tab switch.
                        EventBus.getDefault().post(CourseTabEvent(position))
                    }
                }
            }
            is NewBean -> {
                HomeTagViewModel().apply {
                    tagIcon.set(item.img)
                    var ct = item.ct
                    try {
                        // Keeps only the date part of ct. If parsing fails, the original string is
                        // kept and the stack trace is printed.
                        ct = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(ct)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Joins the date and the read count into one label.
                    tagCount.set("$ct   |   ${item.read}人阅读")
                    tagColor.set(item.title)
                    tagName.set(item.subtitle)
                    setClickListener {
                        WebActivity.start(
                            activity!!, "",
                            "#/hybrid/infinite/news/${item.id}"
                        )
                    }
                }
            }
            else -> {
                BindingItem()
            }
        }
    }

    private fun updateVideo(videos: List<VideoBean>?) {
        if (!videos.isNullOrEmpty()) {
            layout_class.visibility = View.VISIBLE
            // Only the first video is shown; the rest of the list is ignored.
            currentVideo = videos[0]
            xmlModel.homeTitle.set(currentVideo?.img)
            xmlModel.mineTitle.set(currentVideo?.title)
            xmlModel.searchHint.set("${currentVideo?.teacher}老师")
        } else {
            layout_class.visibility = View.GONE
        }
    }

    /**
     * Public so the host can start or stop banner autoplay, for example when this tab is shown or
     * hidden.
     */
    fun setBannerPlaying(playing: Boolean) {
        if (playing) {
            home_banner.startAutoPlay()
        } else {
            home_banner.stopAutoPlay()
        }
    }


    /**
     * count is the subject count at creation. Fewer than five items share the screen width, e.g.
     * 1080/3 = 360px each. Five or more get a fifth each, 216px, and the strip scrolls.
     */
    inner class SubjectAdapter(val count: Int) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return object :BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_subject,parent,false)){
                init {
                    if (count < 5) {
                        (binding as HomeItemBinding).root.layoutParams.width =
                            resources.displayMetrics.widthPixels / count
                    } else {
                        (binding as HomeItemBinding).root.layoutParams.width =
                            resources.displayMetrics.widthPixels / 5
                    }
                }

                override fun initXmlModel(item: Any?, position: Int): BindingItem {
                   return createModel(item,binding,position)
                }
            }
        }
    }

    inner class ItemAdapter(val layoutID: Int) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return object :BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),layoutID,parent,false)){
                init {
                    // Only course cards resize the icon. Two columns inside 16dp side margins: if
                    // dpToPx(16f) gives 48px on a 1080px screen, the width is (1080-96)/2 = 492
                    // and the height is 492*220/360 = 300.
                    if (layoutID == R.layout.item_course) {
                        val itemWidth =
                            (resources.displayMetrics.widthPixels - context!!.dpToPx(16f) * 2) / 2
                        (binding as HomeLiveBinding).icon.let {
                            it.layoutParams.height = itemWidth * 220 / 360
                        }
                    }
                }

                /**
                 * Delegates to the fragment's createModel, so both adapters share one mapping from
                 * data to view model.
                 */
                override fun initXmlModel(item: Any?, position: Int): BindingItem {
                    return createModel(item,binding,position)
                }
            }
        }
    }


}
