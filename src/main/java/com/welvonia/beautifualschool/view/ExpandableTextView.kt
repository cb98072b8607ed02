/*
 * Shows long text cut to three lines with an ellipsis and a coloured expand hint, or the full text
 * with a shrink hint once tapped. render is the single place that picks the shown text: it lays
 * out the original text with StaticLayout at the available width, and only when that takes more
 * than three lines does the view become toggleable. A click flips expandState and renders again.
 * updateForRecyclerView sets text, width and state together, and onSizeChanged renders once more
 * when no width was passed in.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 可展开/收起的长文本：超过 3 行时收起显示“…全文”，点击在全文与收起之间切换
 *
 * 用在列表里时由 updateForRecyclerView 传入宽度和该位置记住的状态。
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnExpandListener {
        fun onExpand(view: ExpandableTextView)
        fun onShrink(view: ExpandableTextView)
    }

    /**
     * Lets a list adapter read and remember each row's state; apart from updateForRecyclerView,
     * only a click changes it.
     */
    var expandState = STATE_SHRINK
        private set
    private var origText: CharSequence = ""
    private var layoutWidth = 0
    /**
     * True only when the last render found more than three lines, so clicks on short text do
     * nothing.
     */
    private var toggleable = false
    private var expandListener: OnExpandListener? = null

    init {
        setOnClickListener {
            if (toggleable) {
                expandState = if (expandState == STATE_SHRINK) STATE_EXPAND else STATE_SHRINK
                render()
                if (expandState == STATE_EXPAND) expandListener?.onExpand(this)
                else expandListener?.onShrink(this)
            }
        }
    }

    fun setExpandListener(listener: OnExpandListener?) {
        expandListener = listener
    }

    /**
     * [futureTextViewWidth] is this view's width (0 while unknown, then the text is laid out once
     * the view has a size); [expandState] is STATE_SHRINK (0) or STATE_EXPAND (1).
     */
    fun updateForRecyclerView(text: CharSequence?, futureTextViewWidth: Int, expandState: Int) {
        origText = text ?: ""
        layoutWidth = futureTextViewWidth
        this.expandState = expandState
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw && w > 0 && layoutWidth <= 0 && origText.isNotEmpty()) {
            // Laid out again after the first size pass; posted because setText must not run
            // inside the layout pass.
            post { render() }
        }
    }

    private fun render() {
        // A width passed to updateForRecyclerView wins over the measured width, so a list row can
        // be cut before the view itself is measured.
        val outer = if (layoutWidth > 0) layoutWidth else width
        val available = outer - paddingLeft - paddingRight
        // With no usable width yet, the plain text is shown and toggling stays off until a later
        // render.
        if (available <= 0) {
            toggleable = false
            text = origText
            return
        }
        val full = layoutOf(origText, available)
        toggleable = full.lineCount > MAX_LINES_ON_SHRINK
        if (!toggleable) {
            text = origText
            return
        }
        if (expandState == STATE_EXPAND) {
            text = withHint(origText, SHRINK_HINT)
            return
        }
        // Characters are dropped from the end of the third line until the text, the ellipsis
        // and the hint fit in three lines.
        var end = full.getLineEnd(MAX_LINES_ON_SHRINK - 1)
        var shown = withHint(cut(end), EXPAND_HINT)
        // Each step removes one character and lays the text out again, so the cost grows with how
        // much has to be cut; end > 0 ends the loop even if nothing fits.
        while (end > 0 && layoutOf(shown, available).lineCount > MAX_LINES_ON_SHRINK) {
            end--
            shown = withHint(cut(end), EXPAND_HINT)
        }
        text = shown
    }

    /**
     * Trailing spaces and line breaks before the cut point are dropped, so the ellipsis sits right
     * after the last visible character.
     */
    private fun cut(end: Int): CharSequence =
        SpannableStringBuilder(origText.subSequence(0, end).trimEnd()).append(ELLIPSIS)

    private fun withHint(body: CharSequence, hint: String): CharSequence {
        val sb = SpannableStringBuilder(body)
        val start = sb.length
        sb.append(hint)
        sb.setSpan(ForegroundColorSpan(HINT_COLOR), start, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    /**
     * Uses this view's own paint, line spacing and padding flag, so the counted lines match what
     * the TextView itself draws.
     */
    private fun layoutOf(value: CharSequence, width: Int): StaticLayout =
        StaticLayout.Builder.obtain(value, 0, value.length, paint, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()

    companion object {
        const val STATE_SHRINK = 0
        const val STATE_EXPAND = 1
        private const val MAX_LINES_ON_SHRINK = 3
        private const val ELLIPSIS = "…"
        private const val EXPAND_HINT = " 全文"
        private const val SHRINK_HINT = " 收起"
        private const val HINT_COLOR = 0xFF4A90E2.toInt()
    }
}
