/*
 * When checkResponseFlag returns data, posts MerchantHornRefreshEvent on the default EventBus so
 * subscribers can refresh, then asks the activity to show its reward popup; a null result does
 * neither.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.MerchantHornRefreshEvent
import org.greenrobot.eventbus.EventBus

class BrowserFinishCallBack(private val activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context, false) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)?.let {
            EventBus.getDefault().post(MerchantHornRefreshEvent("刷新虾角数列表"))
            //显示成功领取弹窗
            activity.showRewardHornPop()
        }
    }
}
