package com.draroro.base

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items, each shown by a BaseViewHolder that the subclass creates.
 */
abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /** The live list; changing it directly tells the list nothing. */
    val data: ArrayList<Any> = ArrayList()

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindViewHolder(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    fun setData(objects: ArrayList<out Any>) {
        data.clear()
        data.addAll(objects)
        notifyDataSetChanged()
    }

    /** Adds the items after the current ones. */
    fun append(objects: ArrayList<out Any>) {
        val size = data.size
        data.addAll(objects)
        if (size > 0 && objects.isNotEmpty()) notifyItemRangeInserted(size, objects.size) else notifyDataSetChanged()
    }

    fun remove(item: Any) {
        data.remove(item)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
