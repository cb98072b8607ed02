/*
 * Shows the rider's personal centre: it posts to a rider-centre endpoint, parses the reply into a
 * RiderCenterEntity and fills the header, today, month, total and timeout-order views from it.
 * initViews wires the row clicks and pull-to-refresh, then makes the first request through
 * refresh. The parsed entity is kept in a field, so the first WeChat notice row can read the
 * rider's mobile number. isInit stays true until a request succeeds and is passed to every
 * callback.
 */
package com.welvonia.beautifualschool.ui.rider.mine

import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentRiderMineBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.mine.CustomerHelpActivity
import com.welvonia.beautifualschool.ui.rider.mine.deliveryorder.RiderDeliveryOrderActivity
import com.welvonia.beautifualschool.ui.rider.mine.entity.RiderCenterEntity
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawHomeActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp

class RiderMineFragment : BaseFragmentKt<FragmentRiderMineBinding>() {

    override fun initInjector() {
    }

    /**
     * Resets the status bar to transparent, then pushes the title row down so it is not drawn
     * under the status bar.
     */
    override fun onVisible() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.includeToolbarTransparent.llTitle)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRiderMineBinding {
        return FragmentRiderMineBinding.inflate(inflater, container, false)
    }

    /**
     * Repeats the onVisible setup exactly, so any change to one should be made to the other as
     * well.
     */
    override fun updateViews() {
        ImmersionBar.with(this)
                .reset()
                .transparentStatusBar()
                .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.includeToolbarTransparent.llTitle)
    }

    /**
     * Stays null until a response parses, and is set to null again if a later parse yields null.
     * The first WeChat notice row does nothing while this is null.
     */
    private var riderCenterEntity: RiderCenterEntity? = null
    override fun initViews() {
        val rootView = binding.root
        binding.llUserInfo.setOnClickListener {
        }
        binding.relMyBalance.setOnClickListener {
            WithdrawHomeActivity.startActivity(requireContext())
        }
        binding.relMyOrders.setOnClickListener {
            startActivity(Intent(requireActivity(), RiderDeliveryOrderActivity::class.java))
        }
        binding.relCustomer.setOnClickListener {
            startActivity(Intent(requireActivity(), CustomerHelpActivity::class.java))
        }

        // Opens a WeChat mini-program page with the rider's mobile number in the query. For
        // example, mobile "123" gives the path "/pages/third/index?phone=123&type=2". If WeChat is
        // not installed, the row shows a toast instead.
        rootView.findViewById<View>(R.id.rel_we_chat_notice).setOnClickListener {
            riderCenterEntity ?: return@setOnClickListener
            val api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WX_APP_ID", true)
            val isWXAppInstalledAndSupported = api.isWXAppInstalled
            if (isWXAppInstalledAndSupported) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_NOTICE_MINI_PROGRAM_ID" // 小程序原始id
                req.path = "/pages/third/index?phone=" + riderCenterEntity!!.mobile + "&type=2" //拉起小程序页面的可带参路径
                req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else {
                AppUtil.showToastMessage("未安装微信")
            }
        }

        // Uses the same launch flow as the row above, but the path takes no rider data, so this
        // row works before the first load finishes.
        rootView.findViewById<View>(R.id.rel_we_chat_cloud_notice).setOnClickListener {
            val api = WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WX_APP_ID", true)
            val isWXAppInstalledAndSupported = api.isWXAppInstalled
            if (isWXAppInstalledAndSupported) {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_CLOUD_NOTICE_MINI_PROGRAM_ID" // 小程序原始id
                req.path = "pages/grouplist/grouplist" //拉起小程序页面的可带参路径
                req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
                api.sendReq(req)
            } else {
                AppUtil.showToastMessage("未安装微信")
            }
        }
        // The ?. calls skip these steps when the base class provides no toolbar. The back arrow
        // finishes the whole hosting activity.
        mToolbar?.setNavigationIcon(R.mipmap.icon_back)
        toolbarTitle?.text = ""
        mToolbar?.setNavigationOnClickListener { activity?.finish() }

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appThemeColor
            )
        )
        // A pull gesture and the first view setup both reach the same request through refresh.
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        refresh()
    }

    private fun refresh() {
        rider()
    }

    /**
     * Every request passes this to CustomCallBack. Only requests made before the first success
     * pass true, because an error leaves it unchanged.
     */
    private var isInit: Boolean = true
    private fun rider() {
        EasyHttp.post("app/v1/rider/center")
                .execute(object : CustomCallBack<String>(requireActivity(), isInit) {
                    // Stops the spinner after super runs, so the pull gesture can be used again.
                    // The views and the entity keep their earlier values.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                    }

                    // The spinner stops before any parsing, so it also stops when
                    // checkResponseFlag returns null. In that case the method returns early and
                    // leaves the views as they were.
                    override fun onPostSuccess(response: String) {
                        isInit = false
                        binding.swipeRefresh.isRefreshing = false
                        Log.d("rider", "s==" + response)
                        val result = checkResponseFlag(response) ?: return

                        val gson = GsonBuilder().create()
                        // Gson returns null for empty JSON, and that null overwrites the earlier
                        // entity before the guard below returns.
                        riderCenterEntity = gson.fromJson(result, RiderCenterEntity::class.java)
                        riderCenterEntity ?: return

                        // This local copy hides the field, giving a non-null value for the binding
                        // code that follows.
                        val riderCenterEntity = riderCenterEntity!!

                        //用户
                        ImageLoaderV4.getInstance()
                                .displayImageByNet(this@RiderMineFragment, riderCenterEntity.photo,
                                        binding.imgHeader, R.drawable.icon_avatar_default, CenterCrop()
                                )
                        binding.tvName.text = riderCenterEntity.name

                         //今日
                        binding.tvTodayOrders.text = riderCenterEntity.todayOrderCount.toString()
                        // Money fields go through StrUtils.fullPayPriceTwoZero, and counts are
                        // shown with toString.
                        binding.tvTodayIncome.text = StrUtils.fullPayPriceTwoZero(riderCenterEntity.todayMoney)
                        //总数
                        binding.includeMonthTotalData.tvTotalOrders.text = riderCenterEntity.totalOrderCount.toString()
                        binding.includeMonthTotalData.tvTotalIncome.text = StrUtils.fullPayPriceTwoZero(riderCenterEntity.totalMoney)
                        //上月
                        binding.includeMonthTotalData.tvMonthOrders.text = riderCenterEntity.lastMonthOrderCount.toString()
                        binding.includeMonthTotalData.tvMonthIncome.text = StrUtils.fullPayPriceTwoZero(riderCenterEntity.lastMonthMoney)
                         //本月总数
                        binding.includeMonthTotalData.tvCurMonthIncome.text = riderCenterEntity.monthMoney?:""
                        binding.includeMonthTotalData.tvCurMonthOrders.text = riderCenterEntity.monthOrderCount?:""


                        // If timeoutDetail is null, the whole block is skipped, and the timeout
                        // views keep their earlier text.
                        val timeoutDetail = riderCenterEntity.timeoutDetail
                        if (timeoutDetail != null) {
                            // TextUtils.isEmpty is true for both null and "", so each timeout
                            // count shows "0" in either case.
                            binding.timeoutOrderToday.text = if (TextUtils.isEmpty(timeoutDetail.todayOrderCount)) "0" else timeoutDetail.todayOrderCount
                            binding.timeoutOrderYesterday.text = if (TextUtils.isEmpty(timeoutDetail.yesterdayOrderCount)) "0" else timeoutDetail.yesterdayOrderCount
                            binding.timeoutOrderMonth.text = if (TextUtils.isEmpty(timeoutDetail.monthOrderCount)) "0" else timeoutDetail.monthOrderCount
                            binding.timeoutOrderLastMonth.text = if (TextUtils.isEmpty(timeoutDetail.lastMonthOrderCount)) "0" else timeoutDetail.lastMonthOrderCount
                            binding.timeoutOrderTotal.text = if (TextUtils.isEmpty(timeoutDetail.totalOrderCount)) "0" else timeoutDetail.totalOrderCount
                        }
                    }
                })
    }



}
