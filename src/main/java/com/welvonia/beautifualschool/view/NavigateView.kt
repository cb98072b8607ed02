/*
 * Draws a vertical strip of letter labels, one TextView per entry in indexStr, and turns the
 * finger's position on it into a letter index. The touch handler clears every label's background,
 * highlights the label under the finger and reports the index to the listener given to
 * setOnRulerTouch. showHint applies the same highlight from code when given a letter. Both paths
 * share the children's backgrounds as their only state, so whichever ran last decides the
 * highlight.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welvonia.beautifualschool.R

class NavigateView : LinearLayout {
    constructor(context: Context?) : super(context) {
        init()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so indexStr and
     * INDEX_LENGTH already hold values when each constructor calls init().
     */
    val indexStr = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    val INDEX_LENGTH = indexStr.size
    private var onNavigationTouchListener: OnNavigationTouchListener? = null

    private fun init() {
        orientation = VERTICAL
        val color = resources.getColor(R.color.navigate_tv_color)
        // This single LayoutParams object is assigned to all 26 children.
        val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL
        bringToFront()
        for (i in indexStr) {
            val textView = TextView(context)
            textView.layoutParams = params
            textView.setTextColor(color)
            textView.gravity = Gravity.CENTER
            val text = i
            textView.text = text
            textView.textSize = 15f
            textView.isFocusable = true
            textView.includeFontPadding = false
            addView(textView)
        }
        setOnTouchListener { v, event ->
            val height = v.height
            val y = event.y
            initChildViewBg()
            // Maps the touch height to an equal slice of the view. With height 520 and y 110,
            // 110/520 divided by 1/26 is 5.5, truncated to 5, the "F" label. The clamps below keep
            // drags above or below the view at 0 or 25.
            var section = (y / height / (1f / INDEX_LENGTH)).toInt()
            if (section < 0) {
                section = 0
            }
            if (section > INDEX_LENGTH - 1) {
                section = INDEX_LENGTH - 1
            }
            // ACTION_UP and ACTION_CANCEL fall to the else branch, so lifting the finger reaches
            // onOthers.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onNavigationTouchListener?.onDown(section)
                    getChildAt(section).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
                MotionEvent.ACTION_MOVE -> {
                    onNavigationTouchListener?.onMove(section)
                    getChildAt(section).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
                else -> {
                    onNavigationTouchListener?.onOthers(section)
                    getChildAt(section).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
            }
            // Returning true consumes ACTION_DOWN, which the view needs in order to keep receiving
            // the MOVE and UP events of the same gesture.
            true
        }
    }

    /**
     * 恢复按钮初始状态
     */
    private fun initChildViewBg() {
        val childCount = childCount
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(R.color.navigate_transparent)
        }
    }

    fun setOnRulerTouch(onNavigationTouchListener: OnNavigationTouchListener?) {
        this.onNavigationTouchListener = onNavigationTouchListener
    }

    fun showHint(caseStr: String): Int {//A B C D
        // A string not in indexStr returns -1 without clearing the current highlight.
        if (indexStr.contains(caseStr)) {
            // The returned index is the letter's position in indexStr, so "A" gives 0 and
            // highlights the "A" child.
            val index = indexStr.indexOf(caseStr)
            initChildViewBg()
            if (index != -1) {
                val child = getChildAt(index)
                // If the index has no child, the method returns -1 after clearing all highlights.
                if (child == null)
                    return -1
                getChildAt(index).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                return index
            }
        }
        return -1
    }
}
