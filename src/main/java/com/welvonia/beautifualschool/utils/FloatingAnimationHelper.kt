/*
 * Keeps at most one running animator per view in a map, so stopFloatingAnimation can find and
 * cancel the one that startFloatingAnimation created.
 */
package com.welvonia.beautifualschool.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import java.util.WeakHashMap

/**
 * Makes a view bob slowly up and down until stopped, for the level bubbles.
 */
object FloatingAnimationHelper {
    private val animators = WeakHashMap<View, ObjectAnimator>()

    /**
     * Starting again on a view that already floats restarts its animation.
     */
    @JvmStatic
    fun startFloatingAnimation(view: View) {
        stopFloatingAnimation(view)
        // 8 dp in pixels, for example 16 px at density 2; each 2000 ms cycle moves the view up by
        // that much and back.
        val distance = 8f * view.resources.displayMetrics.density
        val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -distance, 0f)
        animator.duration = 2000L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.interpolator = AccelerateDecelerateInterpolator()
        animators[view] = animator
        animator.start()
    }

    @JvmStatic
    fun stopFloatingAnimation(view: View) {
        animators.remove(view)?.cancel()
        // Cancelling leaves the view wherever the cycle stopped, so its offset is reset here; for
        // a view with no animator, only this reset runs.
        view.translationY = 0f
    }
}
