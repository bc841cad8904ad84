/*
 * Shows the signed-in user's purchased products and, for the selected one, its recent courses,
 * live sessions and monthly exam, and sends each tap to a hybrid web page, a document page or a
 * native player. loadProducts runs on resume and when the fragment is shown again; showProducts
 * copies a non-empty result into products, and bindProducts picks the entry whose product_id
 * matches productId (restored from UserSession) before updateProduct pushes it into xmlModel and
 * the three list adapters. initRecyclerViews must run before any bind step, because the bind
 * methods cast each list's adapter to BaseAdapter. Nearly every click first calls checkAgreement,
 * which shows ProtocolDialog and swallows the click until the product's agreement flag is
 * confirmed through ID card verification.
 */
package com.selvavio.chaozhi.module.home

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvavio.chaozhi.api.bean.LiveToken
import com.selvavio.chaozhi.api.bean.PurchProduct
import com.selvavio.chaozhi.binding.AbstractHomeContentBinding
import com.selvavio.chaozhi.cache.PlaybackDao
import com.selvavio.chaozhi.module.datalibrary.DocActivity
import com.selvavio.chaozhi.module.home.viewmodel.HomeSearchViewModel
import com.selvavio.chaozhi.module.home.viewmodel.HomeStatusViewModel
import com.selvavio.chaozhi.module.home.viewmodel.HomeDetailViewModel
import com.selvavio.chaozhi.module.web.WebActivity
import com.selvavio.chaozhi.network.ApiRepository
import com.selvavio.chaozhi.network.UserSession
import com.selvavio.chaozhi.util.IdCardUtil
import com.selvavio.chaozhi.widget.TextDrawable
import com.draroro.frame.widget.CircleProgressDialog
import com.selvavio.chaozhi.widget.dialog.ExamDialog
import com.selvavio.chaozhi.widget.dialog.ProtocolDialog
import com.draroro.base.BaseAdapter
import com.draroro.base.BaseBindingFragment
import com.draroro.base.BaseViewHolder
import com.draroro.base.BindingItem
import com.draroro.http.ApiException
import com.draroro.util.dpToPx
import com.draroro.util.showToast
import com.zalrerex.cloudlive.core.play.live.mix.LiveMixActivity
import com.zalrerex.cloudlive.core.play.playback.activity.PlaybackNativeActivity
import com.beltenor.xuezhi.R
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

open class LearnFragment : BaseBindingFragment<AbstractHomeContentBinding>() {

    /**
     * Created in onViewCreated; startPlayback uses it to count stored records for a file and
     * product, and falls back to 0 while it is still null.
     */
    private var studyRecordDb: PlaybackDao? = null
    /**
     * One shared instance, made in onViewCreated or lazily in checkAgreement, so checkAgreement's
     * isShowing test can stop a second prompt from stacking.
     */
    private var protocolDialog: ProtocolDialog? = null

    //正在学习数据
    protected var currentProduct: PurchProduct? = null
    /**
     * product_id of the selected product, put into most hybrid routes; purchaseId below holds the
     * purchase record's id, which only the calendar route uses.
     */
    protected var productId: Int = 0
    protected var purchaseId: Int = 0

    /**
     * Last non-empty product list; checkAgreement also sets is_agreement_confirm on matching
     * entries here, so reselecting a product from this list keeps the confirmed state.
     */
    protected val products = arrayListOf<PurchProduct>()
    /**
     * Null when the selected product has no monthly exam, in which case both exam click handlers
     * return early.
     */
    private var examMonth: PurchProduct.NewestInfoBean.ExamMonthBean? = null

    protected val xmlModel by lazy { HomeDetailViewModel() }

    override fun getLayoutId(): Int = R.layout.fragment_learn

    override fun initData() {
        // Restores the last chosen product so bindProducts can reselect it; when no saved id
        // matches, bindProducts falls back to the first product.
        this.productId = UserSession.instance.getProductId()
    }

    override fun initView() {

        this.xmlModel.cancelClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // Nothing happens while no products are loaded; bindProductHeader sets selected
                // back to false whenever a product is bound.
                if (products.isEmpty())
                    return
                xmlModel.selected.set(true)
            }
        }

        this.xmlModel.closeClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                // checkAgreement returns true when it is blocking the action with the agreement
                // dialog, so the handler stops; this guard is repeated in every click handler
                // below.
                if (checkAgreement(currentProduct))
                    return

                // The calendar route is keyed by purchaseId, while the other routes use productId.
                WebActivity.start(
                    activity!!,
                    getString(R.string.my_calendar),
                    "#/hybrid/study/calendar/${purchaseId}"
                )
            }
        }

        this.xmlModel.backClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return

                WebActivity.start(
                    activity!!,
                    getString(R.string.recording_course),
                    "#/hybrid/study/video/${productId}"
                )
            }
        }

        this.xmlModel.followClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return

                WebActivity.start(
                    activity!!,
                    getString(R.string.live_course),
                    "#/hybrid/study/live/${productId}"
                )
            }
        }
        this.xmlModel.likeClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return
                DocActivity.launch(activity!!, getString(R.string.database), "#/hybrid/study/doc/${productId}")
            }
        }
        this.xmlModel.moreClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return
                WebActivity.start(
                    activity!!,
                    getString(R.string.study_report),
                    "#/hybrid/study/report/${productId}"
                )
            }
        }
        this.xmlModel.questionBankClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return
                WebActivity.start(
                    activity!!,
                    getString(R.string.question_bank),
                    "#/hybrid/study/library/${productId}"
                )
            }
        }

        //考试
        this.xmlModel.downloadClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return

                if (examMonth == null)
                    return

                // Only status 1 opens the result page; any other status does nothing on this
                // button.
                if (examMonth?.status == 1) {
                    WebActivity.start(
                        activity!!,
                        "",
                        "#/hybrid/study/library/monthly/result/${productId}/${examMonth!!.id}"
                    )
                }
            }
        }

        this.xmlModel.playClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return

                if (examMonth == null)
                    return

                // Status 1 needs a confirmation dialog and a submitted learn record before the
                // answer page opens; every other status goes straight to the answer page.
                if (examMonth != null && examMonth!!.status == 1) {
                    val dialog = ExamDialog(context!!)
                    dialog.setExamListener(object : ExamDialog.ExamListener {
                        override fun onConfirm() {
                            // The loading indicator is dismissed on both success and error, but
                            // the exam dialog closes only on success, so the user can confirm
                            // again after a failed submit.
                            showDialog(CircleProgressDialog::class.java)
                            val request = ApiRepository.getInstance()
                                .submitLearnRecord(examMonth!!.id, productId)
                            request.onSuccess(Consumer<Any> {
                                dismissLoading()
                                dialog.dismiss()
                                WebActivity.start(
                                    activity!!,
                                    "",
                                    "#/hybrid/study/library/monthly/answer/${productId}/${examMonth!!.id}"
                                )
                            })
                            request.onError(Consumer<ApiException> {
                                dismissLoading()
                                context?.showToast(it.message)
                            })
                            val disposable = request.subscribe()
                            // Handed to the base fragment's addDisposable rather than dropped, as
                            // with every request in this class.
                            addDisposable(disposable)
                        }
                    })
                    dialog.show()
                } else {
                    WebActivity.start(
                        activity!!,
                        "",
                        "#/hybrid/study/library/monthly/answer/${productId}/${examMonth!!.id}"
                    )
                }
            }
        }

        this.xmlModel.shareClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return
                WebActivity.start(
                    activity!!,
                    getString(R.string.my_exam),
                    "#/hybrid/study/library/monthly/${productId}"
                )
            }
        }

        this.xmlModel.reportClickListener = object : View.OnClickListener {
            override fun onClick(v: View) {
                if (checkAgreement(currentProduct))
                    return
                WebActivity.start(
                    activity!!,
                    getString(R.string.my_timetable),
                    "#/hybrid/study/timetable/${productId}"
                )
            }
        }

        //数据绑定已传递
        this.binding2?.setViewModel(this.xmlModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads only when the fragment becomes visible while attached; onResume covers returning
        // from other screens, so both paths can issue a request.
        if (!isAdded || isHidden) {
            return
        }
        loadProducts()
    }

    override fun onResume() {
        super.onResume()

        this.loadProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the view and context, which is why the DAO, the list adapters and the dialog are
        // built here; initRecyclerViews calls requireView.
        studyRecordDb = PlaybackDao(context!!)
        this.initRecyclerViews()
        protocolDialog = ProtocolDialog(context!!)
    }

    /**
     * When mt is false, opens the web player route with the id and product. Otherwise it fetches a
     * token: liveType 1 uses token type 1 and always opens native playback; any other liveType
     * uses token type 2, then opens playback for liveType 2 with liveStatus not 1 and the live mix
     * screen for anything else. Example: a live item with status 1 arrives as liveType 3, fetches
     * token type 2 and opens LiveMixActivity; status 0 arrives as liveType 2 and opens
     * PlaybackNativeActivity.
     */
    private fun startPlayback(liveType: Int, liveStatus: Int, id: String, productId: Int, aliyun: Boolean, mt: Boolean) {
        if (mt) {
            // Counted once, before the request, and captured by the success lambda; total > 0
            // tells the playback screen whether stored records exist for this file.
            val total = studyRecordDb?.countByFileId(id, productId) ?: 0

            var disposable: Disposable
            if (liveType == 1) {
                showDialog(CircleProgressDialog::class.java)
                val request = ApiRepository.getInstance()
                    .fetchLiveToken(1, id)
                request.onSuccess(Consumer<LiveToken> {
                    dismissLoading()
                    PlaybackNativeActivity.start(activity, id, it.access_token, productId, liveType, total > 0)
                })
                request.onError(Consumer<ApiException> {
                    dismissLoading()
                    context?.showToast(it.message)
                })
                disposable = request.subscribe()
            } else {
                showDialog(CircleProgressDialog::class.java)
                val request = ApiRepository.getInstance()
                    .fetchLiveToken(2, id)
                request.onSuccess(Consumer<LiveToken> {
                    dismissLoading()
                    if (liveType == 2 && liveStatus != 1) {
                        PlaybackNativeActivity.start(activity, id, it.access_token, productId, liveType, total > 0)
                    } else {
                        LiveMixActivity.start(activity, id, it.access_token, productId)
                    }
                })
                request.onError(Consumer<ApiException> {
                    dismissLoading()
                    context?.showToast(it.message)
                })
                disposable = request.subscribe()
            }
            addDisposable(disposable)
        } else {
            WebActivity.start(activity, "", "#/hybrid/study/video/play/${productId}/${id}/1")
        }
    }


    private fun showProducts(datas: ArrayList<PurchProduct>?) {
        // A null or empty result sets loading to true and clears the header name but keeps
        // products and the list adapters as they were; only a non-empty list replaces them.
        if (datas != null && datas.size > 0) {

            xmlModel.loading.set(false)
            this.products.clear()
            this.products.addAll(datas)
            bindProducts(datas)
        } else {
            this.xmlModel.loading.set(true)
            this.xmlModel.author.set("")
        }
    }


    /**
     * 刷新当前产品
     */
    private fun bindProductHeader(data: PurchProduct) {

        xmlModel.selected.set(false)
        xmlModel.location.set(data.product_img)
        xmlModel.author.set(data.product_name)
        xmlModel.date.set(data.product_sub_name)
        // favorite2 is true for every term_status except -1 and 2.
        xmlModel.favorite2.set(data.term_status != -1 && data.term_status != 2)
    }

    /**
     * 直播标题构造
     */
    private fun buildLiveTitle(data: PurchProduct.NewestInfoBean.LiveListBean): SpannableString {
        var drawable: TextDrawable? = null
        var drawable2: TextDrawable? = null

        // Tag sizes scale with the screen: on a 1080 by 1920 display this gives 1080 / 22 = 49 px
        // wide and 1920 / 44 = 43 px high.
        val textTagWidth = resources.displayMetrics.widthPixels / 22
        val textTagHeight = resources.displayMetrics.heightPixels / 44

        // Types 1, 2 and 3 each get a coloured tag; any other type gets no type tag.
        when (data.type) {
            1 -> {
                drawable = createTagDrawable(textTagWidth, textTagHeight, getString(R.string.obligatory), Color.parseColor("#C31A1F"))
            }
            2 -> {
                drawable = createTagDrawable(textTagWidth, textTagHeight, getString(R.string.elective), Color.parseColor("#1989fa"))
            }
            3 -> {
                drawable = createTagDrawable(textTagWidth, textTagHeight, getString(R.string.promote), Color.parseColor("#ff976a"))
            }
            else -> {

            }
        }

        // A score tag is added only for positive scores.
        if (data.score > 0) {
            drawable2 =
                createTagDrawable(textTagWidth, textTagHeight, "${data.score}分", Color.parseColor("#C31A1F"))
        }

        // Each ImageSpan covers one placeholder space. With both tags the text is four spaces plus
        // the name, with tags at 0 and 2, leaving a gap between the tags and before the name; with
        // one tag it is three spaces with the tag at 0. With no tags the plain name is returned.
        var spannableString = SpannableString(data.live_name)
        if (drawable != null && drawable2 != null) {
            spannableString = SpannableString("    ${data.live_name}")
            spannableString.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ImageSpan(drawable2), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (drawable != null && drawable2 == null) {
            spannableString = SpannableString("   ${data.live_name}")
            spannableString.setSpan(ImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } else if (drawable == null && drawable2 != null) {
            spannableString = SpannableString("   ${data.live_name}")
            spannableString.setSpan(ImageSpan(drawable2), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    private fun createTagDrawable(textTagWidth: Int, textTagHeight: Int, hint: String, color: Int): TextDrawable {
        // Width doubles the base; hints longer than three characters get 2.2 times, e.g. 49 * 2.2
        // = 107.8, truncated to 107 px instead of 98.
        var width = textTagWidth * 2
        if (hint.length > 3) {
            width = (textTagWidth * 2.2).toInt()
        }

        val drawable = TextDrawable.builder()
            .beginConfig()
            .width(width) // width in px
            .height(textTagHeight) // height in px
            .withBorder(context?.let { it.dpToPx(1.0f) } ?: 1, color)
            .textColor(color)
            .fontSize((textTagHeight * 0.65).toInt()) /* size in px */
            .withLineSpacingExtra(context?.let { it.dpToPx(3.0f) } ?: 0)
            .endConfig()
            .buildRoundRect(hint, ContextCompat.getColor(context!!, android.R.color.transparent), context?.let { it.dpToPx(8.0f) } ?: 8);
        // ImageSpan measures the drawable from its bounds, so without this the tag would take no
        // space in the line.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);

        return drawable
    }

    /**
     * Makes the given product current: stores its ids, saves productId in UserSession for the next
     * load, and rebinds the header, both content lists and the exam card.
     */
    private fun updateProduct(product: PurchProduct) {
        currentProduct = product
        productId = product.product_id
        purchaseId = product.id
        UserSession.instance.setProductId(productId)
        val newestInfo = product.newest_info

        bindProductHeader(product)
        bindLearnCourses(newestInfo?.learn_course_list)
        bindLiveList(newestInfo?.live_list)
        bindExamMonth(newestInfo?.exam_month)

        val courseRecycler = requireView().findViewById<RecyclerView>(R.id.recyclerViewCourse)
        // Redraws the product selector so createItemModel marks the new selection, since each
        // row's loading flag compares its product_id with productId.
        courseRecycler.adapter?.notifyDataSetChanged()

        // Prompts for the agreement at once when the new product is unconfirmed; the return value
        // is not needed here.
        checkAgreement(product)
    }

    /**
     * A null exam clears examMonth and hides the exam card through following; a present exam fills
     * the title, year and month text, score text and status.
     */
    protected fun bindExamMonth(data: PurchProduct.NewestInfoBean.ExamMonthBean?) {
        if (data != null) {
            xmlModel.following.set(true)
            examMonth = data

            xmlModel.heading.set(examMonth?.name)
            xmlModel.content.set(
                String.format(
                    "月考时间：%s年%s月",
                    examMonth?.year, examMonth?.month
                )
            )

            // A score of -1 shows the not-finished text; any other value is shown as a score.
            if (examMonth != null && -1 == examMonth!!.score) {
                xmlModel.summary.set("我的成绩：还未完成")
            } else {
                xmlModel.summary.set(String.format("我的成绩：%s分", examMonth?.score))
            }

            // A missing status maps to 0.
            xmlModel.views.set(examMonth?.status ?: 0)
        } else {
            examMonth = null
            xmlModel.following.set(false)
        }
    }

    protected fun bindLearnCourses(datas: ArrayList<PurchProduct.NewestInfoBean.LearnCourseListBean>?) {
        // favorite is true only for a non-empty list; a null list is bound as empty so old rows
        // are cleared.
        xmlModel.favorite.set(datas != null && datas.isNotEmpty())

        (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseAdapter).setData(datas ?: arrayListOf())
    }

    protected fun bindLiveList(datas: ArrayList<PurchProduct.NewestInfoBean.LiveListBean>?) {
        xmlModel.refreshing.set(datas != null && datas.isNotEmpty())
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewLive).adapter as BaseAdapter).setData(datas ?: arrayListOf())
    }

    open fun loadProducts() {
        // Nothing is requested without a session token, so the previous data stays on screen.
        if (!UserSession.instance.hasToken()) {
            return
        }

        val request = ApiRepository.getInstance().fetchPurchProducts(1, 1)
        request.onSuccess(Consumer<ArrayList<PurchProduct>> {
            showProducts(it)
        })
        request.onError(Consumer<ApiException> {
            // Errors only show a toast; products and the lists keep their previous contents.
            context?.showToast(it.message)
        })
        val disposable = request.subscribe()
        addDisposable(disposable)
    }

    /**
     * Requires a non-empty list, which showProducts guarantees, because datas[index] is read even
     * when nothing matches.
     */
    open fun bindProducts(datas: ArrayList<PurchProduct>) {
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewCourse).adapter as BaseAdapter).setData(datas)
        var index = 0
        // Keeps the last matching position. Example: productId 7 with product ids 3, 7, 9 selects
        // index 1; productId 5 matches nothing and selects index 0.
        for (index2 in 0.until(datas.size)) {
            val product = datas[index2]
            if (this.productId == product.product_id) {
                index = index2
            }
        }
        updateProduct(datas[index])
    }

    protected open fun initRecyclerViews() {
        // Live sessions, recent courses and the product selector each get their own adapter
        // instance, differing only in the item layout.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLive).adapter = LearnItemAdapter(R.layout.item_learn_live)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLive).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = LearnItemAdapter(R.layout.item_learn)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)

        // The live and course lists do not take part in nested scrolling; the product selector
        // keeps the default.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewLive).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false

        requireView().findViewById<RecyclerView>(R.id.recyclerViewCourse).adapter = LearnItemAdapter(R.layout.item_course_select)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCourse).layoutManager = LinearLayoutManager(context)
    }

    /**
     * One adapter type serves all three lists; it only inflates the given layout, and the item
     * model is built by createItemModel from the data type. Being an inner class lets it reach the
     * fragment's context and createItemModel.
     */
    inner class LearnItemAdapter(private var layoutId: Int) : BaseAdapter() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                layoutId,
                parent,
                false
            )
            return object : BaseViewHolder(binding) {

                override fun initXmlModel(data: Any?, position: Int): BindingItem {
                    return createItemModel(data, this.binding, position)
                }
            }
        }
    }

    open fun createItemModel(data: Any?, binding: ViewDataBinding, position: Int): BindingItem {
        // Dispatches on the item's runtime type, so each list's data class decides which view
        // model and click behaviour a row gets.
        return when (data) {
            is PurchProduct.NewestInfoBean.LearnCourseListBean -> {
                val model = HomeStatusViewModel()
                model.title.set(data.img)
                model.message.set(data.name)
                model.progress.set(data.live_type)
                model.maxProgress.set(data.live_score)
                model.hint.set(data.ut)
                // Hides the divider-style flag on the last row: with 3 courses, position 2 gets
                // visible false.
                model.visible.set(position != (requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseAdapter).itemCount - 1 )

                model.clickListener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        if (checkAgreement(currentProduct))
                            return
                        // Passes the course's own type and status, so courses can take either the
                        // web or the native playback path.
                        startPlayback(data.type, data.status,  data.live_id, productId, data.isAliyun, data.isMt)
                    }
                }
                model
            }
            is PurchProduct.NewestInfoBean.LiveListBean -> {
                val model = HomeDetailViewModel()
                model.name.set(data.img)
                model.score.set(data.type)
                model.rank.set(data.score)
                model.description.set(String.format("开始时间：%s", data.live_st))
                model.subtitle.set(String.format("主讲讲师：%s", data.teacher))
                model.likes.set(data.status)
                model.commentClickListener = object : View.OnClickListener {
                    override fun onClick(v: View) {
                        if (checkAgreement(currentProduct))
                            return
                        // Live items always take the token path with mt set to true; status 1 is
                        // sent as liveType 3 and every other status as liveType 2.
                        if (data.status == 1) {
                            startPlayback(3, data.status, data.live_id, productId, false, true)
                        } else {
                            startPlayback(2, data.status, data.live_id, productId, false, true)
                        }
                    }
                }
                model.richText.set(buildLiveTitle(data))
                model
            }
            is PurchProduct -> {
                val model = HomeSearchViewModel()
                model.keyword.set(data.product_name)
                // Marks the row of the currently selected product.
                model.loading.set(productId == data.product_id)
                model.clickListener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Switches the selection locally from the already loaded data without a
                        // new request.
                        this@LearnFragment.updateProduct(data)
                    }
                }
                model
            }
            else -> {
                // Any other data type gets an empty item model.
                BindingItem()
            }
        }
    }

    //协议
    protected fun checkAgreement(product: PurchProduct?): Boolean {
        // Returns false, letting the action proceed, when there is no product, the fragment is
        // detached or hidden, or the agreement is already confirmed (any value other than 0).
        if (product == null || !isAdded || isHidden) {
            return false
        }

        if (product.is_agreement_confirm == 0) {
            if (protocolDialog == null) {
                protocolDialog = ProtocolDialog(context!!)
            }

            //显示中不重复显示
            if (protocolDialog!!.isShowing()) {
                // Returning true while the dialog is already up still blocks the action without
                // resetting the dialog.
                return true
            }

            protocolDialog!!.setProductId(product.id)
            protocolDialog!!.setProductName(product.product_name)
            protocolDialog!!.setProtocolListener(object: ProtocolDialog.PrototcolListner {
                override fun onReadAgree(productId: Int, name: String, idcard: String) {
                    // Checks run in order: name, then an empty ID card, then the ID card format;
                    // each failure shows a toast and leaves the dialog open.
                    if (TextUtils.isEmpty(name)) {
                        context?.showToast("请输入姓名")
                        return
                    } else if (TextUtils.isEmpty(idcard)) {
                        context?.showToast("请输入身份证")
                        return
                    } else if (!IdCardUtil.isValidIdentity(idcard)) {
                        context?.showToast("身份证输入不正确")
                        return
                    }

                    showDialog(CircleProgressDialog::class.java)
                    val request = ApiRepository.getInstance().verifyIdCard(productId, name, idcard)
                    request.onSuccess(Consumer<Any> {
                        dismissLoading()
                        protocolDialog!!.dismiss()

                        // Marks the passed product and every entry in products whose id equals the
                        // id the dialog returned, so later checks pass without reloading; on error
                        // the dialog stays open.
                        product.is_agreement_confirm = 1
                        for (index3 in 0.until(products.size)) {
                            val product2 = products[index3]
                            if (product2.id == productId) {
                                product2.is_agreement_confirm = 1
                            }
                        }
                    })
                    request.onError(Consumer<ApiException> {
                        dismissLoading()
                        context?.showToast(it.message)
                    })
                    val disposable = request.subscribe()
                    addDisposable(disposable)
                }

                override fun onNotAgree() {
                    // Closing the dialog leaves the agreement unconfirmed, so the next guarded
                    // click prompts again.
                    protocolDialog!!.dismiss()
                }

                override fun onProtocol(productId: Int) {
                    // Opens the agreement text for the id the dialog reports, without closing the
                    // dialog.
                    ProtocolActivity.start(activity!!, productId)
                }
            })
            protocolDialog!!.show()
            return true
        }
        return false
    }

    companion object {

        /**
         * Builds the fragment with an empty arguments bundle; all state comes from UserSession and
         * the product request.
         */
        fun create(): LearnFragment {
            val fragment = LearnFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
