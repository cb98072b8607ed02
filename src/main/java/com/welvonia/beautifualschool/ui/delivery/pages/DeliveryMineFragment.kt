/*
 * Shows the rider's delivery-center summary: avatar, name and today, yesterday, this-month,
 * last-month and total order counts from a single GET request. The first load in initViews and
 * each pull-to-refresh go through refresh into deliveryCenter, whose callback writes the parsed
 * fields straight into the bound views. Both callback paths stop the refresh spinner. onVisible
 * and updateViews apply the same transparent status bar and title-bar top margin.
 */
package com.welvonia.beautifualschool.ui.delivery.pages

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentDeliveryMineBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.delivery.pages.entity.DeliveryCenterEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp

/**
 * 我的
 */
class DeliveryMineFragment : BaseFragmentKt<FragmentDeliveryMineBinding>() {
    override fun initInjector() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDeliveryMineBinding {
        val mbinding = FragmentDeliveryMineBinding.inflate(inflater, container, false)
        return mbinding
    }

    override fun initViews() {
        // The toolbar fields are nullable, so each call is skipped when the layout has no toolbar;
        // the back icon closes the whole hosting activity.
        mToolbar?.setNavigationIcon(R.mipmap.icon_back)
        mToolbarTitle?.text = ""
        mToolbar?.setNavigationOnClickListener { requireActivity().finish() }
        // 设置刷新样式
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        // Loads once without a pull gesture.
        refresh()
    }

    override fun onVisible() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init()
        // Pushes the title row down by the status-bar height, since the bar is now transparent and
        // would otherwise cover it.
        ImmersionBar.setTitleBarMarginTop(this, binding.includeToolbarTransparent.llTitle)
    }

    override fun updateViews() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.includeToolbarTransparent.llTitle)
    }

    /**
     * The one entry point shared by the first load and the swipe gesture.
     */
    private fun refresh() {
        deliveryCenter()
    }

    /**
     * 配送中心
     */
    private fun deliveryCenter() {
        val b = binding
        EasyHttp.get("/app/v1/rider/delivery/center")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    // Stops if the fragment is no longer attached, because requireActivity below
                    // would throw.
                    if (activity == null) return
                    // The spinner is stopped before the payload is checked, so it also stops when
                    // checkResponseFlag yields null.
                    b.swipeRefresh.setRefreshing(false)
                    val data = checkResponseFlag(s)
                    data?.let {
                        // Each count is put into its TextView as parsed, with no formatting.
                        val deliveryCenterEntity = GsonBuilder().create().fromJson<DeliveryCenterEntity>(data, DeliveryCenterEntity::class.java)
                        ImageLoaderV4.getInstance().displayImageByNet(requireActivity(), deliveryCenterEntity.photo, b.frgDeliveryIvAvatar, R.drawable.icon_avatar_default, CenterCrop())
                        b.frgDeliveryTvName.text=deliveryCenterEntity.name
                        b.frgDeliveryTvTodayOrderCount.text=deliveryCenterEntity.todayOrderCount
                        b.frgDeliveryTvYesterdayOrderCount.text=deliveryCenterEntity.yesterdayOrderCount
                        b.frgDeliveryTvCurMonthOrderCount.text=deliveryCenterEntity.monthOrderCount
                        b.frgDeliveryTvLastMonthOrderCount.text=deliveryCenterEntity.lastMonthOrderCount
                        b.frgDeliveryTvTotalOrderCount.text=deliveryCenterEntity.totalOrderCount
                    }
                }

                override fun onPostError(message: String) {
                    // The base handling runs first, and then the spinner is stopped; this path
                    // does not check whether the fragment is still attached.
                    super.onPostError(message)
                    b.swipeRefresh.setRefreshing(false)
                }
            })
    }

}
