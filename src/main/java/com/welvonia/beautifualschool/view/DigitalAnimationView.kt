/*
 * Animates a text view between numbers using BigDecimal arithmetic. Each setNumberString call
 * cancels the running animation, starts from the number now shown and schedules a new decelerating
 * animator on the next frame.
 */
package com.welvonia.beautifualschool.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatTextView

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字滚动文本：setNumberString 后数字从当前值滚动到新值，结束时显示的正是传入的字符串
 */
class DigitalAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var duration = 1000L
    private var animator: ValueAnimator? = null

    /**
     * A text that is not a number is shown as it is, without animation.
     */
    fun setNumberString(number: String) {
        animator?.cancel()
        val target = number.toBigDecimalOrNull()
        if (target == null) {
            text = number
            return
        }
        val from = text?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Decimal places follow the target. Going from 12 to "100.50" uses two places, so an eased
        // value of 0.5 shows 12 + 88.50 × 0.5 = "56.25". A negative scale, as in "1E+3", becomes
        // 0.
        val scale = target.scale().coerceAtLeast(0)
        // Started on the next frame so a setDuration right after this call still applies.
        post {
            val anim = ValueAnimator.ofFloat(0f, 1f)
            anim.duration = duration
            anim.interpolator = DecelerateInterpolator()
            anim.addUpdateListener {
                val f = BigDecimal((it.animatedValue as Float).toDouble())
                val value = from.add(target.subtract(from).multiply(f)).setScale(scale, RoundingMode.DOWN)
                // The last frame shows the passed string itself, so its own formatting replaces
                // the truncated value.
                text = if (it.animatedFraction >= 1f) number else value.toPlainString()
            }
            animator = anim
            anim.start()
        }
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    override fun onDetachedFromWindow() {
        // Ending the animation jumps to its last frame, so a detached view is left showing the
        // final string.
        animator?.end()
        super.onDetachedFromWindow()
    }
}
