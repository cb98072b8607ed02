/*
 * Center popup, 80% of the screen width, that inflates the upstairs tip layout and closes when its
 * tv_close view is tapped.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

/**
 * 送餐上楼说明
 */
class UpstairsTipPopup(context: Context) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_close).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_upstairs_tip
    }
}
