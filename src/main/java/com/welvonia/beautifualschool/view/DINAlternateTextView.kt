/*
 * Sets a bold condensed sans-serif typeface at construction; Typeface.create falls back to the
 * default family when the named one is unavailable.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 数字展示用文本：窄体加粗字形（DIN Alternate 风格）
 */
class DINAlternateTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        typeface = Typeface.create("sans-serif-condensed", Typeface.BOLD)
    }
}
