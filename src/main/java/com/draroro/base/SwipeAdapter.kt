/*
 * Holds the rows of the swipe list in an untyped ArrayList and binds each row through
 * SwipeViewHolder.bindViewHolder. Every mutator changes the list and then notifies the
 * RecyclerView, mostly with a full notifyDataSetChanged.
 */
package com.draroro.base

import com.draroro.superrecyclerview.swipe.BaseSwipeAdapter

abstract class SwipeAdapter : BaseSwipeAdapter<SwipeViewHolder>() {
    private val data = ArrayList<Any>()

    override fun onBindViewHolder(viewHolder: SwipeViewHolder, position: Int) {
        viewHolder.bindViewHolder(getItem(position))
    }

    /**
     * Ids equal positions, so an item's id shifts after an insert or remove.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setData(objects: ArrayList<out Any>) {
        data.clear()
        append(objects)
    }

    fun append(objects: ArrayList<out Any>) {
        val size = data.size
        val objectsSize = objects.size
        data.addAll(objects)

        // With 10 rows and 5 appended, this notifies an insertion at 10 for 5 rows. An empty list
        // or an empty batch falls back to a full refresh, which setData relies on after clear.
        if (size > 0 && objectsSize > 0)
            notifyItemRangeInserted(size, objectsSize)
        else
            notifyDataSetChanged()
    }

    fun add(any: Any) {
        data.add(any)
        notifyDataSetChanged()
    }

    fun insert(index: Int, any: Any) {
        data.add(index, any)
        notifyDataSetChanged()
    }

    fun set(index: Int, any: Any) {
        // Skips -1, so the result of index for a missing item can be passed in directly.
        if (index != -1) {
            data[index] = any
            notifyDataSetChanged()
        }
    }

    fun remove(any: Any) {
        data.remove(any)
        notifyDataSetChanged()
    }

    fun remove(position: Int) {
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun index(o: Any): Int {
        return data.indexOf(o)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    operator fun contains(o: Any): Boolean {
        return data.contains(o)
    }

    fun getItem(position: Int): Any? {
        return data[position]
    }

    /**
     * Returns the live backing list, so edits made through it are not announced by the notify
     * calls.
     */
    fun getData(): ArrayList<Any>? {
        return data
    }
}
