/*
 * Shows the Mine tab as the fragment_mine layout: a header with the signed-in user's name and
 * avatar, and a list of two fixed rows. Each Row pairs an icon and a title resource with the
 * screen it opens, and the adapter turns a Row into a HomeImageViewModel for item_mine. The rows
 * are set once in onViewCreated. showUser refreshes the header on each resume and each time the
 * tab is shown again, so it reflects the session's current user.
 */
package com.selvavio.chaozhi.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.draroro.base.BaseAdapter
import com.draroro.base.BaseBindingFragment
import com.draroro.base.BaseViewHolder
import com.draroro.base.BindingItem
import com.draroro.superrecyclerview.SuperRecyclerView
import com.selvavio.chaozhi.binding.RecyclerListBinding
import com.selvavio.chaozhi.module.datalibrary.MyDataLibraryActivity
import com.selvavio.chaozhi.module.home.viewmodel.HomeImageViewModel
import com.selvavio.chaozhi.module.setting.SettingActivity
import com.selvavio.chaozhi.network.UserSession
import com.beltenor.xuezhi.R

/**
 * The Mine tab: the signed-in user (avatar and name) and a row for each of the user's own
 * screens, my downloads and settings.
 */
class MineFragment : BaseBindingFragment<RecyclerListBinding>() {

    private class Row(val icon: Int, val title: Int, val open: () -> Unit)

    /**
     * Built on first use in onViewCreated. The lambdas read activity only when tapped, so they use
     * whatever activity the fragment is attached to at that moment.
     */
    private val rows by lazy {
        arrayListOf(
            Row(R.drawable.ic_mine_download, R.string.my_download) { MyDataLibraryActivity.start(activity) },
            Row(R.drawable.ic_mine_setting, R.string.setting) { SettingActivity.Companion.start(activity) }
        )
    }

    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return object : BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_mine, parent, false)) {
                override fun initXmlModel(item: Any?, position: Int): BindingItem {
                    val row = item as Row
                    return HomeImageViewModel().apply {
                        image.set(ContextCompat.getDrawable(parent.context, row.icon))
                        caption.set(getString(row.title))
                        // Only the first row, at position 0, gets loading set to true.
                        loading.set(position == 0)
                        visible.set(false)
                        enabled.set(true)
                        // The click calls the row's own open lambda, so the target screen comes
                        // from the Row and not from the position.
                        clickListener = View.OnClickListener { row.open() }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<SuperRecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setData(rows)
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    /**
     * Switching tabs with hide and show does not call onResume, so the header is also refreshed
     * here when the tab comes back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) showUser()
    }

    private fun showUser() {
        // Returns early before the view is created or after it is destroyed, when there are no
        // views to fill.
        val root = view ?: return
        val user = UserSession.instance.getUser()
        // A null or empty name falls back to the phone number, and no user at all gives an empty
        // text.
        root.findViewById<TextView>(R.id.name).text =
            if (user?.name.isNullOrEmpty()) user?.phone ?: "" else user?.name
        val avatar = root.findViewById<ImageView>(R.id.avatar)
        Glide.with(avatar).load(user?.avatar).placeholder(R.drawable.ic_avatar).circleCrop().into(avatar)
    }
}
