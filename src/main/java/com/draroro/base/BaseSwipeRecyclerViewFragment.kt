/*
 * Builds a data-bound fragment around a SuperRecyclerView with optional pull-to-refresh and
 * load-more. onCreateView inflates the binding, then onViewCreated runs initRecycleView, which
 * installs the layout manager, an optional decoration and a SwipeAdapter wrapped in
 * WrapperAdapter. Subclasses supply the list view, layout manager, item layout and per-item model.
 * They opt into refresh or paging by overriding the isCan flags and the matching callbacks.
 */
package com.draroro.base

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.draroro.superrecyclerview.OnMoreListener
import com.draroro.superrecyclerview.SuperRecyclerView
import com.draroro.superrecyclerview.WrapperAdapter

/**
 * 基本的刷新、加载更多界面功能
 */
abstract class BaseSwipeRecyclerViewFragment<B : ViewDataBinding> : BaseBindingFragment<B>() {
    abstract fun getRecyclerView(): SuperRecyclerView

    abstract fun initLayoutManager(): RecyclerView.LayoutManager

    abstract fun getItemLayoutID(): Int

    abstract fun initItemXmlModel(item: Any?, binding: ViewDataBinding): BaseXmlModel

    /**
     * Assigned in initRecycleView, so getBaseAdapter throws if it is called before onViewCreated.
     */
    private var baseAdapterField: SwipeAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        initListener()
        // binding is assigned just above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so getRecyclerView can reach the views inflated there.
        initRecycleView()
    }

    open fun initRecycleView() {
        getRecyclerView().layoutManager = initLayoutManager()
        initItemDecoration()?.let { getRecyclerView().addItemDecoration(it) }
        baseAdapterField = initSwipeAdapter()
        // The wrapper becomes the RecyclerView's adapter; addHeaderView and addFooterView cast
        // back to it, while baseAdapterField keeps the inner adapter for data changes.
        getRecyclerView().adapter = WrapperAdapter(context, baseAdapterField)
        //init refresh
        if (isCanRefresh()) {
            getRecyclerView().setRefreshListener { onRefresh() }
        }
        //init load more
        if (isCanLoadMore()) {
            getRecyclerView().setOnMoreListener(object : OnMoreListener {
                // The paging arguments are ignored; every request just forwards to onLoadMore.
                override fun onMoreAsked(totalItemCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
                    onLoadMore()
                }
            })
        }
    }

    open fun isCanRefresh(): Boolean {
        return false
    }

    open fun isCanLoadMore(): Boolean {
        return false
    }

    open fun onRefresh() {
    }

    open fun onLoadMore() {
    }

    open fun initItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    open fun initSwipeAdapter(): SwipeAdapter {
        return object : SwipeAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwipeViewHolder {
                // Each row inflates the subclass item layout, and the holder's initXmlModel hands
                // that same binding to initItemXmlModel.
                val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutID(), parent, false)
                return object : SwipeViewHolder(parent.context, binding) {
                    override fun initXmlModel(item: Any?): BaseXmlModel {
                        return initItemXmlModel(item, binding)
                    }
                }
            }

        }
    }

    fun addHeaderView(headerView: View) {
        // The adapter is only set by initRecycleView, so header and footer views must be added
        // after onViewCreated.
        if (getRecyclerView().adapter == null) throw NullPointerException("setAdapter must be called first!")
        (getRecyclerView().adapter as WrapperAdapter).addHeaderView(headerView)
    }

    fun addFooterView(footerView: View) {
        if (getRecyclerView().adapter == null) throw NullPointerException("setAdapter must be called first!")
        (getRecyclerView().adapter as WrapperAdapter).addFooterView(footerView)
    }

    fun getBaseAdapter(): SwipeAdapter {
        return baseAdapterField!!
    }

}
