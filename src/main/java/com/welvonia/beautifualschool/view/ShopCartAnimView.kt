/*
 * Image view that replays the frame animation set as its background and stops it when it leaves
 * the window.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShopCartAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var animationDrawable: AnimationDrawable?

    init {
        // Null when the background is missing or not an AnimationDrawable; startAnim repeats this
        // lookup, so a background set later is still found.
        animationDrawable = background as? AnimationDrawable
    }

    fun startAnim() {
        if (animationDrawable == null) {
            animationDrawable = background as? AnimationDrawable
        }
        animationDrawable?.apply {
            // Stopping first makes start replay from the first frame instead of leaving a running
            // animation as it is.
            if (isRunning) {
                stop()
            }
            start()
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animationDrawable?.stop()
    }

}
