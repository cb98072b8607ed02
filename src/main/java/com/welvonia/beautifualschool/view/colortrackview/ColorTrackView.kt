/*
 * Draws one line of text centred in the view twice. The first pass draws it whole in the origin
 * color; the second redraws a progress-wide slice, clipped from the left or the right, in the
 * change color. Every setter stores its value and invalidates. Text and size changes also request
 * layout, because onMeasure sizes the view to the text width and font height plus padding.
 */
package com.welvonia.beautifualschool.view.colortrackview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 文字颜色渐变的标签：progress 部分用变化色绘制，其余用原色
 *
 * direction 0 时变化色从左边开始铺，1 时从右边开始铺。
 */
class ColorTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var text = ""
    private var progress = 0f
    private var direction = DIRECTION_LEFT
    private var textOriginColor = Color.BLACK
    private var textChangeColor = Color.RED

    init {
        // Defaults to 14sp in pixels until setCtvTextSize changes it.
        paint.textSize = 14 * resources.displayMetrics.scaledDensity
    }

    fun setText(text: String) {
        this.text = text
        requestLayout()
        invalidate()
    }

    /**
     * Text size in pixels; 0 or less keeps the current size.
     */
    fun setCtvTextSize(size: Int) {
        if (size > 0) {
            paint.textSize = size.toFloat()
            requestLayout()
            invalidate()
        }
    }

    fun setProgress(progress: Float) {
        // Clamped so the slice never runs past the text: 1.3 becomes 1 and -0.2 becomes 0.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()
    }

    fun setDirection(direction: Int) {
        // Only 0 fills from the left; any other value, including 1, fills from the right.
        this.direction = direction
        invalidate()
    }

    fun setTextOriginColor(color: Int) {
        textOriginColor = color
        invalidate()
    }

    fun setTextChangeColor(color: Int) {
        textChangeColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fm = paint.fontMetricsInt
        val w = paint.measureText(text).toInt() + paddingLeft + paddingRight
        // The height spans ascent to descent plus padding. resolveSize then applies the parent's
        // EXACTLY or AT_MOST limit.
        val h = fm.descent - fm.ascent + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val textWidth = paint.measureText(text)
        val startX = (width - textWidth) / 2f
        val fm = paint.fontMetrics
        // Centres the font box vertically. With top -30 and bottom 8 in a 50px view, the baseline
        // is (50 - 8 + 30) / 2 = 36.
        val baseline = (height - fm.bottom - fm.top) / 2f
        // Text 100px wide at progress 0.3 gives a 30px slice: startX to startX + 30 for direction
        // 0, or startX + 70 to startX + 100 otherwise.
        val split = textWidth * progress
        // The changed part is the left share for direction 0 and the right share for 1.
        val changeStart = if (direction == DIRECTION_LEFT) startX else startX + textWidth - split
        drawClipped(canvas, textOriginColor, startX, baseline, startX, startX + textWidth)
        // Drawn second, so inside the slice it covers the origin-colored pixels.
        drawClipped(canvas, textChangeColor, startX, baseline, changeStart, changeStart + split)
    }

    private fun drawClipped(canvas: Canvas, color: Int, x: Float, y: Float, left: Float, right: Float) {
        // An empty slice, as at progress 0, draws nothing.
        if (right <= left) return
        // save and restore keep this clip from affecting the next draw.
        canvas.save()
        canvas.clipRect(left, 0f, right, height.toFloat())
        paint.color = color
        canvas.drawText(text, x, y, paint)
        canvas.restore()
    }

    companion object {
        const val DIRECTION_LEFT = 0
        const val DIRECTION_RIGHT = 1
    }
}
