/*
 * Builds a vertical A–Z strip of TextViews and turns finger positions over it into letter indexes.
 * On each touch event it clears every letter's background and maps the Y coordinate to one of the
 * equal slots. It then highlights that slot and reports it to the registered listener, with the
 * callback picked by event type. showHint highlights a letter chosen by code rather than by touch.
 */
package com.welvonia.beautifualschool.ui.school.weight

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welvonia.beautifualschool.R

class NavigateView : LinearLayout {

    private var onNavigationTouchListener: OnNavigationTouchListener? = null
    /**
     * The order here is the order of the child views, so an index into this array is also a child
     * index.
     */
    val indexStr = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
    )

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = LinearLayout.VERTICAL
        val resColor = resources.getColor(R.color.navigate_tv_color)
        // One params object is shared by all letters: wrap-content size, centred across the strip.
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        bringToFront()
        for (item in indexStr) {
            val textView = TextView(context)
            textView.layoutParams = params
            textView.setTextColor(resColor)
            textView.gravity = Gravity.CENTER
            textView.text = item
            textView.textSize = 15f
            textView.isFocusable = true
            textView.includeFontPadding = false
            addView(textView)
        }
        setOnTouchListener { v, event ->
            val textAreaHeight = v.height
            //当前手指 Y 坐标
            val yValue = event.y
            // Clearing every background first keeps at most one letter highlighted.
            initChildViewBg()
            //当前所在的索引
            var currentPosition = (yValue / textAreaHeight / (1.0f / INDEX_LENGTH)).toInt()
            // A finger dragged above or below the strip gives a slot outside 0..25, so it is
            // pinned to the first or last letter.
            if (currentPosition < 0) {
                currentPosition = 0
            } else if (currentPosition > INDEX_LENGTH - 1) {
                currentPosition = INDEX_LENGTH - 1
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onNavigationTouchListener?.onDown(currentPosition)
                    //高亮当前字母背景
                    getChildAt(currentPosition).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
                MotionEvent.ACTION_MOVE -> {
                    onNavigationTouchListener?.onMove(currentPosition)
                    //高亮当前字母背景
                    getChildAt(currentPosition).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
                else -> {
                    // Up, cancel and any other action land here and still leave the last touched
                    // letter highlighted.
                    onNavigationTouchListener?.onOthers(currentPosition)
                    getChildAt(currentPosition).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                }
            }
            // Consuming the event makes the view keep receiving the later move and up events of
            // the same gesture.
            true
        }
    }

    private fun initChildViewBg() {
        val count = childCount
        for (i in 0 until count) {
            getChildAt(i).setBackgroundResource(R.color.navigate_transparent)
        }
    }

    /**
     * Passing null stops the callbacks, but touches still move the highlight.
     */
    fun setOnRulerTouch(onNavigationTouchListener: OnNavigationTouchListener?) {
        this.onNavigationTouchListener = onNavigationTouchListener
    }

    /**
     * @param caseStr 显示的字符
     * @return -1标示没有发现一个等下的索引位置
     */
    fun showHint(caseStr: String): Int {
        // Matching is exact and case-sensitive: "C" returns 2, while "c" returns -1 and leaves the
        // current highlight untouched.
        if (indexStr.contains(caseStr)) {
            val position: Int = indexStr.indexOf(caseStr)
            initChildViewBg()
            if (position != -1 && getChildAt(position) != null) {
                getChildAt(position).setBackgroundResource(R.drawable.shape_navigate_bg_focus)
                return position
            }
        }
        return -1
    }

    /**
     * Kotlin runs this initializer before the secondary constructor bodies, so it already holds 26
     * when init and the touch handler read it.
     */
    val INDEX_LENGTH: Int = indexStr.size



}
