/*
 * Stores the server's sort options on the fragment as orderByEntityList. Nothing is rendered here,
 * and a null flag result leaves the previous list in place.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack

class OrderByCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        homeFragment.orderByEntityList = Gson().fromJson(
            result,
            OrderByListTypeToken().type
        )
    }
}
