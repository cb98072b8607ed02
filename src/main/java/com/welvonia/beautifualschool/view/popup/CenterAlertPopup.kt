/*
 * Shows a centred two-button alert. The constructor stores the title, message, button labels and
 * listener, and onCreate copies them into the layout's text views and wires the buttons. Both
 * buttons ignore a click when DoubleUtils reports a fast double click or when no listener is set.
 * Cancel calls onCancel and then dismisses. Confirm calls onConfirm and leaves the popup open, so
 * closing after confirm is up to the listener.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.DoubleUtils

/**
 * 居中的提示对话框
 */
class CenterAlertPopup : CenterPopupView {
    private var mOnItemClickListener: OnItemClickListener? = null

    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mCancel: String? = null
    private var mConfirm: String? = null

    /**
     * Leaves every text and the listener null, so the text views are empty and neither button does
     * anything.
     */
    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        title: String?,
        message: String?,
        cancel: String?,
        confirm: String?,
        onItemClickListener: OnItemClickListener?
    ) : super(context) {
        mOnItemClickListener = onItemClickListener
        mTitle = title
        mMessage = message
        mCancel = cancel
        mConfirm = confirm
    }

    override fun getMaxWidth(): Int {
        // Max width and popup width both use 75% of the screen width, for example 810px on a
        // 1080px-wide screen.
        return (ScreenUtils.getScreenWidth() * 0.75f).toInt()
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.75f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    private fun initViews() {
        val tvTitle = findViewById<TextView>(R.id.tvAlertTitle)
        val tvMessage = findViewById<TextView>(R.id.tvAlertMsg)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        tvTitle.text = mTitle
        tvMessage.text = mMessage
        tvCancel.text = mCancel
        tvConfirm.text = mConfirm
        //取消回调
        tvCancel.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // With no listener the click returns before dismiss, so the popup stays open.
            if (mOnItemClickListener == null) {
                return@setOnClickListener
            }
            mOnItemClickListener!!.onCancel()
            dismiss()
        }
        //完成回调
        tvConfirm.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (mOnItemClickListener == null) {
                return@setOnClickListener
            }
            mOnItemClickListener!!.onConfirm()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_alert
    }

    /**
     * Receives the button clicks. onConfirm runs without the popup dismissing itself.
     */
    interface OnItemClickListener {
        fun onCancel()
        fun onConfirm()
    }

}
