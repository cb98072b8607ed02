/*
 * Refreshes the member's profile: the parsed UserInfoEntity is stored on the fragment, and for an
 * approved profile the rider id is saved through UserHelper.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.zhouyou.http.cache.model.CacheResult

class MembersInfoCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<CacheResult<String>>(activity, false) {

    override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
        val result = checkResponseFlag(stringCacheResult.data) ?: return
        homeFragment.userInfoEntity = GsonBuilder().create().fromJson(
            result,
            UserInfoEntity::class.java
        )

        // Only the "APPROVE" state saves anything; any other state, or a null profile, skips the
        // save. A missing rider id is saved as an empty string.
        when (homeFragment.userInfoEntity?.checkState) {
            "APPROVE" -> {
                UserHelper.getInstance().saveRiderId(
                    homeFragment.requireActivity(),
                    homeFragment.userInfoEntity?.riderInfo?.riderId ?: ""
                )
            }
        }
    }

    /**
     * Login errors are left without handling here.
     */
    override fun onLoginError(status: Int, data: String) {

    }
}
