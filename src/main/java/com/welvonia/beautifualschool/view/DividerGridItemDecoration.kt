/*
 * Spaces out the cells of a grid list and paints a drawable into those gaps. getItemOffsets
 * reserves room around each cell from its adapter position and the span count. onDraw then fills,
 * for every visible child, the strips between the child and its decorated bounds, so the painted
 * area matches the reserved space. Every item is taken as one span wide, so its column is simply
 * the position modulo the span count.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格分割线：格子之间留 space dp 的间距（外边缘不留），间距里画 drawable
 */
class DividerGridItemDecoration(
    context: Context?,
    space: Float,
    @DrawableRes drawableId: Int
) : RecyclerView.ItemDecoration() {

    private val ctx: Context = requireNotNull(context) { "DividerGridItemDecoration needs a context" }
    /**
     * Converts dp to pixels rounded to the nearest pixel, e.g. 6 dp at density 2 gives 12 px.
     */
    private val spacing: Int = (space * ctx.resources.displayMetrics.density + 0.5f).toInt()
    private val divider: Drawable? = ContextCompat.getDrawable(ctx, drawableId)
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // A layout manager that is not a GridLayoutManager counts as one column, so each cell gets
        // no side gaps and only a top gap between rows.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        // The gaps are shared so every column keeps the same width, e.g. 3 columns and 6 dp give
        // 0/4, 2/2 and 4/0 dp on the left/right.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        // Only cells after the first row get a top gap, so the top outer edge stays flush with the
        // list.
        outRect.top = if (position >= spanCount) spacing else 0
        outRect.bottom = 0
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The decorated bounds include the offsets from getItemOffsets and the margins; the
            // four fills cover the strips above, left of, right of and below the child, and the
            // translation moves them along with an animating child.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val dx = child.translationX.toInt()
            val dy = child.translationY.toInt()
            fill(c, d, bounds.left, bounds.top, bounds.right, child.top, dx, dy)
            fill(c, d, bounds.left, child.top, child.left, child.bottom, dx, dy)
            fill(c, d, child.right, child.top, bounds.right, child.bottom, dx, dy)
            fill(c, d, bounds.left, child.bottom, bounds.right, bounds.bottom, dx, dy)
        }
    }

    private fun fill(c: Canvas, d: Drawable, l: Int, t: Int, r: Int, b: Int, dx: Int, dy: Int) {
        // Strips with no area are skipped, e.g. the left strip of a first-column cell, whose left
        // offset is 0.
        if (r <= l || b <= t) return
        d.setBounds(l + dx, t + dy, r + dx, b + dy)
        d.draw(c)
    }
}
