/*
 * Handles a paged, cache-wrapped product list response for HomeFragment2. It stops the refresh,
 * then parses the data into homeShopEntity. Page 1 replaces the adapter data and switches the
 * empty view, while later pages append to it. Load-more then ends in one of two ways, based on the
 * page size.
 */
package com.welvonia.beautifualschool.ui.home

import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.HomeShopEntity
import com.zhouyou.http.cache.model.CacheResult

class SchoolListApiCallBack(
    private val fragment: HomeFragment2,
    activity: FragmentActivity
) : CustomCallBack<CacheResult<String>?>(activity, false) {

    override fun onPostSuccess(stringCacheResult: CacheResult<String>?) {
        fragment.binding.swipeRefresh.finishRefresh()
        // isInit is read before it is cleared. A response that arrives while it is true skips the
        // scroll to the product type bar, and later page-1 loads perform it.
        val isScrollTo = fragment.isInit
        fragment.isInit = false
        // If the response flag check yields nothing, return. The refresh spinner has already been
        // stopped above and load-more is finished here, so neither stays stuck.
        val responseData = checkResponseFlag(stringCacheResult!!.data) ?: run {
            fragment.binding.swipeRefresh.finishLoadMore(false)
            return
        }
        val gson = GsonBuilder().create()
        fragment.homeShopEntity = gson.fromJson(
            responseData,
            HomeShopEntity::class.java
        )
        if (fragment.pageNum == 1) {
            fragment.homeProductListAdapter.setNewData(fragment.homeShopEntity?.list)
            // A null or empty first page shows the empty view and starts the experience button's
            // animation. Otherwise the view is hidden and the animation removed. Both cases show
            // llHomeProductType and hide llTop.
            if (fragment.homeShopEntity?.list == null || fragment.homeShopEntity?.list.isNullOrEmpty()) {
                fragment.binding.llViewEmpty.root.visibility = View.VISIBLE
                fragment.binding.includeScreenLayout.llHomeProductType.visibility = View.VISIBLE
                fragment.binding.llTop.visibility = View.GONE
                val animationExperience = AnimationUtils.loadAnimation(
                    fragment.requireActivity(),
                    R.anim.anim_experience
                )
                fragment.binding.llViewEmpty.btnExperience.animation = animationExperience
                animationExperience.start()
            } else {
                fragment.binding.llViewEmpty.root.visibility = View.GONE
                fragment.binding.llViewEmpty.btnExperience.animation = null
                fragment.binding.includeScreenLayout.llHomeProductType.visibility = View.VISIBLE
                fragment.binding.llTop.visibility = View.GONE
            }
            if (!isScrollTo) {
                // After 50 ms, scrolls to the top of llHomeProductType as laid out at that moment.
                fragment.binding.scrollView.postDelayed({
                    fragment.binding.scrollView.smoothScrollTo(
                        0,
                        fragment.binding.includeScreenLayout.llHomeProductType.top
                    )
                }, 50)
            }
        } else {
            fragment.homeShopEntity?.list?.let { fragment.homeProductListAdapter.addData(it) }
        }
        // A missing list or one shorter than 16 items counts as the last page. So 15 items marks
        // no more data, while 16 keeps load-more enabled.
        if (fragment.homeShopEntity?.list == null || fragment.homeShopEntity?.list?.size!! < 16) {
            fragment.binding.swipeRefresh.setNoMoreData(true)
            fragment.binding.swipeRefresh.finishLoadMoreWithNoMoreData()
        } else {
            fragment.binding.swipeRefresh.setNoMoreData(false)
            fragment.binding.swipeRefresh.finishLoadMore(true)
        }
    }

    /**
     * On error, refresh is finished and load-more is finished as failed, so neither indicator
     * stays active.
     */
    override fun onPostError(message: String) {
        super.onPostError(message)
        fragment.binding.swipeRefresh.finishRefresh()
        fragment.binding.swipeRefresh.finishLoadMore(false)
    }
}
