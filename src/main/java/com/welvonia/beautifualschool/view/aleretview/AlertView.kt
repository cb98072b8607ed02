/*
 * Builds an alert box or a bottom action sheet in code and adds it as a full-screen dimmed layer
 * on the android.R.id.content view of the Activity found by unwrapping the given context.
 * Destructive and other labels are merged into one list whose index is the position reported to
 * OnItemClickListener; cancel always reports -1. show() builds the layer once and reuses it on
 * later calls. A button press removes the layer first, then calls the listener with this AlertView
 * and the position, and setCancelable only governs taps on the dimmed area.
 */
package com.welvonia.beautifualschool.view.aleretview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 提示框 / 底部操作菜单，直接在代码中构建并盖在当前Activity的内容之上
 *
 * 按钮序号：destructive 在前、others 在后，从 0 开始；取消按钮回调 -1。
 */
class AlertView(
    private val title: String?,
    private val msg: String?,
    private val cancel: String?,
    destructive: Array<String>?,
    others: Array<String>?,
    context: Context?,
    private val style: Style,
    private val onItemClickListener: OnItemClickListener?
) {
    enum class Style { ActionSheet, Alert }

    /**
     * Throws IllegalArgumentException on a null context, so the rest of the class can use a
     * non-null Context.
     */
    private val context: Context = requireNotNull(context) { "AlertView needs a context" }
    /**
     * Positions below this count are destructive. For example, destructive ["Delete"] and others
     * ["Copy", "Share"] give positions 0, 1 and 2, and only 0 is drawn in the destructive color.
     */
    private val destructiveCount = destructive?.size ?: 0
    /**
     * A null array adds nothing, so both null gives an empty list.
     */
    private val buttons: List<String> = (destructive?.toList() ?: emptyList()) + (others?.toList() ?: emptyList())
    private var cancelable = false
    /**
     * The overlay built by the first show(). It is kept after dismiss, so a later show() adds the
     * same views back.
     */
    private var root: FrameLayout? = null

    /**
     * Showing means the overlay currently has a parent, so this turns false as soon as dismiss
     * detaches it.
     */
    val isShowing: Boolean
        get() = root?.parent != null

    fun setCancelable(cancelable: Boolean): AlertView {
        this.cancelable = cancelable
        return this
    }

    fun show() {
        if (isShowing) return
        // With no Activity in the context chain or no content view, show() does nothing and
        // isShowing stays false.
        val content = findActivity(context)?.findViewById<ViewGroup>(android.R.id.content) ?: return
        val overlay = root ?: buildOverlay().also { root = it }
        content.addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Detaches only; the overlay stays in root for reuse. When nothing is shown, this does
     * nothing.
     */
    private fun dismiss() {
        root?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }

    /**
     * The layer is removed before the callback, so a listener that calls show() on this instance
     * can put it back.
     */
    private fun onButton(position: Int) {
        dismiss()
        onItemClickListener?.onItemClick(this, position)
    }

    private fun findActivity(ctx: Context): Activity? {
        var c: Context? = ctx
        // Follows baseContext through ContextWrapper layers until it reaches an Activity. The loop
        // stops at the first context that is not a ContextWrapper and returns null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun buildOverlay(): FrameLayout {
        val overlay = FrameLayout(context)
        overlay.setBackgroundColor(0x66000000)
        // Clickable so taps on the dim layer are consumed instead of reaching the screen
        // underneath.
        overlay.isClickable = true
        // A tap on the dimmed area closes the box only when it was made cancelable; it counts
        // as no choice, so the listener is not called.
        overlay.setOnClickListener { if (cancelable) dismiss() }
        // Any style other than Alert, which means ActionSheet, takes the sheet branch.
        val box = if (style == Style.Alert) buildAlert() else buildActionSheet()
        // Taps inside the box must not reach the dimmed area behind it.
        box.isClickable = true
        overlay.addView(box)
        return overlay
    }

    private fun buildAlert(): View {
        val box = LinearLayout(context)
        box.orientation = LinearLayout.VERTICAL
        box.background = rounded(Color.WHITE)
        // The box is fixed at three quarters of the screen width and centred; a 1080px screen
        // gives 810px.
        val lp = FrameLayout.LayoutParams(
            (context.resources.displayMetrics.widthPixels * 0.75f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )
        box.layoutParams = lp
        addHeader(box)
        val labels = ArrayList<Pair<String, Int>>()
        // Cancel goes first, so in a two-button row it ends up on the left.
        if (!TextUtils.isEmpty(cancel)) labels.add(cancel!! to CANCEL_POSITION)
        buttons.forEachIndexed { i, text -> labels.add(text to i) }
        // With no cancel and no buttons, the box holds only the header, with no divider or button
        // row.
        if (labels.isEmpty()) return box
        box.addView(line(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        // Two buttons sit side by side with cancel on the left; any other count stacks them.
        val sideBySide = labels.size == 2
        val row = LinearLayout(context)
        // Cancel plus one other label gives [(cancel, -1), (other, 0)] in a horizontal row. Three
        // labels give a vertical column.
        row.orientation = if (sideBySide) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        labels.forEachIndexed { i, (text, position) ->
            if (i > 0) {
                // Dividers go only between buttons: 1px wide and full height in a row, full width
                // and 1px tall in a column.
                row.addView(
                    line(),
                    if (sideBySide) LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT)
                    else LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                )
            }
            val button = button(text, position)
            // In a row each button has width 0 and weight 1, so the two halves are equal.
            row.addView(
                button,
                if (sideBySide) LinearLayout.LayoutParams(0, dp(48), 1f)
                else LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48))
            )
        }
        box.addView(row)
        return box
    }

    private fun buildActionSheet(): View {
        val sheet = LinearLayout(context)
        sheet.orientation = LinearLayout.VERTICAL
        // The same 10dp value is the sheet's side and bottom inset and the gap above the cancel
        // card.
        val margin = dp(10)
        sheet.setPadding(margin, 0, margin, margin)
        sheet.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        val group = LinearLayout(context)
        group.orientation = LinearLayout.VERTICAL
        group.background = rounded(Color.WHITE)
        addHeader(group)
        // A divider goes before every button that follows something in the group. That includes
        // the first button when a title or message is above it; with no header, the first button
        // has none.
        buttons.forEachIndexed { i, text ->
            if (i > 0 || group.childCount > 0) {
                group.addView(line(), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            }
            group.addView(button(text, i), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)))
        }
        sheet.addView(group)
        // Cancel sits in its own bold, rounded card below the group and reports -1.
        if (!TextUtils.isEmpty(cancel)) {
            val cancelButton = button(cancel!!, CANCEL_POSITION)
            cancelButton.background = rounded(Color.WHITE)
            cancelButton.setTypeface(cancelButton.typeface, Typeface.BOLD)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52))
            lp.topMargin = margin
            sheet.addView(cancelButton, lp)
        }
        return sheet
    }

    /**
     * Adds the title and message only when they are non-empty, splitting the padding so the two
     * share one 16dp block. A title above a message gets 6dp below it and the message gets no top
     * padding; alone, each gets 16dp all round. Alert draws a dark bold title and a grey message,
     * while the sheet draws both in the hint color.
     */
    private fun addHeader(box: LinearLayout) {
        val pad = dp(16)
        if (!TextUtils.isEmpty(title)) {
            val tv = text(title!!, 17f, if (style == Style.Alert) TEXT_COLOR else HINT_COLOR)
            if (style == Style.Alert) tv.setTypeface(tv.typeface, Typeface.BOLD)
            tv.setPadding(pad, pad, pad, if (TextUtils.isEmpty(msg)) pad else dp(6))
            box.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        if (!TextUtils.isEmpty(msg)) {
            val tv = text(msg!!, 14f, if (style == Style.Alert) MSG_COLOR else HINT_COLOR)
            tv.setPadding(pad, if (TextUtils.isEmpty(title)) pad else 0, pad, pad)
            box.addView(tv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    private fun button(label: String, position: Int): TextView {
        // The color follows the position: -1 gets the cancel color, positions below
        // destructiveCount get the destructive color, and the rest get the other color.
        val color = when {
            position == CANCEL_POSITION -> TEXT_COLOR
            position < destructiveCount -> DESTRUCTIVE_COLOR
            else -> OTHER_COLOR
        }
        val tv = text(label, 16f, color)
        tv.setOnClickListener { onButton(position) }
        return tv
    }

    private fun text(value: String, sp: Float, color: Int): TextView {
        val tv = TextView(context)
        tv.text = value
        tv.gravity = Gravity.CENTER
        tv.setTextColor(color)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
        return tv
    }

    private fun line(): View {
        val v = View(context)
        v.setBackgroundColor(LINE_COLOR)
        return v
    }

    private fun rounded(color: Int): GradientDrawable {
        val d = GradientDrawable()
        d.setColor(color)
        d.cornerRadius = dp(10).toFloat()
        return d
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 is 27.5 + 0.5, truncated to 28px.
     */
    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        // Lies outside the 0-based range of buttons, so it cannot collide with a real position.
        private const val CANCEL_POSITION = -1
        private const val TEXT_COLOR = 0xFF333333.toInt()
        private const val MSG_COLOR = 0xFF666666.toInt()
        private const val HINT_COLOR = 0xFF999999.toInt()
        private const val DESTRUCTIVE_COLOR = 0xFFF43530.toInt()
        private const val OTHER_COLOR = 0xFF007AFF.toInt()
        private const val LINE_COLOR = 0xFFE5E5E5.toInt()
    }
}
