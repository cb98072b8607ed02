/*
 * Caps the list's height by always measuring it with an AT_MOST spec of maxHeight. That limit is
 * read from android:maxHeight, or is half the screen height when the attribute is missing or zero.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

/**
 * 限高列表：高度随条目增长，最多到 android:maxHeight（未设置时为屏幕高度的一半），再多就滚动
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val maxHeight: Int

    init {
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.maxHeight))
        val fromLayout = a.getDimensionPixelSize(0, 0)
        a.recycle()
        maxHeight = if (fromLayout > 0) fromLayout else resources.displayMetrics.heightPixels / 2
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is ignored, so even a fixed height set in the layout is
        // replaced by this cap.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }
}
