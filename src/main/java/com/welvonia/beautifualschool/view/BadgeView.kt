/*
 * A rounded red text view that hides itself whenever its text is empty. Its own layout params pin
 * it to the top-end corner of whichever FrameLayout holds it. setTargetView either joins the
 * target's FrameLayout parent or puts a new FrameLayout in the target's place.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

/**
 * 红色数字角标：挂在目标View的右上角，没有文字时隐藏
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
        val bg = GradientDrawable()
        bg.setColor(Color.RED)
        // A 9dp radius on a 16dp minimum height rounds a single digit into a circle.
        bg.cornerRadius = dp(9).toFloat()
        background = bg
        val h = dp(4)
        setPadding(h, 0, h, 0)
        minWidth = dp(16)
        minHeight = dp(16)
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.TOP
        )
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // An empty or null count hides the badge.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Margins in dp from the top-right corner of the target.
     */
    fun setBadgeMargin(left: Int, top: Int, right: Int, bottom: Int) {
        val lp = layoutParams as? FrameLayout.LayoutParams ?: return
        lp.setMargins(dp(left), dp(top), dp(right), dp(bottom))
        layoutParams = lp
    }

    /**
     * Shows this badge over [target]: a target already inside a FrameLayout gets the badge as a
     * sibling; otherwise the target is wrapped in a new FrameLayout at its old place.
     */
    fun setTargetView(target: View?) {
        (parent as? ViewGroup)?.removeView(this)
        // The badge was detached above, so a null target only removes it, and a target with no
        // parent leaves it detached.
        if (target == null) return
        val targetParent = target.parent as? ViewGroup ?: return
        // In an existing FrameLayout the badge aligns with that layout's top-end corner, not with
        // the target's own bounds.
        if (targetParent is FrameLayout) {
            targetParent.addView(this)
            return
        }
        val index = targetParent.indexOfChild(target)
        val targetLp = target.layoutParams
        targetParent.removeView(target)
        val wrapper = FrameLayout(context)
        wrapper.addView(
            target,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        wrapper.addView(this)
        // The wrapper takes the target's old index and layout params, so siblings keep their
        // order; calling again with the same target finds the wrapper and adds no second one.
        targetParent.addView(wrapper, index, targetLp)
    }

    /**
     * Rounds to the nearest pixel: 9dp at a density of 2.75 is 24.75, and adding 0.5 gives 25.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
