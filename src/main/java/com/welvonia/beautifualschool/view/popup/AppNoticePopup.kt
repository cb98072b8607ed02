/*
 * Shows a centered text notice with a title, scrollable content and a confirm button labelled from
 * btnTextDict. For advertType "2", confirm fetches the merchant advert list for advertId. If that
 * list is non-empty, it opens AppBenefitsPopup with the list and collegeId, then closes this
 * notice. For any other type, confirm just dismisses. A fadeType of "2" starts a three-second
 * timer that dismisses the popup, and onDismiss cancels that timer.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.MerchantAdvEntity
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity
import com.zhouyou.http.EasyHttp

class AppNoticePopup(context: Context, val noticeEntity: NoticeEntity) : CenterPopupView(context) {

    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_app_notice
    }

    override fun getPopupWidth(): Int {
        // 87% of the screen width, so a 1080 px screen gives 939 px (939.6 is truncated by toInt).
        return (ScreenUtils.getScreenWidth() * 0.87f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.tv_confirm).apply {
            text = noticeEntity.btnTextDict
        }.also {
            it.setOnClickListener {
                // For "2" the popup stays open until the request finishes, because both callback
                // paths below call dismiss.
                if ("2" == noticeEntity.advertType) {
                    reqMerchantAdv()
                } else {
                    dismiss()
                }
            }
        }

        findViewById<TextView>(R.id.tv_title).apply {
            text = noticeEntity.advertTitle
        }

        findViewById<TextView>(R.id.tv_content).apply {
            text = noticeEntity.advertContent
            // Without a movement method, a TextView does not scroll, so long content would be cut
            // off at the layout height.
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        //判断渐隐
        if ("2" == noticeEntity.fadeType) {
            // Lasts 3000 ms with 1000 ms ticks; only onFinish does any work.
            object : CountDownTimer(1000 * 3, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    cancel()
                    dismiss()
                }
            }.also {
                countDownTimer = it
            }.start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels a pending timer so it cannot dismiss again after a manual close.
        countDownTimer?.cancel()
    }

    private fun reqMerchantAdv() {
        // The advert id is appended to the path as its last segment.
        EasyHttp.get("/app/v1/advert/selectAdvertMerchantList/" + noticeEntity.advertId)
            .execute(object : CustomCallBack<String>(context, true) {
                override fun onPostSuccess(s: String) {
                    // If checkResponseFlag returns null, the whole block is skipped and this popup
                    // stays open.
                    val data = checkResponseFlag(s)

                    data?.apply {
                        // Parses the payload as a JSON array; the TypeToken keeps the List element
                        // type, which Gson needs to build MerchantAdvEntity objects.
                        val list = Gson().fromJson<List<MerchantAdvEntity>>(
                            this,
                            object : TypeToken<List<MerchantAdvEntity>>() {}.type
                        )

                        // A null or empty list shows no follow-up popup, but this notice still
                        // closes below.
                        if (list?.isNotEmpty() == true) {
                            XPopup.Builder(context)
                                .moveUpToKeyboard(true)
                                .dismissOnTouchOutside(true)
                                .enableDrag(false)
                                .asCustom(
                                    AppBenefitsPopup(
                                        context,
                                        list,
                                        noticeEntity.collegeId
                                    )
                                )
                                .show()
                        }

                        // Runs after show, so the benefits popup is already on screen before this
                        // notice closes.
                        this@AppNoticePopup.dismiss()
                    }
                }

                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // On failure, the base handler runs first and then the notice closes.
                    this@AppNoticePopup.dismiss()
                }
            })
    }
}
