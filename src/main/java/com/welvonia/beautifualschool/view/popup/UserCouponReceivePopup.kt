/*
 * Center popup, 80% of the screen width, showing the receive-success layout. Its close icon closes
 * the popup and then calls the confirm listener, which makes that icon the only path to the
 * callback. With no listener set, it just closes.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

/**
 * 优惠券领取成功：关闭后回调 onConfirmListener
 */
class UserCouponReceivePopup(context: Context) : CenterPopupView(context) {

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirmListener = listener
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_coupon_pop_close).setOnClickListener {
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_user_coupon_receive
    }
}
