/*
 * Keeps its own copy of the item list and holds a single change callback, which LoopViewLayout
 * installs. setDatas replaces the list and invokes that callback, and subclasses build each item's
 * view by position in getView.
 */
package com.beltetra.library.adapter

import android.view.View
import android.view.ViewGroup

/**
 * Supplies the item views of a LoopViewLayout; setDatas replaces the items and makes the layout
 * rebuild them.
 */
abstract class LoopViewAdapter<T> {
    private val datas = ArrayList<T>()
    private var onChanged: (() -> Unit)? = null

    abstract fun getView(position: Int, convertView: View?, parent: ViewGroup): View

    fun setDatas(list: List<T>) {
        // The caller's list is copied in, so later changes to that list are not seen until
        // setDatas is called again.
        datas.clear()
        datas.addAll(list)
        onChanged?.invoke()
    }

    fun getItemAs(position: Int): T = datas[position]

    fun getCount(): Int = datas.size

    internal fun setOnChanged(listener: (() -> Unit)?) {
        onChanged = listener
    }
}
