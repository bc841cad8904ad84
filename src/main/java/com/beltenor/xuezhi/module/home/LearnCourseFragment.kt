/*
 * Shows one purchased product at a time on the learning screen inherited from LearnFragment.
 * bindProducts picks which product to show, and bindProduct stores its ids in the shared fields
 * and in UserSession. bindProduct then fills the header, the course and live lists, the exam month
 * and the agreement check. The cancel click opens LearnCourseActivity with every product as JSON.
 * A product picked there comes back through onActivityResult with request code 0x10 and is bound
 * the same way.
 */
package com.beltenor.xuezhi.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvavio.chaozhi.api.bean.PurchProduct
import com.selvavio.chaozhi.module.home.LearnFragment
import com.selvavio.chaozhi.module.home.viewmodel.HomeStatusViewModel
import com.selvavio.chaozhi.network.UserSession
import com.draroro.base.BindingItem
import com.draroro.utils.JSONUtils
import com.beltenor.xuezhi.R

class LearnCourseFragment : LearnFragment() {

  override fun initRecyclerViews() {

    // Uses view!!, so it throws if called before the fragment's view exists.
    val recyclerViewLive = view!!.findViewById<RecyclerView>(com.selvavio.chaozhi.R.id.recyclerViewLive)
    val recyclerView = view!!.findViewById<RecyclerView>(com.selvavio.chaozhi.R.id.recyclerView)
    // The live list and the course list use separate row layouts but the same adapter class.
    recyclerViewLive.adapter = LearnItemAdapter(R.layout.item_learn_live)
    recyclerViewLive.layoutManager = LinearLayoutManager(context)
    recyclerView.adapter = LearnItemAdapter(R.layout.item_learn)
    recyclerView.layoutManager = LinearLayoutManager(context)
    recyclerViewLive.isNestedScrollingEnabled = false
    recyclerView.isNestedScrollingEnabled = false
  }

  private fun bindProductHeader(product: PurchProduct) {

    xmlModel.location.set(product.product_img)
    xmlModel.author.set(product.product_name)
    // For example, user_time 8 shows as "8节".
    xmlModel.caption.set("%d节".format(product.user_time))
    xmlModel.tip.set("%d道".format(product.user_question))

  }

  private fun bindProduct(product: PurchProduct) {

    // These fields are set first, so the next bindProducts call matches against this product's id.
    currentProduct = product
    productId = product.product_id
    purchaseId = product.id
    // Stores the product id in the app-wide session as well as in this fragment.
    UserSession.instance.setProductId(productId)

    // When newest_info is null, each bind call below receives null.
    val newestInfo = product.newest_info

    //provide bindings
    bindProductHeader(product)

    //provide schedule lists
    bindLearnCourses(newestInfo?.learn_course_list)
    bindLiveList(newestInfo?.live_list)

    //provide exam month
    bindExamMonth(newestInfo?.exam_month)

    //provide protocol
    checkAgreement(product)
  }

  /**
   * The loop has no break, so with duplicate ids the last match wins. With ids [3, 7, 9] and
   * productId 7 it binds index 1, and with no match it binds index 0. Index 0 is read even when
   * nothing matches, so the list must not be empty.
   */
  override fun bindProducts(purchProducts: ArrayList<PurchProduct>) {

    // pick the product matching the current product id, the first one otherwise
    var currentIndex = 0
    for (i in 0 until purchProducts.size) {
      val product = purchProducts[i]
      if (productId == product.product_id) {
        currentIndex = i
      }
    }

    bindProduct(purchProducts[currentIndex])
  }

  override fun initView() {
    super.initView()
    xmlModel.cancelClickListener = View.OnClickListener {

      // LearnCourseActivity parses this list from its "json" extra.
      LearnCourseActivity.launch(activity, JSONUtils.toJson(products))
    }
  }

  override fun createItemModel(entity: Any?, binding: ViewDataBinding, position: Int)
      : BindingItem {
    val itemViewModel = super.createItemModel(entity, binding, position)
    if (entity is PurchProduct.NewestInfoBean.LearnCourseListBean) {
      // The cast assumes the base class builds a HomeStatusViewModel for course rows, and it throws
      // otherwise.
      with(itemViewModel as HomeStatusViewModel) {
        // Puts the course's ut value into the start-time format string as the row hint.
        hint.set(getString(R.string.learn_start_time_format, entity.ut))
      }
    }
    return itemViewModel
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    // product picked in LearnCourseActivity
    if (Activity.RESULT_OK == resultCode) {
      if (0x10 == requestCode) {

        // A missing result intent or extra falls back to "{}" before parsing.
        val json = data?.getStringExtra("product") ?: "{}"
        val purchProduct = JSONUtils.fromJson(json, PurchProduct::class.java)
        // Nothing is rebound when parsing returns null.
        if (purchProduct != null) bindProduct(purchProduct)
      }
    }
  }

  companion object {

    fun newInstance(): LearnFragment {

      val fragment = LearnCourseFragment()
      // Arguments are an empty Bundle.
      fragment.arguments = Bundle()

      return fragment
    }
  }
}
