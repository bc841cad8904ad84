/*
 * Hosts a `WebFragment` built from the title and URL extras and forwards activity-level events to
 * it. Results from started activities and the Back key go to the fragment. Options-menu taps are
 * mapped back to an index in `menuTitles` and passed to `showMenu2`. `start` builds the launching
 * intent. `exitToHome` reads its `backHome` flag to decide whether to open `HomeActivity` before
 * finishing.
 */
package com.selvavio.chaozhi.module.web

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.selvavio.chaozhi.binding.LinearBaseBinding
import com.selvavio.chaozhi.module.home.HomeActivity
import com.draroro.base.BaseBindingActivity
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.beltenor.xuezhi.R

/**
 * 展示活动　web
 */
open class WebActivity : BaseBindingActivity<LinearBaseBinding>() {

    /**
     * Holds the fragment created in `initData`; the delegating methods skip their call while it is
     * null.
     */
    private var contentFragment: WebFragment? = null
    private val menuTitles = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initData() {
        contentFragment = WebFragment.newInstance(intent.getStringExtra(titleKey),intent.getStringExtra(urlKey))
        // `replace` ensures `container` holds only this fragment.
        supportFragmentManager.beginTransaction().replace(R.id.container,contentFragment!!).commit()
    }

    override fun initListener() {

    }

    override fun initStatusBar() {
        StatusBarDarkMode.setLightStatusBar(window)
        super.initStatusBar()
    }

    override fun initFinish() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded by hand after `super`, so the fragment sees every request code
        // this activity receives.
        contentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // `super` is not called, so the activity does not close on Back by itself; the fragment
        // decides what happens.
        contentFragment?.handleBackPress()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menu?.clear()
        // Item ids start above `FIRST_MENU`: index 0 gets id 2 and index 1 gets id 3. A single
        // title is shown in the action bar if there is room; with several titles, the items use
        // the default placement.
        for (index in 0 until  menuTitles.size){
            if(menuTitles.size == 1){
                menu?.add(0,index + 1 + FIRST_MENU,0,menuTitles[index])?.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            }else{
                menu?.add(0,index + 1 + FIRST_MENU,0,menuTitles[index])
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        super.onOptionsItemSelected(item)
        for (index in 0 until menuTitles.size){
            // Maps an id back to its index, so id 3 calls `showMenu2(1)`. Any selection returns
            // true, including ids outside this range.
            if(item?.itemId == index + 1 + FIRST_MENU){
                contentFragment?.showMenu2(index)
            }
        }
        return true
    }


    companion object{
        private val urlKey = "param_url"
        private val titleKey = "param_title"

        /**
         * The keys are private, so other classes read them through these getters.
         */
        fun getUrlKey() = urlKey
        fun getTitleKey() = titleKey
        const val FIRST_MENU = 1

        @JvmOverloads
        fun start(activity: Activity?,title:String?,url:String?,back2home:Boolean = false){
            if(activity!=null){
                val intent = Intent(activity,WebActivity::class.java)
                // null values are not put as extras
                if (url != null) intent.putExtra(urlKey,url)
                if (title != null) intent.putExtra(titleKey,title)
                // `exitToHome` reads this flag back with a default of false.
                intent.putExtra("backHome",back2home)
                activity.startActivity(intent)
            }
        }
    }

    fun exitToHome(){
        val backHome = intent.getBooleanExtra("backHome",false)
        if (backHome){
            HomeActivity.start(this)
        }
        finish()
    }

    fun setMenuTitles(list:ArrayList<String>){
        // Replaces the titles with a copy, so later changes to `list` do not affect the menu.
        this.menuTitles.clear()
        this.menuTitles.addAll(list)
    }
}
