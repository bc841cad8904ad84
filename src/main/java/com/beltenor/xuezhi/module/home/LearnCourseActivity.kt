/*
 * Lists the purchased products passed in as JSON and hands the tapped one back to the caller.
 * launch starts the screen for a result with request code 0x10 and the list in the "json" extra.
 * loadIntentData parses that extra into products, and refreshData gives the list to the adapter.
 * createItemViewModel binds each product to a row model whose left click returns the product as
 * JSON under "product" and closes the screen. Its right click opens that product's timetable page
 * in WebActivity.
 */
package com.beltenor.xuezhi.module.home

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvavio.chaozhi.api.bean.PurchProduct
import com.selvavio.chaozhi.binding.RecyclerBaseBinding
import com.selvavio.chaozhi.module.web.WebActivity
import com.google.gson.reflect.TypeToken
import com.draroro.base.BaseRecyclerActivity
import com.draroro.base.BindingItem
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.utils.JSONUtils
import com.beltenor.xuezhi.R
import com.beltenor.xuezhi.module.home.viewmodel.HomeItemViewModel

class LearnCourseActivity : BaseRecyclerActivity<RecyclerBaseBinding>() {

    /**
     * Filled only by loadIntentData and handed to the adapter in refreshData.
     */
    private var products = arrayListOf<PurchProduct>()
    override fun getLayoutId(): Int {
        return R.layout.activity_learn_course
    }

    override fun loadIntentData() {

        // Clearing first keeps a repeated call from appending duplicates.
        products.clear()
        val json = intent.getStringExtra("json")
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds PurchProduct elements instead of plain maps.
        val type = object : TypeToken<ArrayList<PurchProduct>>() {}.type
        // A missing extra is parsed as an empty string, and a null result leaves the list empty.
        val temp = JSONUtils.fromJson<ArrayList<PurchProduct>>(json ?: "", type)
        if (temp != null) products.addAll(temp)
    }

    override fun initListeners() {

    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_learn_course
    }

    override fun getRecyclerView(): SuperRecyclerView {
        // Throws if the binding has not been created yet.
        return binding?.recyclerView!!
    }

    override fun createItemViewModel(entity: Any?, binding: ViewDataBinding, position: Int)
            : BindingItem? {

        val bindingItem = HomeItemViewModel()
        if (entity is PurchProduct) {
            bindingItem.title.set(entity.product_img)
            bindingItem.subtitle.set(entity.product_name)
            // For example, user_time 12 shows as "12节".
            bindingItem.content.set("%d节".format(entity.user_time))
            bindingItem.hint.set("%d道".format(entity.user_question))
            // Hides the row's separator element on the last row only: with 5 items, position 4
            // gets false.
            bindingItem.visible.set(position != adapter.itemCount - 1)
            bindingItem.leftClickListener = View.OnClickListener {

                val intent = Intent()
                // The fragment's onActivityResult reads this same "product" key.
                intent.putExtra("product", JSONUtils.toJson(entity))

                setResult(Activity.RESULT_OK, intent)
                finish()

            }
            bindingItem.rightClickListener = View.OnClickListener {

                WebActivity.start(this@LearnCourseActivity,
                        getString(R.string.my_timetable),
                        "#/hybrid/study/timetable/${entity.product_id}")
            }
        }
        return bindingItem
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun refreshData() {
        super.refreshData()

        adapter.setData(products)
    }

    companion object {

        fun launch(activity: Activity?, json: String) {

            if (activity == null) return

            val intent = Intent(activity, LearnCourseActivity::class.java)
            intent.putExtra("json", json)
            // LearnCourseFragment.onActivityResult checks for this same request code.
            activity.startActivityForResult(intent, 0x10)
        }
    }
}
