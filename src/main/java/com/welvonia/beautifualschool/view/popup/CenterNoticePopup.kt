/*
 * Shows a centred notice at 87% of the screen width. Its close icon dismisses it, and its tv_set
 * button opens this app's page in system settings and then dismisses.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

class CenterNoticePopup(context: Context) : CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.87f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        val tvSet = findViewById<TextView>(R.id.tv_set)
        tvSet.setOnClickListener {
            // 打开本应用的系统设置详情页
            val intent = Intent()
                .setAction(SETTINGS_ACTION)
                .setData(Uri.fromParts("package", context.applicationContext.packageName, null))
            context.startActivity(intent)
            dismiss()
        }
    }

    companion object {
        /**
         * Same string value as Settings.ACTION_APPLICATION_DETAILS_SETTINGS in the Android SDK.
         */
        const val SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_center_notice
    }

}
