/*
 * Shows a centered notice whose only content is an image, loaded from noticeEntity.imageUrl
 * without using the memory cache. Tapping the image opens ShopDetailActivity2 for the linked
 * merchant, and the close icon dismisses the popup. When fadeType is "2", a timer dismisses the
 * popup on its own after three seconds, and onDismiss cancels that timer.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class AppImageNoticePopup(context: Context, private val noticeEntity: NoticeEntity) :
    CenterPopupView(context) {

    private var countDownTimer: CountDownTimer? = null

    override fun getPopupWidth(): Int {
        // The popup is 80% of the screen width, so a 1080 px screen gives 864 px.
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_app_image_notice
    }

    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        val ivBg = findViewById<ImageView>(R.id.iv_bg).apply {
            setOnClickListener {
                // Only advertType "5" with a non-empty imgRelMerchantId reacts to a tap; in every
                // other case a tap on the image does nothing.
                if ("5" == noticeEntity.advertType && !TextUtils.isEmpty(noticeEntity.imgRelMerchantId)) {
                    Intent(this@AppImageNoticePopup.context, ShopDetailActivity2::class.java).apply {
                        putExtra("merchantId",noticeEntity.imgRelMerchantId)
                        this@AppImageNoticePopup.context.startActivity(this)
                    }
                }
            }
        }
        ivClose.setOnClickListener {
            dismiss()
        }

        //判断渐隐
        if ("2" == noticeEntity.fadeType) {
            // Runs for 3000 ms with 1000 ms ticks; the ticks are ignored and only onFinish
            // matters.
            object : CountDownTimer(1000 * 3, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    cancel()
                    dismiss()
                }
            }.also {
                // The timer is kept in a field so that onDismiss can reach it.
                countDownTimer = it
            }.start()
        }

        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
            context,
            noticeEntity.imageUrl,
            ivBg,
            false,
            false
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // If the user closed the popup first, this stops the timer from calling dismiss again
        // three seconds later.
        countDownTimer?.cancel()
    }
}
