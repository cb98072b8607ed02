/*
 * Shows a bottom-anchored popup with two payment-method checkboxes, through a single instance from
 * getInstance. Each show call inflates a fresh layout and PopupWindow in createView, then displays
 * it at the bottom centre of the given view's window. The activity is dimmed to 0.4 alpha while
 * the popup is open and restored to 1 by the dismiss listener. Picking either box makes the two
 * act like radio buttons and closes the popup.
 */
package com.welvonia.beautifualschool.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.utils.AppUtil

/**
 * Description : 支付方式
 */
class PopPaidStyle private constructor() {

    private var context: Context? = null
    private var popupWindow: PopupWindow? = null
    private var rootVew: View? = null
    //创建view
    private fun createView(context: Activity) {
        rootVew = LayoutInflater.from(context).inflate(R.layout.pop_select_paid_style, null)
        popupWindow = PopupWindow(
            rootVew,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.isFocusable = false
        val w: ColorDrawable = ColorDrawable(0x77000000.toInt())
        // 设置弹出窗体的背景
        popupWindow?.setBackgroundDrawable(w)
        // 设置弹出窗体可点击
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        popupWindow?.setClippingEnabled(false)//不被遮挡
        popupWindow?.animationStyle=R.style.MyPopupWindow_anim_style
        // 设置背景色为半透明、降低亮度
        AppUtil.backgroundAlpha(context,0.4F)
        // Because the layout is inflated anew on every show, both boxes start from the layout's
        // default checked state each time.
        val root = requireNotNull(rootVew)
            //微信支付
            val weChat = root.findViewById<CheckBox>(R.id.cb_we_chat)
            //支付宝支付
            val alipay = root.findViewById<CheckBox>(R.id.cb_alipay)

            // Force this box checked and clear the other, so exactly one stays ticked at the
            // moment the popup closes; the alipay listener mirrors this.
            weChat.setOnClickListener {
                weChat.isChecked=true
                alipay.isChecked=false
                popupWindow?.dismiss()
            }
            alipay.setOnClickListener {
                alipay.isChecked=true
                weChat.isChecked=false
                popupWindow?.dismiss()
            }

            popupWindow?.setOnDismissListener{
                // 弹窗消失时背景
                AppUtil.backgroundAlpha(context,1F)
            }
    }

    fun show(context: Activity, view: View, commonDicEntityList: List<CommonSortEntity>?) {
        createView(context)
        this.context = context
        if (popupWindow != null && !popupWindow!!.isShowing) {
            popupWindow!!.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    companion object {
        private var pp: PopPaidStyle? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PopPaidStyle {
            // Synchronized lazy creation: the first call builds the instance, and later calls
            // return that same object.
            if (pp == null)
                pp = PopPaidStyle()
            return requireNotNull(pp)
        }

    }


}
