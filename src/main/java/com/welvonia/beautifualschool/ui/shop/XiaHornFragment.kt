/*
 * Shows one merchant's horn count and name, a marquee of past exchanges and a list of coupons that
 * can be exchanged, and lets the user exchange a coupon. initViews reads the merchant id, wires
 * the list adapter and calls onRefresh, which starts three independent GET requests that each
 * update their own view. Picking a coupon opens a confirm popup whose button posts the exchange
 * and then refreshes everything. The fragment is registered on the default EventBus from
 * initInjector until onDestroy, so a MerchantHornRefreshEvent also triggers onRefresh.
 */
package com.welvonia.beautifualschool.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentXiaHornBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.eventbus.MerchantHornRefreshEvent
import com.welvonia.beautifualschool.eventbus.MerchantSwitchTabEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.home.entity.MarqueeEntity
import com.welvonia.beautifualschool.ui.mine.coupons.CouponsActivity
import com.welvonia.beautifualschool.ui.shop.adapter.XiaHornQuanAdapter
import com.welvonia.beautifualschool.ui.shop.entity.MerchantHornConfigEntity
import com.welvonia.beautifualschool.ui.shop.entity.XiaHornQuanEntity
import com.welvonia.beautifualschool.ui.shop.hornrecord.HornRecordActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.ExchangeQuanPop
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

class XiaHornFragment : BaseFragmentKt<FragmentXiaHornBinding>() {
    /**
     * Set from the fragment arguments and sent as merchantId in every request; stays null when the
     * argument is missing or is not a String.
     */
    private var merchantId: String? = null
    /**
     * Assigned in initViews before the first onRefresh, because the exchangeable-list callback
     * writes into it.
     */
    lateinit var adapter: XiaHornQuanAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentXiaHornBinding {
        return FragmentXiaHornBinding.inflate(inflater,container,false)
    }

    /**
     * Paired with the unregister in onDestroy, so this fragment only receives events between these
     * two calls.
     */
    override fun initInjector() {
        EventBus.getDefault().register(this)
    }

    override fun updateViews() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initViews() {
        binding.apply {
            // One listener serves all five text views; onXiaHornClick tells them apart by view id.
            val listener = View.OnClickListener { v -> onXiaHornClick(v) }
            tvHornRecord.setOnClickListener(listener)
            tvHornMerchantGo.setOnClickListener(listener)
            tvHornOrderGo.setOnClickListener(listener)
            tvHornReviewGo.setOnClickListener(listener)
            tvXiaQuanRecord.setOnClickListener(listener)
            StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
        }
        // `as? String` gives null instead of throwing when the value is absent or has another
        // type.
        merchantId = arguments?.get("merchantId") as? String
        adapter = XiaHornQuanAdapter()
        binding.rvHornExchange.layoutManager = LinearLayoutManager(activity)
        binding.rvHornExchange.adapter = adapter
        adapter.isXiaHorn = true
        // The adapter puts the coupon on the clicked view's tag; a tag that is not a
        // XiaHornQuanEntity is ignored.
        adapter.setExchangeListener { view ->
            var coupon = view.tag as? XiaHornQuanEntity
            if(coupon != null) {
                showExchangeHornDia(coupon)
            }
        }
        onRefresh()
    }

    /**
     * Delivered on the main thread, so onRefresh starts its requests and later touches views from
     * there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantHornRefreshEvent(event: MerchantHornRefreshEvent) {
        onRefresh()
    }

    /**
     * The three requests run at the same time and may answer in any order; each one writes only
     * its own views, so the order does not matter.
     */
    fun onRefresh() {
        //虾角数量,商户名称
        getMerchantHornNum()
        //兑换成功列表
        getExchangedBanner()
        //可兑换的虾券列表
        getCanExchangeList()
    }

    private fun onXiaHornClick(view: View) {
        when(view.id){
            R.id.tv_horn_record -> {
                //虾角记录
                HornRecordActivity.startActivity(requireContext(), merchantId ?: "")
            }
            R.id.tv_xia_quan_record -> {
                //虾券
                CouponsActivity.startActivity(requireContext(),merchantId,"2")
            }
            // Both buttons post the same event, with a tab label and index 0, for other
            // subscribers to handle; this fragment stays open.
            R.id.tv_horn_merchant_go,R.id.tv_horn_order_go -> {
                //去消费
                EventBus.getDefault().post(MerchantSwitchTabEvent("点餐",0))
            }
            R.id.tv_horn_review_go -> {
                //去评价
                EventBus.getDefault().post(AllOrderEvent("1"))
                // The event is posted before the host activity is finished.
                activity?.finish()
            }
        }
    }

    //虾券列表-获取可兑换的虾券列表
    private fun getCanExchangeList() {
        // All four requests send the same pair: the stored college id and merchantId.
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("collegeId", collageId)
        params.put("merchantId", merchantId)
        EasyHttp.get("/app/v1/merchant/horn/getCanExchangeList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(s: String) {
                    // When checkResponseFlag yields null, the callback returns early and the list
                    // keeps its current items.
                    val json = checkResponseFlag(s) ?: return
                    val data: List<XiaHornQuanEntity>? = GsonBuilder().create().fromJson(
                        json,
                        object : TypeToken<List<XiaHornQuanEntity>>() {}.type
                    )
                    // The parsed result replaces the adapter's whole data set.
                    adapter.setNewData(data)
                }
            })
    }

    //兑换成功的走马灯轮播列表
    private fun getExchangedBanner() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("collegeId", collageId)
        params.put("merchantId", merchantId)
        EasyHttp.get("/app/v1/merchant/horn/getExchangedBanner")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(s: String) {
                    val json = checkResponseFlag(s) ?: return
                    val data: List<String>? = GsonBuilder().create().fromJson(
                        json,
                        object : TypeToken<List<String>>() {}.type
                    )
                    binding.apply {
                        // A null or empty list hides the marquee. For ["a","b"], two MarqueeEntity
                        // items with those titles are built, and the marquee is shown and started.
                        if (data != null && data.size > 0) {
                            val list: MutableList<MarqueeEntity> = ArrayList()
                            for (item in data) {
                                val en = MarqueeEntity()
                                en.noticeTitle = item
                                list.add(en)
                            }
                            exchangeBanner.visibility = View.VISIBLE
                            exchangeBanner.startWithList(list)
                        } else {
                            exchangeBanner.visibility = View.GONE
                        }
                    }
                }
            })
    }

    //商户的名称,商户的虾角数量
    private fun getMerchantHornNum() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("collegeId", collageId)
        params.put("merchantId", merchantId)
        EasyHttp.get("/app/v1/merchant/horn/getMerchantHornNum")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(s: String) {
                    val json = checkResponseFlag(s) ?: return
                    val data: MerchantHornConfigEntity? =
                        GsonBuilder().create().fromJson(json,
                            MerchantHornConfigEntity::class.java)
                    // When parsing gives null, the name and count keep whatever text they already
                    // had.
                    data?.apply {
                        binding.tvMerchantName.text = merchantName
                        binding.tvMerchantHornCount.text = merchantHornNum
                    }
                }
            })
    }

    //兑换弹出框
    private fun showExchangeHornDia(coupon: XiaHornQuanEntity?) {
        // initViews only calls this with a non-null coupon, so this guard covers other callers.
        if (coupon == null) return
        XPopup.Builder(context)
            .asCustom(ExchangeQuanPop(requireContext(), coupon, true,
                View.OnClickListener { // 立即兑换
                    // Runs when the popup's exchange button is pressed, sending this coupon's id.
                    exchangeHorn(coupon.couponId)
                }))
            .show()
    }

    //兑换虾券
    private fun exchangeHorn(couponId: String?) {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("collegeId", collageId)
        params.put("merchantId", merchantId)
        params.put("couponId", couponId)
        EasyHttp.post("/app/v1/merchant/horn/exchange")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(s: String) {
                    // Any call to the success callback counts as a completed exchange. The refresh
                    // then reloads the count, the marquee and the list so they reflect the new
                    // balance.
                    AppUtil.showToastMessage("虾券兑换成功")
                    onRefresh()
                }
            })
    }
}
