package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 监听软键盘弹出/收起的根布局（窗口需为 adjustResize，键盘弹出时本布局变矮）
 */
class KeyboardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    interface onKybdsChangeListener {
        fun onKeyBoardStateChange(state: Int)
    }

    private var listener: onKybdsChangeListener? = null

    fun setOnkbdStateListener(listener: onKybdsChangeListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only height changes larger than a quarter of the old height count, so small layout
        // shifts are not taken for the keyboard.
        if (oldh == 0 || w != oldw) return
        val threshold = oldh / 4
        if (oldh - h > threshold) {
            listener?.onKeyBoardStateChange(KEYBOARD_STATE_SHOW)
        } else if (h - oldh > threshold) {
            listener?.onKeyBoardStateChange(KEYBOARD_STATE_HIDE)
        }
    }

    companion object {
        const val KEYBOARD_STATE_SHOW = -3
        const val KEYBOARD_STATE_HIDE = -2
    }
}
