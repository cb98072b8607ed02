/*
 * Loads the home screen's school background: the response data that checkResponseFlag lets through
 * is used as an image URL and displayed in ivSchoolBg.
 */
package com.welvonia.beautifualschool.ui.home

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.cache.model.CacheResult

class AppBannerCallBack(private val homeFragment: HomeFragment2, activity: FragmentActivity) :
    CustomCallBack<CacheResult<String>>(activity, false) {

    override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
        val url = checkResponseFlag(stringCacheResult.data) ?: return
        // The mipmap resource is passed alongside the URL, and the picture is scaled with
        // FitCenter.
        ImageLoaderV4.getInstance().displayImageByNet(
            this.homeFragment.requireContext(),
            url,
            homeFragment.binding.ivSchoolBg,
            R.mipmap.ic_home_school_bg,
            FitCenter()
        )
    }

    /**
     * Login errors trigger no action in this callback.
     */
    override fun onLoginError(status: Int, data: String) {

    }
}
