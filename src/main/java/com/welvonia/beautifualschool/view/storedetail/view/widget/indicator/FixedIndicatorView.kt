/*
 * Horizontal row that, after its children draw, paints a bar 20dp wide and 3dp tall at the bottom
 * edge under every child whose isSelected is true. Callers move the bar by toggling isSelected on
 * the children. Several selected children get several bars.
 */
package com.welvonia.beautifualschool.view.storedetail.view.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 固定等分的标签栏：子项横向排列，被选中（isSelected）的子项下方画一条指示线
 */
class FixedIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFFFFC700.toInt() }
    private val indicatorHeight = 3 * resources.displayMetrics.density
    private val indicatorWidth = 20 * resources.displayMetrics.density

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (!child.isSelected) continue
            // The centre comes from the child's left and right in this layout's coordinates; a
            // child spanning 200 to 400 with a 60px bar draws it from 270 to 330.
            val center = (child.left + child.right) / 2f
            canvas.drawRect(
                center - indicatorWidth / 2, height - indicatorHeight,
                center + indicatorWidth / 2, height.toFloat(), indicatorPaint
            )
        }
    }
}
