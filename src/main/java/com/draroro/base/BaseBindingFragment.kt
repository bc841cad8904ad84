/*
 * Provides a base fragment for screens that use data binding. Subclasses supply a layout id and
 * fill in `initData`, `initView` and `initListener`. `onCreate` runs `initData` first.
 * `onCreateView` then inflates the binding and runs `initView` and `initListener`. Rx
 * subscriptions registered through `addDisposable` are cleared when the view is destroyed.
 */
package com.draroro.base

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 *    描述：mvvm view 层 采用binding 方式对数据进行绑定
 */
abstract class BaseBindingFragment <out B: ViewDataBinding>:Fragment() {
    /**
     * Stays null until `onCreateView` inflates the layout. `binding2` returns this same reference.
     */
    protected var binding: @UnsafeVariance B? = null

    private val disposables = CompositeDisposable()

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * A null disposable is ignored, so callers can pass the result of an optional subscription
     * straight in.
     */
    fun addDisposable(disposable: Disposable?){
        if(disposable!=null){
            disposables.add(disposable)
        }
    }

    /**
     * Disposes every tracked subscription but leaves the container usable, so later
     * `addDisposable` calls still work.
     */
    fun clearDisposables() = disposables.clear()

    /**
     * Does nothing unless the fragment is attached to a `BaseBindingActivity`; that host shows the
     * dialog.
     */
    fun <D: AlertDialog> showDialog(clazz: Class<D>){
        val activity = activity
        if(isAdded && activity!=null&&activity is BaseBindingActivity<*>){
            activity.showDialog(clazz)
        }
    }

    fun dismissLoading(){
        val activity = activity
        if(isAdded && activity!=null && activity is BaseBindingActivity<*>){
            activity.closeLoadingDialog()
        }
    }

    open fun initListener(){}

    /**
     * 初始化数据
     */
    open fun initData(){}

    /**
     * 初始化界面
     */
    abstract fun initView()

    protected val binding2 get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so overrides must not touch `binding` here.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToRoot` is false because the fragment manager adds the returned root to
        // `container` itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),getLayoutId(),container,false)
        initView()
        initListener()
        return binding?.root
    }

    override fun onDestroyView() {
        // Subscriptions follow the view lifecycle, so callbacks stop before the views they touch
        // go away.
        clearDisposables()
        super.onDestroyView()
    }
}
