/*
 * After the flag check, it parses the user's coupon data and either shows the pending-coupon popup
 * or moves on to showNoticeApi.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.UserCouponDataEntity

class UserCouponListCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        val entity = GsonBuilder().create().fromJson<UserCouponDataEntity>(
            result,
            UserCouponDataEntity::class.java
        )

        // Pending coupons take priority: showNoticeApi runs only when there is no coupon to show,
        // including when the parse yields null.
        if (entity?.memNeetGetCouponDOList?.isNotEmpty() == true) {
            homeFragment.showUserCouponListPop(entity.memNeetGetCouponDOList!!)
        } else {
            homeFragment.showNoticeApi()
        }
    }
}
