/*
 * Centre popup from the XPopup library showing a title, a fixed consent text with two tappable
 * document links, and cancel/confirm buttons. Builder-style setters store the title, button texts,
 * listeners and hide-cancel flag. initPopupContent reads them when the content view is set up, so
 * they take effect only if set before that. An optional custom layout replaces the default and
 * must contain the same four TextView ids. Button clicks reach the listeners through onClick.
 */
package com.welvonia.beautifualschool.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils
import com.welvonia.beautifualschool.R

class ConfirmPopupView(context: Context) : CenterPopupView(context),View.OnClickListener{
    private var title: String? = null
    private var content: String? = null
    private var hint: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var isHideCancel = false
    private var cancelListener: OnCancelListener? = null
    private var confirmListener: OnConfirmListener? = null

    /**
     * Kept for the link spans, which start the document viewers through this context.
     */
    private val ctx: Context = context

    private lateinit var tv_title: TextView
    private lateinit var tv_content: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_confirm: TextView

    /**
     * Stores into the bindLayoutId inherited from CenterPopupView; 0 keeps the default confirm
     * layout.
     */
    fun bindLayout(bindLayoutId: Int): ConfirmPopupView {
        this.bindLayoutId = bindLayoutId
        return this
    }

    override fun getImplLayoutId(): Int {
        return if (bindLayoutId != 0) bindLayoutId else R.layout._xpopup_center_impl_confirm
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // Each cast throws if the inflated layout lacks that id.
        tv_title = findViewById(R.id.tv_title) as TextView
        tv_content = findViewById(R.id.tv_content) as TextView
        tv_cancel = findViewById(R.id.tv_cancel) as TextView
        tv_confirm = findViewById(R.id.tv_confirm) as TextView

        // Only the default layout gets the XPopup primary colour on its buttons; a custom layout
        // keeps its own colours.
        if (bindLayoutId == 0) applyPrimaryColor()

        tv_cancel.setOnClickListener(this)
        tv_confirm.setOnClickListener(this)
        // A null or empty title hides the title view rather than leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            tv_title.text = title
        } else {
            tv_title.visibility = GONE
        }
        loadSpanContent()
        // Null or empty texts leave the layout's own button labels in place.
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.text = cancelText
        if (!TextUtils.isEmpty(confirmText)) tv_confirm.text = confirmText
        if (isHideCancel) {
            tv_cancel.visibility = GONE
        }
    }

    /**
     * Builds the body from fixed text: an intro, the two linked document names joined by a
     * connective, then the numbered terms.
     */
    private fun loadSpanContent() {
        val ssb = SpannableStringBuilder()
        ssb.append("亲爱的用户，感谢您信任并使用校虾\n我们依据相关法律，同时遵守相关监管要求，制定了")

        //用户协议
        val str1 = SpannableString("《用户协议》")
        // The span covers the whole bracketed name; tapping it opens the user agreement page with
        // ACTION_VIEW.
        str1.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = Uri.parse("http://portal.example/app/v1/html/memberRegister")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ctx.startActivity(intent)
            }

            // Draws the link in the paint's link colour, without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, str1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        //隐私政策
        val str2 = SpannableString("《隐私政策》")
        // Same pattern as the first span, opening the privacy policy page.
        str2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val uri = Uri.parse("https://portal.example/h5/app/privacy/new-privacy-clause.html")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ctx.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
            }
        }, 0, str2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(str1)
        ssb.append("和")
        ssb.append(str2)
        //总内容
        ssb.append("，请您在点击同意之前仔细阅读并充分理解相关条款。 我们将通过《隐私政策》向您说明：\n" +
                "1. 为向您提供基本服务，我们会使用您必要的个人信息；\n" +
                "2. 基于您的授权，我们后续会使用您的位置（比如展示附近的门店），您有权拒绝或取消授权，拒绝和取消授权后会影响您使用我们提供的基本业务功能；\n" +
                "3. 我们会采用业界先进的安全措施保护您的信息安全；\n" +
                "4. 未经您同意，我们不会讲您的信息共享给第三方或用于您未授权的其他应用； \n" +
                "5. 您可以查询、更正、删除您的个人信息或注销您的账号；\n" +
                "校虾将一如既往坚守使命，让您的大学生活更丰富多彩 ")
        tv_content.text = ssb
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv_content.movementMethod = LinkMovementMethod.getInstance()
    }

    protected fun applyPrimaryColor() {
        tv_cancel.setTextColor(XPopup.getPrimaryColor())
        tv_confirm.setTextColor(XPopup.getPrimaryColor())

    }

    /**
     * Either listener may be null; the buttons still dismiss as described in onClick.
     */
    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?): ConfirmPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }

    /**
     * Returns this so the calls can be chained before the popup is shown.
     */
    fun setTitleContent(title: String?, content: String?, hint: String?): ConfirmPopupView {
        this.title = title
        this.content = content
        this.hint = hint
        return this
    }

    fun setTitleContentWithBtn(title: String?, content: String?, cancelText: String?, confirmText: String?): ConfirmPopupView {
        this.title = title
        this.content = content
        this.cancelText = cancelText
        this.confirmText = confirmText
        return this
    }

    fun setCancelText(cancelText: String?): ConfirmPopupView {
        this.cancelText = cancelText
        return this
    }

    fun setConfirmText(confirmText: String?): ConfirmPopupView {
        this.confirmText = confirmText
        return this
    }

    /**
     * The flag is applied in initPopupContent, leaving confirm as the only visible button.
     */
    fun hideCancelBtn(): ConfirmPopupView {
        isHideCancel = true
        return this
    }

    override fun getMaxWidth(): Int {
        // A maxWidth of 0 means none was set, so the width falls back to 86.7% of the window. For
        // example, a 1080 px window gives (1080 * 0.867f).toInt() = 936.
        return if (popupInfo.maxWidth == 0) (XPopupUtils.getWindowWidth(context) * .867f).toInt() else popupInfo.maxWidth
    }

    override fun onClick(v: View) {
        // Compares by reference against the two bound views and ignores other clicks. Cancel
        // always dismisses after its listener runs.
        if (v === tv_cancel) {
            if (cancelListener != null) cancelListener!!.onCancel()
            dismiss()
        } else if (v === tv_confirm) {
            // Confirm runs its listener first and dismisses only when popupInfo.autoDismiss is
            // set, so a caller can keep the popup open.
            if (confirmListener != null) confirmListener!!.onConfirm()
            if (popupInfo.autoDismiss) dismiss()
        }
    }
}
