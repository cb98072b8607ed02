/*
 * Shows a centred popup with cancel and confirm buttons, sized to three quarters of the screen
 * width. Each button ignores a fast double click. Otherwise it calls its optional listener and
 * then dismisses the popup. Only the secondary constructor sets the listeners, so with the primary
 * constructor both buttons just dismiss.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.luck.picture.lib.tools.DoubleUtils
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R

class UnBindPopup(context: Context) : CenterPopupView(context) {
    private var onConfirmListener: OnConfirmListener? = null
    private var onCancelListener: OnCancelListener? = null

    constructor(
        context: Context,
        onConfirmListener: OnConfirmListener?,
        onCancelListener: OnCancelListener?
    ) : this(context) {
        this.onConfirmListener = onConfirmListener
        this.onCancelListener = onCancelListener
    }

    override fun getImplLayoutId() = R.layout.layout_popup_un_bind

    /**
     * Max width and popup width use the same factor, for example 1080 px wide gives 810.
     */
    override fun getMaxWidth() = (ScreenUtils.getScreenWidth() * 0.75f).toInt()

    override fun getPopupWidth() = (ScreenUtils.getScreenWidth() * 0.75f).toInt()

    override fun onCreate() {
        super.onCreate()
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) { return@setOnClickListener }
            // The listener runs before dismiss(), while the popup is still showing.
            onCancelListener?.onCancel()
            dismiss()
        }
        tvConfirm.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) { return@setOnClickListener }
            onConfirmListener?.onConfirm()
            dismiss()
        }
    }
}
