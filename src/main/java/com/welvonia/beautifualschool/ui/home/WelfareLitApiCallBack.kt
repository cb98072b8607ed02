/*
 * Parses the checked response into WelfareEntity items and hides layoutHomeWelfare when there are
 * none. Each item is tagged with a display type chosen from the count and with the given
 * collegeId. The list is then set on welfareListAdapter. A failed check changes nothing.
 */
package com.welvonia.beautifualschool.ui.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity

class WelfareLitApiCallBack(
    private val fragment: HomeFragment2,
    private val collegeId: String,
    activity: FragmentActivity
) : CustomCallBack<String>(activity, false) {
    override fun onPostSuccess(s: String) {
        val responseData = checkResponseFlag(s)
        if (responseData != null) {
            val welfareEntityList = Gson().fromJson<List<WelfareEntity>>(
                responseData,
                WelfareListTypeToken().type
            )
            if (welfareEntityList == null || welfareEntityList.isEmpty()) {
                fragment.binding.layoutHomeWelfare.visibility = View.GONE
            } else {
                fragment.binding.layoutHomeWelfare.visibility = View.VISIBLE
            }
            // Display type depends on how many entries were returned
            val welfareShowType = when (welfareEntityList?.size ?: 0) {
                1 -> 0
                2 -> 1
                else -> 2
            }
            welfareEntityList?.forEach {
                it.welfareType = welfareShowType
                it.collegeId = collegeId
            }
            fragment.welfareListAdapter.setNewData(welfareEntityList)
        }
    }
}
