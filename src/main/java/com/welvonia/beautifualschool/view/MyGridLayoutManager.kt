/*
 * Grid layout manager that catches an IndexOutOfBoundsException from a layout pass and logs it, so
 * that pass is dropped instead of crashing the app.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格布局，列表数据在布局中途被替换时不崩溃
 */
class MyGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Same guard as MyLinearLayoutManager: a pass that meets stale positions is skipped.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Log.e("MyGridLayoutManager", "onLayoutChildren", e)
        }
    }
}
