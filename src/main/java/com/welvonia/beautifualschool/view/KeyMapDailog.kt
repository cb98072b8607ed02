/*
 * Builds a bottom input bar in code as the dialog of a DialogFragment: a rounded text field that
 * takes the remaining width, followed by a send label. Tapping send hands the trimmed text to
 * SendBackListener and leaves the dialog open. The field is also kept in inputView for
 * hideSoftkeyboard.
 */
package com.welvonia.beautifualschool.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

/**
 * 底部评论/留言输入框：点“发送”把输入内容交给 SendBackListener，是否关闭由调用方决定
 */
class KeyMapDailog(
    private val hint: String = "",
    private val sendBackListener: SendBackListener? = null
) : DialogFragment() {

    /**
     * Set in onCreateDialog; until then hideSoftkeyboard returns without doing anything.
     */
    private var inputView: EditText? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()
        val dialog = Dialog(ctx)
        val pad = dp(ctx, 10)
        val bar = LinearLayout(ctx)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.WHITE)
        bar.setPadding(pad, pad, pad, pad)

        val input = EditText(ctx)
        input.hint = hint
        input.maxLines = 4
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val inputBg = GradientDrawable()
        inputBg.setColor(0xFFF5F5F5.toInt())
        inputBg.cornerRadius = dp(ctx, 4).toFloat()
        input.background = inputBg
        input.setPadding(pad, pad / 2, pad, pad / 2)
        // Width 0 with weight 1 lets the field take all the space the send label leaves free.
        bar.addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        inputView = input

        val send = TextView(ctx)
        send.text = "发送"
        send.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        send.setTextColor(0xFF333333.toInt())
        send.gravity = Gravity.CENTER
        send.setPadding(pad, pad / 2, 0, pad / 2)
        // The text goes out trimmed; an empty text is passed on too, for the caller to reject.
        send.setOnClickListener { sendBackListener?.sendBack(input.text.toString().trim()) }
        bar.addView(send, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        dialog.setContentView(bar)
        // Touching above the bar closes the dialog without sending.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let {
            // A transparent window background removes the default dialog frame, so only the white
            // bar shows, full width and pinned to the bottom.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The keyboard opens with the dialog and the bar rides on top of it.
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // Focus on the field, together with the always-visible input mode, brings the keyboard up
        // ready to type as soon as the dialog opens.
        input.requestFocus()
        return dialog
    }

    /**
     * Hides the keyboard through the field's window token.
     */
    fun hideSoftkeyboard() {
        val input = inputView ?: return
        val imm = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(input.windowToken, 0)
    }

    /**
     * Rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28
     * px.
     */
    private fun dp(ctx: Context, value: Int): Int = (value * ctx.resources.displayMetrics.density + 0.5f).toInt()
}
