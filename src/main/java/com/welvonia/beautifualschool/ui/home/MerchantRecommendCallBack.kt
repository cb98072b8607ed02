/*
 * Drives the two recommended-merchant banners: the parsed list is split between them and padded by
 * repetition, and a delayed message on bannerLooperHandler starts the automatic paging. An empty
 * list hides the section and clears every pending message on that handler.
 */
package com.welvonia.beautifualschool.ui.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.MerchantRecommendEntity

class MerchantRecommendCallBack(
    private val homeFragment: HomeFragment2,
    activity: FragmentActivity
) : CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s) ?: return
        val list = Gson().fromJson<List<MerchantRecommendEntity>>(
            result,
            MerchantRecommendEntityListTypeToken().type
        ) ?: emptyList()

        if (list.isEmpty()) {
            homeFragment.bannerLooperHandler.removeCallbacksAndMessages(null)
            homeFragment.binding.llHomeRecommendType.root.visibility = View.GONE
        } else {
            homeFragment.binding.llHomeRecommendType.root.visibility = View.VISIBLE
            // Split into two halves, each repeated so the two banners can keep scrolling
            val l1 = list.subList(0, list.size / 2)
            // The copy plus ten appends gives 11 repeats, so 2 items become 22 pages.
            val arrayList1 = ArrayList(l1).apply {
                for (i in 0 until 10) {
                    this.addAll(l1)
                }
            }

            val l2 = list.subList(list.size / 2, list.size)
            val arrayList2 = ArrayList(l2).apply {
                for (i in 0 until 10) {
                    this.addAll(l2)
                }
            }

            homeFragment.recommendGoodsBanner1Adapter.setDatas(arrayList1)
            // Jumps to page 10 without animation, so earlier pages exist behind the starting page.
            homeFragment.recommendGoodsBanner1.setCurrentItem(10, false)
            homeFragment.recommendGoodsBanner1.viewPager2.offscreenPageLimit = 10
            homeFragment.recommendGoodsBanner2Adapter.setDatas(arrayList2)
            homeFragment.recommendGoodsBanner2.setCurrentItem(10, false)
            homeFragment.recommendGoodsBanner2.viewPager2.offscreenPageLimit = 10

            // Removing message 0 first keeps only one 3-second tick queued when this response
            // arrives again.
            homeFragment.bannerLooperHandler.removeMessages(0)
            homeFragment.bannerLooperHandler.sendEmptyMessageDelayed(0, 3000)
        }
    }
}
