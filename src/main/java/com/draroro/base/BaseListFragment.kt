package com.draroro.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.draroro.superrecyclerview.SuperRecyclerView

/**
 * A list page: once its view exists it sets up the list (rows of getItemLayoutId made into view
 * models by createItem), pull to refresh (onRefresh) and load more (loadData) as enabled, then
 * calls startLoading.
 */
abstract class BaseListFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {

    abstract fun getRecyclerView(): SuperRecyclerView

    abstract fun getItemLayoutId(): Int

    abstract fun createItem(item: Any?, binding: ViewDataBinding, position: Int): BindingItem

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    /** Loads the next page. */
    abstract fun loadData()

    open fun startLoading() {}

    /** Called once for each row layout that is made. */
    open fun adjustItemImageHeight(binding: ViewDataBinding) {}

    open fun isRefreshEnabled(): Boolean = false

    open fun isLoadMoreEnabled(): Boolean = false

    open fun onRefresh() {}

    private val listAdapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val itemBinding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false)
            adjustItemImageHeight(itemBinding)
            return object : BaseViewHolder(itemBinding) {
                override fun initXmlModel(item: Any?, position: Int): BindingItem {
                    return createItem(item, itemBinding, position)
                }
            }
        }
    }

    fun getAdapter(): BaseAdapter = listAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = getRecyclerView()
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = listAdapter
        if (isRefreshEnabled()) {
            recyclerView.setRefreshListener { onRefresh() }
        }
        if (isLoadMoreEnabled()) {
            recyclerView.setOnMoreListener { _, _, _ -> loadData() }
        }
        startLoading()
    }
}
