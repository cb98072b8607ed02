/*
 * Draws a rounded-rectangle border stroked in full with a gradient that slides along the outline,
 * plus a short, round-capped solid line travelling the same outline. onBoundsChange builds the
 * inset outline and measures its length. draw turns the animator's 0..1 value into a distance
 * along that outline and derives both the gradient ends and the line segment from it. setVisible
 * starts or cancels the animator, so a hidden drawable stops redrawing.
 */
package com.welvonia.beautifualschool.view

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

import kotlin.math.max
import kotlin.math.min

/**
 * 沿圆角边框循环移动的光圈和实线
 *
 * @property cornerRadius 圆角
 * @property glowColors  光圈渐变颜色
 * @property glowWidth  光圈宽度
 * @property lineWidth  线宽
 * @property lineColor  线色
 * @property lineLength  线长
 * @property animator  动画
 */


@Suppress("DEPRECATION")
class CombinedBorderGlowDrawable(
    private val cornerRadius: Float,
    private val glowWidth: Float,
    glowColors: IntArray,
    private val lineWidth: Float,
    private val lineColor: Int,
    private val lineLength: Float,
    duration: Long
) : Drawable() {

    private val glowColors = glowColors.clone()
    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fullPath = Path()
    private val glowPath = Path()
    private val linePath = Path()
    private val pathMeasure = PathMeasure()
    private val rect = RectF()
    /**
     * Stays 0 until the first onBoundsChange, and draw does nothing while it is 0.
     */
    private var pathLength = 0f

    /**
     * The animator starts at construction and repeats while the drawable is visible; each update
     * redraws the drawable, so drawing runs as long as the animator runs.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { invalidateSelf() }
        start()
    }

    init {
        glowPaint.style = Paint.Style.STROKE
        glowPaint.strokeWidth = glowWidth

        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineWidth
        linePaint.color = lineColor
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    override fun draw(canvas: Canvas) {
        if (pathLength == 0f) return

        val progress = animator.animatedValue as Float
        val startOffset = progress * pathLength

        // 光圈
        val glowStart = max(0f, startOffset - pathLength / 2)
        // The gradient spans half the outline on each side of the offset, clamped to the path. For
        // example, length 400 and progress 0.25 give offset 100, start 0 and end 300.
        val glowEnd = min(pathLength, startOffset + pathLength / 2)
        val pos1 = FloatArray(2)
        val pos2 = FloatArray(2)
        pathMeasure.getPosTan(glowStart, pos1, null)
        pathMeasure.getPosTan(glowEnd, pos2, null)
        // Rebuilt every frame because its end points move. CLAMP holds the end colours beyond
        // them.
        val glowGradient = LinearGradient(
            pos1[0], pos1[1],
            pos2[0], pos2[1],
            glowColors, null,
            Shader.TileMode.CLAMP
        )
        glowPaint.shader = glowGradient
        canvas.drawPath(fullPath, glowPaint)

        // 实线
        val lineStart = max(0f, startOffset - lineLength / 2)
        // Clamping shortens the line near the ends of the path. For example, length 400,
        // lineLength 60 and offset 10 give the segment 0..40.
        val lineEnd = min(pathLength, startOffset + lineLength / 2)
        // Cleared first because getSegment adds to the destination path.
        linePath.rewind()
        pathMeasure.getSegment(lineStart, lineEnd, linePath, true)
        canvas.drawPath(linePath, linePaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Inset by half the wider stroke so neither stroke spills past the bounds. For example,
        // glowWidth 8 and lineWidth 4 inset each side by 4.
        val strokeOffset = max(glowWidth, lineWidth) / 2f
        rect.set(
            bounds.left + strokeOffset,
            bounds.top + strokeOffset,
            bounds.right - strokeOffset,
            bounds.bottom - strokeOffset
        )
        fullPath.rewind()
        fullPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        pathMeasure.setPath(fullPath, false)
        pathLength = pathMeasure.length
    }

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (visible) {
            // Starts only on a restart request or when not already running, so repeated visible
            // calls do not reset the sweep.
            if (restart || !animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
        return changed
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
