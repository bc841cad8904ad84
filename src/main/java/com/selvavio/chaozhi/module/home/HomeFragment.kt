/*
 * Hosts the home screen, which fills its banner, ad list, news list, course grid, trainer cards
 * and single video and micro-course panels from three API calls started in onRefresh. The first
 * video and first micro-course are kept in fields so the click listeners on xmlModel can open them
 * later. Each section's container is shown or set GONE depending on whether its list came back
 * non-empty. All three RecyclerViews share one inner Adapter class, whose view holders get their
 * binding models from initItemXmlModel by checking the item's bean type. A subjectId of -1 means
 * no subject is chosen, and subject-specific data is only requested once one is set.
 */
package com.selvavio.chaozhi.module.home

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Paint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.selvavio.chaozhi.R
import com.selvavio.chaozhi.api.Api
import com.selvavio.chaozhi.api.DataManager
import com.selvavio.chaozhi.api.bean.ActivityBean
import com.selvavio.chaozhi.api.bean.BannerBean
import com.selvavio.chaozhi.api.bean.NewBean
import com.selvavio.chaozhi.api.bean.ProductBean
import com.selvavio.chaozhi.api.bean.TeacherBean
import com.selvavio.chaozhi.api.bean.VideoBean
import com.selvavio.chaozhi.api.bean.WeikeBean
import com.selvavio.chaozhi.databinding.FragmentHomeBinding
import com.selvavio.chaozhi.databinding.ItemCourseBinding
import com.selvavio.chaozhi.db.VideoDao
import com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel
import com.selvavio.chaozhi.module.home.xmlmodel.HomeItemCourseXmlModel
import com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel
import com.selvavio.chaozhi.module.home.xmlmodel.HomeXmlModel
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.zalrerex.activity.PlaybackNativeActivity
import com.selvavio.chaozhi.util.glide.CommonGlideImageLoader
import com.selvavio.chaozhi.util.glide.GlideImageLoader
import com.draroro.base.BaseAdapter
import com.draroro.base.BaseBindingFragment
import com.draroro.base.BaseBindingViewHolder
import com.draroro.base.BaseXmlModel
import com.draroro.utils.dp2px
import com.draroro.utils.toast
import com.draroro.view.DividerGridItemDecoration
import com.youth.banner.Banner

import io.reactivex.functions.Consumer

/**
 * Data-binding fragment for the home tab; it reaches child views through requireView(), so those
 * lookups only work between view creation and view destruction.
 */
class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {
    /**
     * First entry of the last video list, read by listenNowClick; it stays null until showVideos
     * gets a non-empty list.
     */
    private var video: VideoBean? = null
    /**
     * Created in initCustomView; the ?. call in listenNowClick covers the case where it is still
     * null.
     */
    private var videoDao: VideoDao? = null
    /**
     * First entry of the last micro-course list, read by wkClick.
     */
    private var wk: WeikeBean? = null
    /**
     * Holds -1 until a subject is known; onRefresh and onResume treat -1 as "ask the user to pick
     * a subject".
     */
    private var subjectId = -1
    /**
     * Created on first access and then shared by the fragment binding and the show* methods, so
     * setting its observable fields updates the bound views.
     */
    private val xmlModel: HomeXmlModel by lazy { HomeXmlModel() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    companion object {
        /**
         * The Bundle is built but never attached to the fragment, so the new instance carries no
         * arguments.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()

            val fragment = HomeFragment()
            return fragment
        }
    }


    override fun initIntentData() {

    }

    override fun updateView() {

    }

    /**
     * Wires every click listener for the home layout, then hands the model to the binding so the
     * layout can use it.
     */
    override fun initXmlModel() {
        // Does nothing until showVideos has stored a video.
        xmlModel.listenNowClick = View.OnClickListener {
            if (video != null) {
                // Counts entries in videoDao for this live_id; when the DAO is missing, the count
                // is treated as 0.
                val count = videoDao?.count(video!!.live_id, 0)
                // isDown is true only for a count above 0, and this flag is passed to the playback
                // screen.
                val isDown = (count ?: 0) > 0

                PlaybackNativeActivity.start(activity, video!!.live_id.toString(), video!!.access_token, 0, 1, isDown)
            }
        }
        // Opens the hybrid page for the stored micro-course, using its title as the page title.
        xmlModel.wkClick = View.OnClickListener {
            if (wk != null)
            //我的视频点击
                WebActivity.start(activity!!, wk!!.title, "#/hybrid/vike/play/${wk!!.id}")
        }
        // The subject id is put into the route at click time, so it always follows the latest
        // subjectId.
        xmlModel.moreCoursesClick = View.OnClickListener {
            //更多课程
            WebActivity.start(activity!!, "","#/hybrid/store/$subjectId")
        }
        xmlModel.moreClassClick = View.OnClickListener {
            //更多公开课
            WebActivity.start(activity!!, "","#/hybrid/store/free")
        }
        xmlModel.moreVideoClick = View.OnClickListener {
            //更多视频课
            WebActivity.start(activity!!, "","#/hybrid/vike/list")
        }
        xmlModel.subSelectClick = View.OnClickListener {
            // 科目选择
            SubjectActivity.start(activity!!)
        }
        // binding is nullable here, so if it has no value the model is not attached.
        binding?.xmlmodel = xmlModel
    }

    /**
     * Builds the DAO from the fragment context and loads the saved subject from DataManager.
     */
    override fun initCustomView() {
        videoDao = VideoDao(context!!)

        // If DataManager has no value set yet, this may still be -1, which leads the first refresh
        // to the subject screen.
        subjectId = DataManager.instance.subjectId

    }

    /**
     * Sets up the banner and lists before the first refresh, so every show* method finds its
     * adapter and layout manager already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = requireView().findViewById<Banner>(R.id.home_banner).layoutParams
        // Sets the banner height to a 750:400 width-to-height ratio of the screen width; for
        // example, a 1080 px wide screen gives 1080 * 400 / 750 = 576 px.
        params.height = resources.displayMetrics.widthPixels * 400 / 750
        requireView().findViewById<Banner>(R.id.home_banner).setImageLoader(GlideImageLoader())
        initRecycleView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener { onRefresh() }
        // Starts the refresh spinner by hand because onRefresh itself does not turn it on.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true
        onRefresh()
    }

    /**
     * Only prompts for a subject when no refresh is running, so it does not repeat the prompt that
     * onRefresh already shows.
     */
    override fun onResume() {
        super.onResume()

        if (!requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing) {
            if (subjectId == -1) {
                SubjectActivity.start(activity!!)

                context?.toast(getString(R.string.toast_select_subject))
            }
        }
    }

    /**
     * Only handles a successful result with request code 1111; it reads the new subject and
     * reloads the page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1111) {

                // If the data or the extra is missing, subjectId becomes -1, and the next
                // onRefresh sends the user back to subject selection.
                subjectId = data?.getIntExtra("subjectId", -1) ?: -1

                requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = true

                onRefresh()
            }
        }


    }

    /**
     * Starts three requests through addDisposable. Only the home-data request turns the spinner
     * off, in both its success and error paths, and it always runs, even with no subject chosen.
     */
    private fun onRefresh() {
        //首页广告轮播图、首页广告位
        addDisposable(Api.instance.getHomeData().success(Consumer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            showBanners(it.banners)
            showActivity(it.activitys)
        }).error(Consumer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
            context?.toast(it.message)
        }).subscribe())

        // With no subject, the subject screen is opened and the method returns early, so news and
        // category data are not requested and their sections keep their old content.
        if (subjectId == -1) {
            SubjectActivity.start(activity!!)

            context?.toast(getString(R.string.toast_select_subject))
            return
        }
        // *************首页新闻列表*************
        addDisposable(Api.instance.getNewsList(subjectId, 1, 10).success(Consumer {
            // Requests page 1 with 10 rows; only this first page is shown.
            showNews(it.rows)
        }).error(Consumer {
            context?.toast(it.message)
        }).subscribe())
        //首页课程列表 、特训营、我的视频课、我的微课
        addDisposable(Api.instance.getHomeCategoryData(subjectId).success(Consumer {
            // Each of the four show* calls handles a null or empty list itself by hiding its
            // section.
            showProducts(it.products)//首页课程列表
            showTeachers(it.teachers)//特训营
            showVideos(it.videos)//我的视频课
            showWeikes(it.weikes)//我的微课
        }).error(Consumer {
            // A failed category load also opens subject selection, which lets the user pick
            // another subject after an error.
            context?.toast(it.message)
            SubjectActivity.start(activity!!)
        }).subscribe())


    }

    /**
     * A null list becomes an empty one, so the adapter is cleared rather than left with stale
     * rows.
     */
    private fun showProducts(products: ArrayList<ProductBean>?) {
        (requireView().findViewById<RecyclerView>(R.id.subject_recycler).adapter as BaseAdapter).setData(products
                ?: ArrayList())

        if (products != null && products.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layout_subject).visibility = View.VISIBLE
        } else {
            //课程科目
            requireView().findViewById<LinearLayout>(R.id.layout_subject).visibility = View.GONE
        }
    }

    /**
     * Builds the trainer cards by hand in a LinearLayout instead of a RecyclerView, one inflated
     * view per teacher.
     */
    private fun showTeachers(teachers: List<TeacherBean>?) {
        if (teachers != null && teachers.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layout_teacher).visibility = View.VISIBLE

            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

            // Clears the old cards first; without this, every refresh would add the teachers
            // again.
            requireView().findViewById<LinearLayout>(R.id.home_teachers).removeAllViews()
            for (item in teachers) {
                val view = LayoutInflater.from(activity).inflate(R.layout.item_home_teacher, null, false)

                val tvTeacherName = view.findViewById<TextView>(R.id.teacher_name)
                val tvTeacherPosition = view.findViewById<TextView>(R.id.teacher_position)
                val imageView = view.findViewById<ImageView>(R.id.teacher_img)

                val imageParams = imageView.layoutParams
                // Scales the image height by 260/200 of 140dp; for example, if dp2px(140f) is 420,
                // the height is 420 * 260 / 200 = 546 px. With no context the height is 0.
                imageParams.height = (context?.dp2px(140f) ?: 0) * 260 / 200

                tvTeacherName.text = item.name
                tvTeacherPosition.text = item.info

                CommonGlideImageLoader.getInstance().displayNetImage(context, item.photo, imageView)

                view.setOnClickListener {

                    // item is captured per loop pass, so each card opens its own teacher page.
                    WebActivity.start(activity!!, item.name, "#/hybrid/teacher/${item.id}")
                }


                requireView().findViewById<LinearLayout>(R.id.home_teachers).addView(view, params)
            }
        } else {//特训营
            requireView().findViewById<LinearLayout>(R.id.layout_teacher).visibility = View.GONE
        }
    }

    private fun showVideos(videos: List<VideoBean>?) {
        if (videos != null && videos.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.layout_class).visibility = View.VISIBLE
            // Only the first video is shown and stored; any other entries are ignored.
            video = videos[0]

            xmlModel.openClassImage.set(video?.img)
            xmlModel.openClassTitle.set(video?.title)
            // The "主讲讲师：" prefix is added only when teacher is non-null; otherwise the field is
            // set to null.
            xmlModel.openClassTeacher.set(video?.teacher?.let { "主讲讲师：$it" })
        } else {
            //我的公开课程
            requireView().findViewById<LinearLayout>(R.id.layout_class).visibility = View.GONE
        }
    }

    /**
     * Only the first micro-course is shown and stored for wkClick.
     */
    private fun showWeikes(weikes: List<WeikeBean>?) {
        if (weikes != null && weikes.isNotEmpty()) {
            //我的微课
            requireView().findViewById<LinearLayout>(R.id.layout_activity).visibility = View.VISIBLE
            wk = weikes[0]

            xmlModel.wkImage.set(wk?.cover)
            xmlModel.wkTitle.set(wk?.title)
            xmlModel.wkTeacher.set(wk?.teacher_name)
            // play_num goes through toString(), so a null value shows as the text "null" before
            // the suffix.
            xmlModel.wkCount.set("${wk?.play_num.toString()}人观看")
        } else {
            //我的微课
            requireView().findViewById<LinearLayout>(R.id.layout_activity).visibility = View.GONE
        }
    }

    /**
     * A null list clears the ad adapter, and the section is shown only when there are rows.
     */
    private fun showActivity(rows: ArrayList<ActivityBean>?) {
        (requireView().findViewById<RecyclerView>(R.id.activity_recycler).adapter as BaseAdapter).setData(rows
                ?: ArrayList())

        if (rows != null && rows.isNotEmpty()) {
            //首页广告位
            requireView().findViewById<LinearLayout>(R.id.layout_activity).visibility = View.VISIBLE
        } else {
            //首页广告位
            requireView().findViewById<LinearLayout>(R.id.layout_activity).visibility = View.GONE
        }
    }

    /**
     * Same pattern as showActivity, applied to the news list and its container.
     */
    private fun showNews(rows: ArrayList<NewBean>?) {
        (requireView().findViewById<RecyclerView>(R.id.day_news_recycler).adapter as BaseAdapter).setData(rows
                ?: ArrayList())

        if (rows != null && rows.isNotEmpty()) {
            //每日资讯
            requireView().findViewById<LinearLayout>(R.id.layout_news).visibility = View.VISIBLE
        } else {
            //每日资讯
            requireView().findViewById<LinearLayout>(R.id.layout_news).visibility = View.GONE
        }
    }

    /**
     * Passes only the image URLs to the banner; the remaining BannerBean fields are not used.
     */
    private fun showBanners(banners: List<BannerBean>?) {
        if (banners != null && banners.isNotEmpty()) {
            // Keeps null URLs, so the banner still gets one slot per banner entry.
            val images = ArrayList<String?>()

            for (item in banners) {
                images.add(item.img)
            }
            requireView().findViewById<Banner>(R.id.home_banner).visibility = View.VISIBLE
            requireView().findViewById<Banner>(R.id.home_banner).setImages(images)
            // Starts the banner after its images are set.
            requireView().findViewById<Banner>(R.id.home_banner).start()
        } else {
            requireView().findViewById<Banner>(R.id.home_banner).visibility = View.GONE

        }
    }


    /**
     * Sets layout managers, decoration and adapters for the three lists; the show* methods cast
     * these adapters to BaseAdapter, so this must run first.
     */
    private fun initRecycleView() {
        requireView().findViewById<RecyclerView>(R.id.subject_recycler).layoutManager = GridLayoutManager(context, 2)
        // Draws 1dp dividers in the line color between cells of the two-column course grid.
        requireView().findViewById<RecyclerView>(R.id.subject_recycler).addItemDecoration(DividerGridItemDecoration(context, ContextCompat.getDrawable(context!!, R.color.line), context!!.dp2px(1f)))

        requireView().findViewById<RecyclerView>(R.id.activity_recycler).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.day_news_recycler).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.subject_recycler).adapter = Adapter(R.layout.item_course)
        requireView().findViewById<RecyclerView>(R.id.activity_recycler).adapter = Adapter(R.layout.item_home_activity)
        requireView().findViewById<RecyclerView>(R.id.day_news_recycler).adapter = Adapter(R.layout.item_home_news)

        // Turns off nested scrolling on each list so the page's outer scrolling container handles
        // the scroll.
        requireView().findViewById<RecyclerView>(R.id.subject_recycler).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.activity_recycler).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.day_news_recycler).isNestedScrollingEnabled = false
    }

    /**
     * Maps one list item to its binding model by bean type; any other type gets an empty
     * BaseXmlModel.
     */
    internal fun initItemXmlModel(any: Any?, binding: ViewDataBinding?): BaseXmlModel {

        if (any is ProductBean) {
            val itemModel = HomeItemCourseXmlModel()
            //课程科目
            itemModel.image.set(any.img)
            itemModel.price.set(any.price)
            itemModel.original_price.set(any.original_price)
            itemModel.title.set(any.name)
            itemModel.commentNum.set(any.review_num.toString())
            itemModel.rate.set(any.review_star)

            itemModel.itemClick = View.OnClickListener {
                WebActivity.start(activity!!, "","#/hybrid/store/product/${any.id}")
            }

            // The cast assumes product beans only appear in the item_course adapter; a different
            // binding would throw here.
            binding as ItemCourseBinding

            // Adds the strike-through flag to the discount text and keeps its existing paint
            // flags.
            binding.tvDiscount.paint.flags = binding.tvDiscount.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            return itemModel
        } else if (any is ActivityBean) {
            val itemModel = HomeItemActXmlModel()
            //首页广告位
            itemModel.image.set(any.img)

            itemModel.title.set(any.title)
            itemModel.content.set(any.subtitle)

            itemModel.itemClick = View.OnClickListener {
                // Ad items and news items both open the news route, keyed by their own id.
                WebActivity.start(activity!!, "","#/hybrid/infinite/news/${any.id}")
            }

            return itemModel
        } else if (any is NewBean) {
            val itemModel = HomeItemNewsXmlModel()
            //每日资讯
            itemModel.image.set(any.img)

            itemModel.time.set(any.ct)
            itemModel.title.set(any.title)
            itemModel.content.set(any.subtitle)

            itemModel.itemClick = View.OnClickListener {
                WebActivity.start(activity!!, "","#/hybrid/infinite/news/${any.id}")
            }

            return itemModel
        }

        return BaseXmlModel()
    }

    /**
     * One adapter class serves all three lists; layoutID picks the row layout, and all holders
     * share initItemXmlModel.
     */
    inner class Adapter(var layoutID: Int) : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {

            return object : BaseBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), layoutID, parent, false)) {
                /**
                 * Uses the holder's own binding so initItemXmlModel can style views of the
                 * inflated row.
                 */
                override fun initXmlModel(any: Any?, position: Int): BaseXmlModel {
                    return initItemXmlModel(any, binding)
                }

                init {
                    // Only course rows are resized, when the holder is created.
                    if (layoutID == R.layout.item_course) {//课程科目，加载xml产生一个适配好的宽高
                        val screenWidth = resources.displayMetrics.widthPixels
                        // Splits the screen width minus two 16dp margins across two columns; for
                        // example, with 1080 px and 48 px per margin, this gives (1080 - 96) / 2 =
                        // 492 px.
                        val width = (screenWidth - context!!.dp2px(16f) * 2) / 2
                        binding as ItemCourseBinding

                        // Sets the image height to width * 220 / 360 with integer math; for
                        // example, 492 * 220 / 360 = 300 px.
                        binding.itemProductImg.layoutParams.height = width * 220 / 360  //220 = 120 * 11 / 6,  360 = 180 * 2
                    }
                }
            }
        }

    }

}
