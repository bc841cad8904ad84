/*
 * Shows the details of one purchased course. newInstance puts the PurchProduct in the arguments
 * bundle, and initData reads it back into mPurchProduct. onViewCreated then copies its image,
 * names, lesson count and question count into a CourseXmlModel and binds that model to the layout.
 * The fields are filled only if initData has run before onViewCreated.
 */
package com.selvavio.chaozhi.module.home

import android.os.Bundle
import android.view.View

import com.selvavio.chaozhi.R
import com.selvavio.chaozhi.api.bean.PurchProduct
import com.selvavio.chaozhi.databinding.FragmentCourseBinding
import com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel
import com.draroro.base.BaseBindingFragment

class CourseFragment : BaseBindingFragment<FragmentCourseBinding>() {
    companion object {
        fun newInstance(purchProduct: PurchProduct): CourseFragment {

            val args = Bundle()
            // The "data" key must match the one read back in initData.
            args.putParcelable("data", purchProduct)
            val fragment = CourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The model is created on first access and reused for the life of this fragment instance.
     */
    private val xmlModel: CourseXmlModel by lazy { CourseXmlModel() }
    private var mPurchProduct: PurchProduct? = null

    override fun initData() {
        mPurchProduct = arguments?.getParcelable("data")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xmlModel.image.set(mPurchProduct?.product_img)
        xmlModel.title.set(mPurchProduct?.product_name)
        xmlModel.subTitle.set(mPurchProduct?.product_sub_name)
        // The count is formatted with a unit suffix, so 12 becomes "12节". With no product, %d
        // receives null, and java.util.Formatter then prints "null" before the suffix.
        xmlModel.time.set(String.format("%d节", mPurchProduct?.user_time))
        xmlModel.question.set(String.format("%d道", mPurchProduct?.user_question))
        // binding variable id 1 holds the xml model
        binding?.setVariable(1, xmlModel)
        // Applies the values set above at once instead of waiting for the next frame.
        binding?.executePendingBindings()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course
    }

    override fun initView() {

    }

    override fun initListener() {

    }
}
