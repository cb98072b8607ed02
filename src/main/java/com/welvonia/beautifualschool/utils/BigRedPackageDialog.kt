/*
 * Builds the red packet view in code in onCreate: a rounded red card holding a close mark, a title
 * and a round open button, centred in a transparent window. The Builder collects the two click
 * listeners, and create() hands the builder itself to the dialog. The dialog reads the listeners
 * from the builder only when a click happens.
 */
package com.welvonia.beautifualschool.utils

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.welvonia.beautifualschool.ui.home.entity.GiftEntity

/**
 * The new-member red packet: a red card with an "open" button and a close mark. The open
 * listener gets BUTTON_POSITIVE, the close listener BUTTON_NEGATIVE; neither closes the dialog by
 * itself.
 */
class BigRedPackageDialog private constructor(
    activity: Activity,
    private val builder: Builder
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        // Converts dp to pixels by truncation: at density 3, dp(16) is 48 and dp(88) is 264.
        fun dp(v: Int) = (v * density).toInt()

        val close = TextView(context).apply {
            text = "×"
            textSize = 24f
            setTextColor(Color.WHITE)
            gravity = Gravity.END
            // If no listener was set, the tap does nothing, because a null listener skips the
            // call.
            setOnClickListener { builder.closeListener?.onClick(this@BigRedPackageDialog, DialogInterface.BUTTON_NEGATIVE) }
        }
        val title = TextView(context).apply {
            text = "新人专享红包"
            textSize = 22f
            setTextColor(Color.parseColor("#FFE4A8"))
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
        }
        val open = TextView(context).apply {
            text = "开"
            textSize = 30f
            setTextColor(Color.parseColor("#D8362A"))
            gravity = Gravity.CENTER
            background = GradientDrawable().apply {
                // An oval inside the 88 by 88 dp square box set below draws a circle.
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor("#FFD36B"))
            }
            setOnClickListener { builder.openListener?.onClick(this@BigRedPackageDialog, DialogInterface.BUTTON_POSITIVE) }
        }
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(dp(16), dp(8), dp(16), dp(32))
            background = GradientDrawable().apply {
                cornerRadius = 16f * density
                setColor(Color.parseColor("#E8453C"))
            }
            // Matching the card's width lets gravity END push the mark to the right edge.
            addView(close, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(title, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = dp(24); bottomMargin = dp(48) })
            addView(open, LinearLayout.LayoutParams(dp(88), dp(88)))
        }
        setContentView(card, ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT))
        // A transparent window background leaves only the rounded card visible, without the
        // default dialog frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // This blocks only outside taps; the back key can still cancel, because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false)
    }

    /**
     * Builds the dialog for one gift.
     */
    class Builder(private val activity: Activity, val giftEntity: GiftEntity) {
        internal var openListener: DialogInterface.OnClickListener? = null
        internal var closeListener: DialogInterface.OnClickListener? = null

        fun setOpenRedPackageListener(listener: DialogInterface.OnClickListener): Builder {
            openListener = listener
            return this
        }

        fun setCloseListener(listener: DialogInterface.OnClickListener): Builder {
            closeListener = listener
            return this
        }

        /**
         * Each call makes a new dialog that shares this builder, so listeners set later still
         * reach it.
         */
        fun create(): BigRedPackageDialog = BigRedPackageDialog(activity, this)
    }
}
