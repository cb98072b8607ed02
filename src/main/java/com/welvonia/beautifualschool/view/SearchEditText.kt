/*
 * Single-line search box that reports the keyboard's search action, or an Enter key press, to an
 * OnSearchClickListener, and shows a clear icon at the end while it holds text. A TextWatcher
 * keeps the end drawable in step with the text. onTouchEvent treats any touch whose x falls within
 * that drawable's width at the right edge as a press on the icon: it empties the box, then calls
 * the OnClearClickListener. Both listeners are plain fields, so setting a new one replaces the old
 * and null turns the callback off.
 */
package com.welvonia.beautifualschool.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 搜索输入框：键盘上的搜索键触发搜索，有文字时右侧显示清除图标
 */
class SearchEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    fun interface OnSearchClickListener {
        fun onSearchClick(view: View)
    }

    fun interface OnClearClickListener {
        fun onClearClick(view: View)
    }

    private var onSearchClickListener: OnSearchClickListener? = null
    private var onClearClickListener: OnClearClickListener? = null
    /**
     * mutate() gives this view its own drawable state, so the bounds set below do not change other
     * users of the same system icon.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.mutate()

    init {
        setSingleLine(true)
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        clearDrawable?.let {
            // Sized to the text height so the icon sits inside the box like a glyph.
            val size = (textSize * 1.4f).toInt()
            // Bounds must be set by hand because setCompoundDrawablesRelative uses a drawable's
            // existing bounds. For a 40px text size the icon becomes a 56px square.
            it.setBounds(0, 0, size, size)
        }
        // The search action and an Enter key event both count as a search. Only ACTION_DOWN
        // counts, so one press fires the listener once rather than on both down and up. Returning
        // true consumes the action.
        setOnEditorActionListener { _, actionId, event ->
            val enterKey = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enterKey) {
                onSearchClickListener?.onSearchClick(this)
                true
            } else {
                false
            }
        }
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showClearIcon(!s.isNullOrEmpty())
            }
        })
        // Text from XML attributes is applied by the super constructor before this watcher exists,
        // so this initial call is what shows the icon for that text.
        showClearIcon(!text.isNullOrEmpty())
    }

    fun setOnSearchClickListener(listener: OnSearchClickListener?) {
        onSearchClickListener = listener
    }

    fun setOnClearClickListener(listener: OnClearClickListener?) {
        onClearClickListener = listener
    }

    private fun showClearIcon(show: Boolean) {
        // The array order is start, top, end, bottom; only the end slot, index 2, is swapped.
        val d = compoundDrawablesRelative
        // The start, top and bottom drawables from the layout (e.g. a search glass) are kept.
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearDrawable else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit area is the icon's width measured inward from the right padding. For example,
        // width 600, paddingRight 20 and an icon 56 wide give x ≥ 524.
        if (icon != null && event.x >= width - paddingRight - icon.bounds.width()) {
            // Touches on the clear icon are kept from the text field; lifting the finger there
            // empties the box and then tells the listener.
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
                onClearClickListener?.onClearClick(this)
            }
            // Every action in the area returns true, including DOWN, which is what keeps the later
            // UP arriving here instead of going to the text field.
            return true
        }
        return super.onTouchEvent(event)
    }
}
