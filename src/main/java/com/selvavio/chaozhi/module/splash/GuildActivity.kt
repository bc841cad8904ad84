/*
 * Shows a first-launch guide as a swipeable `ViewPager` of full-screen images. The page count
 * comes from the `guild_num` integer resource, and one `ImageView` is created per page. The
 * adapter gives each view the welcome drawable at the same index. The start button shows only on
 * the last page. Tapping it records that the first launch is done, opens `HomeActivity` and closes
 * this screen.
 */
package com.selvavio.chaozhi.module.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.selvavio.chaozhi.binding.AbstractPagerBinding
import com.selvavio.chaozhi.module.home.HomeActivity
import com.selvavio.chaozhi.network.UserSession
import com.draroro.base.BaseBindingActivity
import com.draroro.frame.statusbar.StatusBarDarkMode
import com.beltenor.xuezhi.R

/**
 *    欢迎页
 */
class GuildActivity:BaseBindingActivity<AbstractPagerBinding>() {
    companion object IntentLauncher{
       /**
        * A null activity is silently ignored.
        */
       fun start(activity: Activity?){
            if(activity!=null)
                activity.startActivity(Intent(activity, GuildActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guild
    }

    override fun initListener() {
    }

    override fun initData() {
        // The same count sets the number of pages and the index of the last page in
        // `onPageSelected`.
        val count = resources.getInteger(R.integer.guild_num)
        val views = ArrayList<ImageView>()
        for (i in 0 until count){
            val imageView = ImageView(this)
            views.add(imageView)
        }
        val viewPager = findViewById<ViewPager>(R.id.vp_guide)
        viewPager.adapter = GuildPagerAdapter(views)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Visibility changes only when a page is selected; before any swipe, the button keeps
            // the state set in the layout. With `count` 4, it appears only at position 3.
            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.guide_start).visibility = if(position == count-1) View.VISIBLE else View.GONE
            }

        })
        findViewById<TextView>(R.id.guide_start).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The first-launch flag is marked before navigating, and `finish` removes the
                // guide from the back stack so Back cannot return to it.
                UserSession.instance.markFirstLaunchDone()
                HomeActivity.start(this@GuildActivity)
                finish()
            }
        })
    }

    override fun initStatusBar() {
        StatusBarDarkMode.setTransparentLightStatusBar(window)
        super.initStatusBar()
    }

    override fun initFinish() {
    }

    /**
     * The adapter reuses the views passed in and never creates new ones. A page that is destroyed
     * and shown again gets the same `ImageView` back.
     */
    class GuildPagerAdapter(private var mViews:List<View>): PagerAdapter(){
        private val guideImages = intArrayOf(
            R.drawable.img_welcome_1,
            R.drawable.img_welcome_2,
            R.drawable.img_welcome_3,
            R.drawable.img_welcome_4
        )
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Detaches the view only; the instance stays in `mViews` for reuse.
            container.removeView(obj as View)
        }
        override fun getCount(): Int {
            return mViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Page `position` uses the view and drawable at that same index in `mViews` and
            // `guideImages`.
            val view = mViews[position] as ImageView
            view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.scaleType = ImageView.ScaleType.FIT_XY
            view.setBackgroundResource(guideImages[position])
            container.addView(view)
            // The view itself is the page key, which is why `isViewFromObject` is a plain equality
            // check.
            return view
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

    }
}
