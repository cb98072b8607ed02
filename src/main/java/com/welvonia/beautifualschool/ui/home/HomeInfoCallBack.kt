/*
 * Fills the home screen from the home-info response by parsing HomeEntity2, storing it on the
 * fragment, feeding the advert banner and rebuilding the merchant category grid. The fragment's
 * merchantTypeDTOList is refreshed in place and then handed, whole or trimmed, to
 * homeClassificationListAdapter.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity2

class HomeInfoCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<String>(activity, true) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        homeFragment.homeEntity2 = GsonBuilder().create().fromJson(
            result,
            HomeEntity2::class.java
        )
        val entity = homeFragment.homeEntity2 ?: return

        val sysAdverDTOList = entity.sysAdverDTOList ?: emptyList()
        // The banner auto-plays only with two or more adverts, and a missing advert list is
        // treated as empty.
        homeFragment.binding.banner.setAutoPlayAble(sysAdverDTOList.size > 1)
        homeFragment.binding.banner.setBannerData(R.layout.item_banner, sysAdverDTOList)

        // The list is cleared first, so a response without categories leaves an empty grid rather
        // than the previous one.
        homeFragment.merchantTypeDTOList.clear()
        entity.merchantTypeDTOList?.let {
            homeFragment.merchantTypeDTOList.addAll(it)
        }


        // More than ten categories: show the first nine plus an "all" entry
        if (homeFragment.merchantTypeDTOList.size > 10) {
            // With 12 categories, this gives the first 9 plus the "-1" entry, 10 cells in all. The
            // copy keeps the fragment's full list unchanged.
            val list =
                ArrayList(homeFragment.merchantTypeDTOList.subList(0, 9)).apply {
                    this.add(
                        HomeEntity2.MerchantTypeDTOListBean(
                            "-1",
                            "全部"
                        )
                    )
                }
            homeFragment.homeClassificationListAdapter.setNewData(list)
        } else {
            homeFragment.homeClassificationListAdapter.setNewData(homeFragment.merchantTypeDTOList)
        }
    }

}
