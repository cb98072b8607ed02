/*
 * Places the adapter's item views on a ring by changing each child's translation, scale and alpha,
 * while the frame keeps every child centred in the same spot. Setting an adapter, or calling
 * setDatas on it, goes through rebuild, which recreates all children. Every setter, every layout
 * pass and every animation frame then calls applyTransforms, which works out each child's position
 * from angle and stores a back-to-front order. getChildDrawingOrder reads that stored order, so
 * nearer items are painted over farther ones. The animator runs only while the view is attached to
 * a window, and each restart begins from the current angle, so the ring does not jump.
 */
package com.beltetra.library

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.beltetra.library.adapter.LoopViewAdapter
import com.beltetra.library.listener.OnItemClickListener
import com.beltetra.library.listener.OnItemSelectedListener

import kotlin.math.cos
import kotlin.math.sin

/**
 * A 3D carousel: the adapter's items stand on a ring of radius r seen from a tilt of
 * loopRotationX degrees; items at the front are drawn full size and on top, items at the back
 * shrink to 1/multiple. With auto rotation on, the ring turns one degree every
 * autoRotationTime milliseconds.
 */
class LoopViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Ring radius in pixels. Zero or less makes applyTransforms use a third of the current width
     * instead, for example 300 for a view 900 pixels wide.
     */
    private var r = 0f
    private var multiple = 2f
    private var autoRotation = false
    private var autoRotationTime = 100L
    private var loopRotationX = 0
    /**
     * Current rotation in degrees. Item i sits at angle + i * 360 / n, and the animator keeps this
     * value below 360.
     */
    private var angle = 0f
    /**
     * Angle when the animator last started. Each frame adds the animated sweep of 0 to 360 onto
     * this value.
     */
    private var baseAngle = 0f
    private var adapter: LoopViewAdapter<*>? = null
    private var animator: ValueAnimator? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Index of the front child most recently reported to the selection listener. It is reset to -1
     * on rebuild, so the first transform after a rebuild always reports.
     */
    private var selectedItem = -1

    /**
     * Child indexes from back to front, used as the drawing and touch order.
     */
    private var order = IntArray(0)

    init {
        // getChildDrawingOrder is only consulted when this flag is on. Clipping is turned off so
        // that children translated or scaled past the frame's edges are still drawn.
        isChildrenDrawingOrderEnabled = true
        clipChildren = false
    }

    fun setR(r: Float): LoopViewLayout {
        this.r = r
        applyTransforms()
        return this
    }

    fun setMultiple(multiple: Float): LoopViewLayout {
        // A factor below 1 would make back items larger than front ones.
        this.multiple = multiple.coerceAtLeast(1f)
        applyTransforms()
        return this
    }

    fun setAutoRotation(autoRotation: Boolean): LoopViewLayout {
        this.autoRotation = autoRotation
        restartRotation()
        return this
    }

    fun setAutoRotationTime(autoRotationTime: Long): LoopViewLayout {
        // The floor of 1 ms keeps the animator duration positive. For example, 100 ms per degree
        // gives a full turn of 36000 ms.
        this.autoRotationTime = autoRotationTime.coerceAtLeast(1L)
        restartRotation()
        return this
    }

    fun setLoopRotationX(loopRotationX: Int): LoopViewLayout {
        this.loopRotationX = loopRotationX
        applyTransforms()
        return this
    }

    fun setAdapter(adapter: LoopViewAdapter<*>) {
        // Removes the callback from the previous adapter, so that its later setDatas calls no
        // longer rebuild this view.
        this.adapter?.setOnChanged(null)
        this.adapter = adapter
        adapter.setOnChanged { rebuild() }
        rebuild()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    private fun rebuild() {
        // All children are recreated from scratch. convertView is always passed as null, so the
        // adapter never receives a view to reuse.
        removeAllViews()
        selectedItem = -1
        val a = adapter ?: return
        for (i in 0 until a.getCount()) {
            val child = a.getView(i, null, this)
            // The click reports i, the adapter position captured when this child was created.
            child.setOnClickListener { onItemClickListener?.onItemClick(i, it) }
            addView(child, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        applyTransforms()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Re-running after every layout lets the width-based default radius follow changes in
        // size.
        applyTransforms()
    }

    private fun applyTransforms() {
        val n = childCount
        if (n == 0) return
        val radius = if (r > 0) r else width / 3f
        val tilt = sin(Math.toRadians(loopRotationX.toDouble())).toFloat()
        val depth = FloatArray(n)
        for (i in 0 until n) {
            // Items are spaced evenly around the ring. With n = 4 and angle 0, they sit at 0, 90,
            // 180 and 270 degrees, and the item at 0 has z = radius, which puts it at the front.
            val theta = Math.toRadians((angle + i * 360f / n).toDouble())
            val x = radius * sin(theta).toFloat()
            val z = radius * cos(theta).toFloat()
            // d runs from 0 at the back of the ring to 1 at the front.
            val d = if (radius > 0) (z / radius + 1f) / 2f else 1f
            // Worked example with multiple = 2: d = 1 gives (1 + 1) / 2 = 1, full size; d = 0.5
            // gives 0.75; d = 0 gives 0.5.
            val scale = (1f + (multiple - 1f) * d) / multiple
            val child = getChildAt(i)
            child.translationX = x
            // Depth becomes a vertical offset scaled by the sine of the tilt. With a tilt of 0 the
            // ring flattens to a horizontal line; with a positive tilt, front items move up and
            // back items move down.
            child.translationY = -z * tilt
            child.scaleX = scale
            child.scaleY = scale
            // Alpha runs from 0.4 at the back of the ring to 1.0 at the front.
            child.alpha = 0.4f + 0.6f * d
            depth[i] = d
        }
        // Sorting by ascending depth leaves the nearest child last, so it is drawn last and
        // appears on top. sortedBy is stable, so items at equal depth keep their index order.
        order = (0 until n).sortedBy { depth[it] }.toIntArray()
        val front = order.last()
        // The listener fires only when a different child reaches the front, not on every frame.
        if (front != selectedItem) {
            selectedItem = front
            onItemSelectedListener?.selected(front, getChildAt(front))
        }
        invalidate()
    }

    override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int =
        if (order.size == childCount) order[drawingPosition] else drawingPosition

    private fun restartRotation() {
        animator?.cancel()
        animator = null
        // When rotation is off or the view is detached, this only stops the old animator.
        // onAttachedToWindow calls this method again later.
        if (!autoRotation || !isAttachedToWindow) return
        baseAngle = angle
        val anim = ValueAnimator.ofFloat(0f, 360f)
        // The ring turns one degree per autoRotationTime milliseconds, so a full 360-degree sweep
        // lasts 360 times that value.
        anim.duration = 360 * autoRotationTime
        anim.interpolator = LinearInterpolator()
        anim.repeatCount = ValueAnimator.INFINITE
        anim.addUpdateListener {
            // The modulo keeps angle below 360. For example, a base of 350 plus a sweep of 20
            // gives 10.
            angle = (baseAngle + it.animatedValue as Float) % 360f
            applyTransforms()
        }
        animator = anim
        anim.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartRotation()
    }

    override fun onDetachedFromWindow() {
        // Ends the per-frame callbacks while the view is detached. Attaching again restarts the
        // animator from the current angle.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }
}
