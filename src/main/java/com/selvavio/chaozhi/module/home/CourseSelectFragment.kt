/*
 * Fetches the subject list and builds one scrollable tab per subject. Each tab has its own
 * CourseSelectSubFragment keyed by the subject id. The fragment is registered on the default
 * EventBus from onCreateView until onDestroyView, so a CourseTabEvent can switch the pager to
 * another page. initCustomView starts the request, and a successful response fills three parallel
 * lists that the pager adapter reads by the same position.
 */
package com.selvavio.chaozhi.module.home

import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selvavio.chaozhi.R
import com.selvavio.chaozhi.api.Api
import com.selvavio.chaozhi.api.response.SubjectsResponse
import com.selvavio.chaozhi.databinding.FragmentCourseSelectBinding
import com.selvavio.chaozhi.event.CourseTabEvent
import com.draroro.api.ApiException
import com.draroro.base.BaseBindingFragment
import com.draroro.util.showToast

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.fragment_course_select.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CourseSelectFragment : BaseBindingFragment<FragmentCourseSelectBinding>() {
    companion object {
        fun newInstance(): CourseSelectFragment {

            val fragment = CourseSelectFragment()
            Bundle()
            return fragment
        }
    }

    /**
     * subjects, titles and fragments are filled together in initTab, so index i in each list
     * refers to the same subject.
     */
    private val subjects = arrayListOf<SubjectsResponse>()
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The check stops a second registration when the view is created again for the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Unregistering here stops events from arriving after the views that onEvent touches are
        // gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(courseTabEvent: CourseTabEvent) {
        // The event index is a page position, in the order the subjects came back from the server.
        viewPager.currentItem = courseTabEvent.index
    }

    override fun initCustomView() {
        getSubjects()
    }

    private fun getSubjects() {
        addDisposable(Api.getInstance()
                .subjects
                .success(Consumer<ArrayList<SubjectsResponse>> {
                    initTab(it)
                })
                .error(Consumer<ApiException> {
                    // On failure, only a toast is shown, and any tabs already built stay as they
                    // were.
                    context?.showToast(it.message)
                })
                .subscribe())
    }

    private fun initTab(it: ArrayList<SubjectsResponse>) {
        // Clearing first means a later response replaces the tabs instead of adding to them.
        subjects.clear()
        titles.clear()
        fragments.clear()
        subjects.addAll(it)
        subjects.forEach { sq ->
            titles.add(sq.name)
            fragments.add(CourseSelectSubFragment.factory.newInstance(sq.id))
        }
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

        }
        // Keeps up to five pages on each side of the current one alive, so nearby subject pages
        // are not rebuilt when the user swipes.
        viewPager.offscreenPageLimit = 5
        // Creates one tab per adapter page, labelled with getPageTitle, and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_select
    }

    override fun initXmlModel() {

    }

    override fun updateView() {

    }
}
