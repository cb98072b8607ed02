package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 纵向列表布局，列表数据在布局中途被替换时不崩溃
 */
class MyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // A list replaced while a layout pass is running makes RecyclerView throw
        // "Inconsistency detected"; that pass is skipped and the next one lays out the new data.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("MyLinearLayoutManager", "onLayoutChildren", e)
        }
    }
}
