/*
 * Parses the checked response into a list of SxEntity and stores it as fragment.sxEntityList. If
 * that list lacks fragment.tsdSxItem, the item is inserted at index 0. A failed check leaves
 * sxEntityList unchanged.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack

class SxApiCallBack(
    private val fragment: HomeFragment2,
    activity: FragmentActivity
) : CustomCallBack<String>(activity, false) {
    override fun onPostSuccess(s: String) {
        val responseData = checkResponseFlag(s)
        if (responseData != null) {
            fragment.sxEntityList = Gson().fromJson(responseData, SxListTypeToken().type)
            if (fragment.sxEntityList != null && fragment.sxEntityList?.contains(fragment.tsdSxItem) == false) {
                fragment.sxEntityList?.add(0, fragment.tsdSxItem)
            }
        }
    }
}
