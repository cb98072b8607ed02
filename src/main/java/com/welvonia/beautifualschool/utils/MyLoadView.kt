/*
 * Wraps a transparent, styled loading Dialog that is built once in the constructor and shows a tip
 * text. Callers toggle or close it, or change its text, and setContent returns the instance so
 * calls can be chained.
 */
package com.welvonia.beautifualschool.utils

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.welvonia.beautifualschool.R

class MyLoadView @JvmOverloads constructor(mContext: Context, mLoadingTip: String, isCancelable: Boolean = true) {
    var progressDialog: Dialog? = null
        private set
    private var tvContent: TextView? = null

    /**
     * 显示或关闭dialog
     */
    fun showLoadView() {
        // Acts as a toggle, so calling it while the dialog is visible hides it instead of showing
        // it again.
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        } else {
            progressDialog?.show()
        }
    }

    val isShowing: Boolean
        get() = progressDialog?.isShowing == true

    /**
     * Does nothing if the layout has no tv_loadingmsg view, because tvContent is then null.
     */
    fun setContent(content: String?): MyLoadView {
        tvContent?.text = content
        return this
    }

    /**
     * 关闭dialog
     */
    fun cancelLoadView() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * 参数为要显示的字符串
     *
     * @param mContext
     * @param mLoadingTip
     */
    init {
        progressDialog = Dialog(mContext, R.style.progress_dialog)
        progressDialog!!.setContentView(R.layout.dialog_loading)
        // isCancelable defaults to true, which lets the back key dismiss the dialog.
        progressDialog?.setCancelable(isCancelable)
        progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        tvContent = progressDialog?.findViewById(R.id.tv_loadingmsg)
        tvContent?.text = mLoadingTip
    }
}
