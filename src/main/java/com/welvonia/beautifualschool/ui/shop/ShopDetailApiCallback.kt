/*
 * Handles the shop detail response by parsing it into a ShopDetailEntity kept on the activity,
 * then filling the header views, tags, coupon list and slogans from it. It also reloads cart data,
 * and browseFlag decides how the tabs are set up and whether the horn countdown runs. After a 100
 * ms delay it restores the selected page. Fields missing from the response leave the activity's
 * earlier openState, resetState and mOrderFlag unchanged.
 */
package com.welvonia.beautifualschool.ui.shop

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShopDetailApiCallback(private val activity: ShopDetailActivity2): CustomCallBack<String>(activity, true) {
    override fun onPostSuccess(res: String) {
        // If checkResponseFlag returns null, nothing on the activity or screen is changed.
        val data = CustomCallBack.checkResponseFlag(res) ?: return
        val gson = GsonBuilder().create()
        activity.shopDetailEntity = gson.fromJson(data, ShopDetailEntity::class.java)
        val shopDetailEntity = activity.shopDetailEntity ?: return
        // Each ?: keeps the activity's previous value when the JSON leaves that field null.
        activity.openState = shopDetailEntity.openState ?: activity.openState
        activity.resetState = shopDetailEntity.restState ?: activity.resetState
        activity.mOrderFlag = shopDetailEntity.orderFlag ?: activity.mOrderFlag //是否支持预订单

        //商店图标
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(activity, shopDetailEntity.logo, activity.binding.layoutTopInfoShop.ivShop, false, false)

        //商店背景图
        ImageLoaderV4.getInstance().displayImageByNet(activity, shopDetailEntity.navBackground, activity.binding.layoutTopInfoShop.ivShopBg, R.drawable.shape_placeholder_image, CenterCrop())
        activity.binding.layoutTopInfoShop.tvShopName.text = shopDetailEntity.name
        activity.binding.layoutCart.includeViewCar.carMainfl.startPrice = shopDetailEntity.startPrice
        activity.binding.layoutTopInfoShop.tvShopSummary.text = "公告: ${shopDetailEntity.announcement}"
        activity.binding.layoutTopInfoShop.tvShopMonthSale.text = "总销量 ${shopDetailEntity.salesVolume}"

        if (shopDetailEntity.collectState == "Y") {
            activity.binding.ivLike.setImageResource(R.mipmap.icon_like_select)
        } else {
            activity.binding.ivLike.setImageResource(R.mipmap.icon_like_normal)
        }
        activity.binding.layoutTopInfoShop.tvTagDineIn.visibility = if ("Y" == shopDetailEntity.dineInFlag) View.VISIBLE else View.GONE
        // The two tags are exclusive: only "Y" shows dine-in, and any other value, null included,
        // shows dine-out.
        activity.binding.layoutTopInfoShop.tvTagDineOut.visibility = if ("Y" == shopDetailEntity.dineInFlag) View.GONE else View.VISIBLE

        activity.binding.layoutTopInfoShop.tvShopMclzFlag.visibility = if ("Y" == shopDetailEntity.openKitchenFlag) View.VISIBLE else View.GONE

        //商品优惠券
        if (shopDetailEntity.couponListList.isNullOrEmpty()) {
            activity.binding.layoutTopInfoShop.rvCoupons.visibility = View.GONE
        } else {
            activity.shopCouponsListAdapter?.setNewData(shopDetailEntity.couponListList)
            activity.binding.layoutTopInfoShop.rvCoupons.visibility = View.VISIBLE
        }

        //判断是否为更新商品
        if (!TextUtils.isEmpty(activity.orderId)) {
            activity.getCartList(false)
            activity.orderId = ""
        }
        activity.getCartCountApi()

        // A browseFlag of "0" calls initTab(false) and hides the countdown, and "1" calls
        // initTab(true) and shows it. Any other value also calls initTab(true) but hides the
        // countdown.
        val isShowHornPlan = "0" == shopDetailEntity.browseFlag
        val needShowHornCountdown = "1" == shopDetailEntity.browseFlag
        if (isShowHornPlan) {
            activity.initTab(false)
            activity.layoutHornCountdown.visibility = View.GONE
        } else {
            activity.initTab(true)
            activity.layoutHornCountdown.visibility = if (needShowHornCountdown) View.VISIBLE else View.GONE
            val hornConfig = shopDetailEntity.merchantHornConfig
            if (needShowHornCountdown && hornConfig != null) {
                activity.browserRewardHorn = hornConfig.browseHorns
                // A daily limit of zero or less hides the countdown and starts no timer.
                if (hornConfig.getIntDayGetLimitCnt() > 0) {
                    // A positive remainder from an earlier run is resumed. Only zero or less
                    // starts afresh from browseCountdown seconds, so 30 gives 30000 ms.
                    if (activity.leftHornTimerTimeMil <= 0) {
                        activity.leftHornTimerTimeMil = hornConfig.getIntBrowseCountdown() * 1000L
                    }
                    //开启倒计时任务
                    activity.startHornCountdown(activity.leftHornTimerTimeMil)
                    activity.binding.tvHornReward.text = "+${activity.browserRewardHorn}"
                } else {
                    activity.layoutHornCountdown.visibility = View.GONE
                }
            }
        }

        //设置当前选择选择index
        activity.binding.viewpager.postDelayed({
            // Runs 100 ms after being posted. needWarn is cleared after one simulated tap on
            // carLimit, so the warning fires once each time the flag is set.
            activity.binding.viewpager.currentItem = activity.currentFragment
            if (activity.needWarn) {
                activity.binding.layoutCart.includeViewCar.carLimit.performClick()
                activity.needWarn = false
            }
        }, 100)

        with(activity.binding.layoutTopInfoShop) {
            val lis = shopDetailEntity.signBoards
            if (lis.isNullOrEmpty()) {
                layoutShopSloganContent.visibility = View.GONE
            } else {
                // All three slogan views are hidden first, then one is shown per entry for up to
                // three entries. With four slogans, the first three show and the fourth is
                // ignored.
                layoutShopSloganContent.visibility = View.VISIBLE
                tvShopSlogan.visibility = View.GONE
                tvShopSlogan2.visibility = View.GONE
                tvShopSlogan3.visibility = View.GONE
                if (lis.size>0){
                    tvShopSlogan.text = lis[0]
                    tvShopSlogan.visibility = View.VISIBLE
                }
                if (lis.size>1){
                    tvShopSlogan2.text = lis[1]
                    tvShopSlogan2.visibility = View.VISIBLE
                }
                if (lis.size>2){
                    tvShopSlogan3.text = lis[2]
                    tvShopSlogan3.visibility = View.VISIBLE
                }
            }
        }
    }
}
