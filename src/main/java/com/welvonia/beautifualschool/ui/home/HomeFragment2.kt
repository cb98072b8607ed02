/*
 * Builds a home screen fragment: initViews wires clicks and adapters, then refresh sends
 * independent requests for ad banners and categories, notices, the paged merchant list,
 * recommended goods, welfare entries, and sort and filter options, and each response fills its own
 * view. The merchant query lives in shared fields (pageNum, orderByCustom, hallId, couponFlag)
 * that tabs, popups and school switches rewrite before calling schoolListApi, whose generation
 * counter drops stale page-1 responses. A main-thread handler steps two recommendation banners in
 * turn every 3 seconds, and lifecycle callbacks stop and restart it. Forwarded touches slide two
 * floating icons half off screen while scrolling and back after release.
 */
package com.welvonia.beautifualschool.ui.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.stx.xhb.xbanner.XBanner
import com.stx.xhb.xbanner.transformers.Transformer
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentHome3Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.WebViewLinkActivity
import com.welvonia.beautifualschool.ui.home.adapter.HomeClassificationListAdapter
import com.welvonia.beautifualschool.ui.home.adapter.HomeProductListAdapter
import com.welvonia.beautifualschool.ui.home.adapter.HomeRecommendGoodsBannerAdapter
import com.welvonia.beautifualschool.ui.home.adapter.HomeWelfareListAdapter
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity2
import com.welvonia.beautifualschool.ui.home.entity.HomeShopEntity
import com.welvonia.beautifualschool.ui.home.entity.MarqueeEntity
import com.welvonia.beautifualschool.ui.home.entity.MerchantRecommendEntity
import com.welvonia.beautifualschool.ui.home.entity.NoticeEntity
import com.welvonia.beautifualschool.ui.home.entity.OrderByEntity
import com.welvonia.beautifualschool.ui.home.entity.RiderShareEntity
import com.welvonia.beautifualschool.ui.home.entity.SxEntity
import com.welvonia.beautifualschool.ui.home.entity.UserCouponEntity
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity
import com.welvonia.beautifualschool.ui.mine.InviteAwardsActivity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity
import com.welvonia.beautifualschool.ui.search.SearchActivity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.GsonUtils
import com.welvonia.beautifualschool.utils.PxPopUtils
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.ShareUtils
import com.welvonia.beautifualschool.utils.SxPopUtils
import com.welvonia.beautifualschool.utils.TimeUtils
import com.welvonia.beautifualschool.utils.appupdate.AppUpdateMag
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.AllCategoryPopView
import com.welvonia.beautifualschool.view.popup.AppImageNoticePopup
import com.welvonia.beautifualschool.view.popup.AppNoticePopup
import com.welvonia.beautifualschool.view.popup.UserCouponListPopup
import com.welvonia.beautifualschool.view.popup.UserCouponReceivePopup
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams

import java.io.Serializable
import java.lang.reflect.Field
import java.util.Random
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * The binding is only usable while the fragment has a view, so the callbacks below that touch
 * binding first return when view is null.
 */
class HomeFragment2 : BaseFragmentKt<FragmentHome3Binding>() {

    /**
     * Category grid adapter created in initHomeData. homeInfoApi fills it with at most ten server
     * types plus a trailing entry whose merchantTypeId is "-1".
     */
    lateinit var homeClassificationListAdapter: HomeClassificationListAdapter
    /**
     * Merchant list adapter: a page-1 response replaces its rows and a later page appends to them.
     */
    lateinit var homeProductListAdapter: HomeProductListAdapter
    /**
     * Horizontal welfare row adapter, assigned in initRecommendGoodsBanner. initViews runs that
     * after initHomeData has already sent the requests, so welfareLitApi's callback relies on
     * arriving after initViews returns.
     */
    lateinit var welfareListAdapter: HomeWelfareListAdapter

    /**
     * Adapters of the two recommendation banners, both created with an empty list.
     * merchantRecommendApi later gives the same response list to both banners.
     */
    lateinit var recommendGoodsBanner1Adapter: HomeRecommendGoodsBannerAdapter
    lateinit var recommendGoodsBanner2Adapter: HomeRecommendGoodsBannerAdapter

    /**
     * Popup helpers built in initFilter. Their selection callbacks rewrite the query fields and
     * reload page 1 of the merchant list.
     */
    private lateinit var sxPopUtils: SxPopUtils
    private lateinit var pxPopUtils: PxPopUtils

    private val expanded = true
    /**
     * 1-based page of the merchant list, sent as pageNum. refresh and every tab or popup choice
     * reset it to 1, loadMore adds one, and a failed request on a later page takes one back.
     */
    var pageNum = 1
    /**
     * Raised once per page-1 request in schoolListApi. A response is applied only if the value
     * captured with its request still equals this.
     */
    private var searchGen = 0

    /**
     * Tick counter of the recommendation loop. Starting at -1 makes the first tick 0, so ticks
     * alternate banner 1, banner 2, banner 1 and so on.
     */
    private var bannerPos = -1
    /**
     * Main-looper handler that runs the recommendation loop. Each message moves one banner by one
     * page and posts the next message 3000 ms later, so each banner steps once every 6 seconds.
     * Callers remove a pending message 0 before sending a new one, so only one chain runs at a
     * time.
     */
    val bannerLooperHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Ends the loop for good once the fragment is detached or its view is gone, because
            // the banner getters below read binding.
            if (!isAdded || view == null) {
                this.removeCallbacksAndMessages(null)
                return
            }
            super.handleMessage(msg)
            bannerPos++

            val recommendGoodsBanner =
                if (bannerPos % 2 == 0) recommendGoodsBanner1 else recommendGoodsBanner2
            val size = recommendGoodsBanner.itemCount
            // With no items there is nothing to move. Returning here also ends the chain until
            // merchantRecommendApi or a lifecycle callback posts again.
            if (size == 0) return

            // 创建切换的新item索引
            val newPosition = (recommendGoodsBanner.currentItem - 1 + size) % size
            // Steps one page backwards and wraps around. With 5 items, currentItem 3 gives (3 - 1
            // + 5) % 5 = 2 and currentItem 0 gives 4. false asks for no smooth scroll.
            recommendGoodsBanner.setCurrentItem(newPosition, false)

            // 发送延迟消息
            sendEmptyMessageDelayed(0, 3000)
        }
    }
    /**
     * Both banner getters cast the included layout's views on every access, so they are valid only
     * while binding is.
     */
    val recommendGoodsBanner1: Banner<MerchantRecommendEntity, HomeRecommendGoodsBannerAdapter>
        get() = binding.llHomeRecommendType.recommendGoodsBanner1 as Banner<MerchantRecommendEntity, HomeRecommendGoodsBannerAdapter>

    val recommendGoodsBanner2: Banner<MerchantRecommendEntity, HomeRecommendGoodsBannerAdapter>
        get() = binding.llHomeRecommendType.recommendGoodsBanner2 as Banner<MerchantRecommendEntity, HomeRecommendGoodsBannerAdapter>

    /**
     * Full category list from the last homeInfoApi response. The grid shows only the first ten,
     * and the "全部" dialog shows all of them.
     */
    val merchantTypeDTOList: MutableList<HomeEntity2.MerchantTypeDTOListBean> = ArrayList()

    val marqueeBaseModelList: MutableList<MarqueeEntity> = ArrayList()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHome3Binding {
        return FragmentHome3Binding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Every click target goes to onViewClicked, which switches on the view id. The sort,
        // filter and tab views exist twice, once inline in includeScreenLayout and once in the
        // pinned top bar, and both copies share one branch.
        binding.tvSelectSchool.setOnClickListener(this::onViewClicked)
        binding.layoutSearchHome.llSearch.setOnClickListener(this::onViewClicked)
        binding.llSearch2.setOnClickListener(this::onViewClicked)
        binding.includeScreenLayout.llZhpx.setOnClickListener(this::onViewClicked)
        binding.includeScreenLayout.llHaopin.setOnClickListener(this::onViewClicked)
        binding.includeScreenLayout.llShaixuan.setOnClickListener(this::onViewClicked)
        binding.llZhpxTop.setOnClickListener(this::onViewClicked)
        binding.llHaopinTop.setOnClickListener(this::onViewClicked)
        binding.llShaixuanTop.setOnClickListener(this::onViewClicked)
        binding.llXxzxTop.setOnClickListener(this::onViewClicked)
        binding.includeScreenLayout.llXxzx.setOnClickListener(this::onViewClicked)
        binding.imgCar.setOnClickListener(this::onViewClicked)
        binding.imgRider.setOnClickListener(this::onViewClicked)
        binding.llViewEmpty.btnExperience.setOnClickListener(this::onViewClicked)
        // initShopCar registers the touch and layout listeners. initHomeData builds the list
        // adapters and starts the first refresh.
        initShopCar()
        initHomeData()
        // Pinned header: once scrolling passes the top of the inline filter bar, that bar is
        // hidden and the copy in llTop is shown instead. Example: with the inline bar top at 900
        // px, scrollY 901 shows llTop and scrollY 900 shows the inline bar. The search bar swaps
        // with llSearch2 the same way once scrolled past its bottom.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > binding.includeScreenLayout.llHomeProductType.top) {
                // 吸顶
                binding.includeScreenLayout.llHomeProductType.visibility = View.GONE
                binding.llTop.visibility = View.VISIBLE
                Log.d("scrollY", "scrollY")
            } else {
                binding.includeScreenLayout.llHomeProductType.visibility = View.VISIBLE
                binding.llTop.visibility = View.GONE
                Log.d("scrollY", "xxxxxx")
            }
            if (scrollY > binding.layoutSearchHome.llSearch.top + binding.layoutSearchHome.llSearch.height) {
                binding.layoutSearchHome.llSearch.visibility = View.GONE
                binding.llSearch2.visibility = View.VISIBLE
            } else {
                binding.layoutSearchHome.llSearch.visibility = View.VISIBLE
                binding.llSearch2.visibility = View.GONE
            }
        })

        // The popups must exist before any tab click reaches onViewClicked.
        initFilter()
        // Exactly two share entries. shareRider picks an index with nextInt(2), so that bound and
        // this list size must change together.
        shareList = mutableListOf(
            RiderShareEntity(
                "虾将虾兵齐招募\u00a0赚钱学习两不误",
                "https://oss.assets.example/app/share/share-img2.png"
            ),
            RiderShareEntity(
                "校虾的创业团队\u00a0因你的加入而精彩",
                "https://oss.assets.example/app/share/share-img4.png"
            )
        )
        // Runs after refresh has already sent its requests. It assigns the two banner adapters and
        // welfareListAdapter, which those requests' callbacks use.
        initRecommendGoodsBanner()
    }

    private fun initFilter() {
        // A sort choice shows its label on both tab copies, clears the hall filter and the coupon
        // flag, and reloads page 1 with the chosen key. A null key is sent as an empty string.
        pxPopUtils = PxPopUtils(object : PxPopUtils.ItemClickListener {
            override fun setPxData(orderByEntity: OrderByEntity) {
                this@HomeFragment2.orderByEntity = orderByEntity
                binding.includeScreenLayout.tvTab1.text = this@HomeFragment2.orderByEntity?.value
                binding.tvTab1Top.text = this@HomeFragment2.orderByEntity?.value
                orderByCustom = this@HomeFragment2.orderByEntity?.key ?: ""
                hallId = ""
                pageNum = 1
                couponFlag = "N"
                schoolListApi(orderByCustom, hallId, couponFlag)
            }
        })

        // A filter choice is the mirror case: it keeps hallId, clears the sort key and reloads
        // page 1. Choosing the appended dine-in item puts SORT_TAS_HALLID into hallId, and
        // schoolListApi turns that into dineInFlag.
        sxPopUtils = SxPopUtils(object : SxPopUtils.ItemClickListener {
            override fun setSxData(entity: SxEntity?) {
                this@HomeFragment2.sxEntity = entity
                binding.includeScreenLayout.tvTab3.text = this@HomeFragment2.sxEntity?.name
                binding.tvTab3Top.text = this@HomeFragment2.sxEntity?.name
                hallId = this@HomeFragment2.sxEntity?.hallId ?: ""
                orderByCustom = ""
                pageNum = 1
                couponFlag = "N"
                schoolListApi(orderByCustom, hallId, couponFlag)
            }
        })
    }

    private fun getUserCouponList() {
        // Asks for the user's claimable coupons at the current school. The response goes to
        // UserCouponListCallBack together with this fragment.
        EasyHttp.get("/app/v1/user/coupon/getNeedGetUsrCouponList")
            .params("collegeId", UserHelper.getInstance().getCollageId(requireActivity()))
            .execute(UserCouponListCallBack(this, requireActivity()))
    }

    fun showUserCouponListPop(list: List<UserCouponEntity>?) {
        // A null list shows nothing. Confirming the list popup opens the receive popup, and
        // confirming that one requests the advert notice, so the three appear one after another.
        // None of them can be dismissed by an outside touch or by drag.
        if (list == null) return
        val popup = UserCouponListPopup(requireContext(), list)
        popup.setOnConfirmListener { showUserCouponReceivePop() }
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(popup)
            .show()
    }

    private fun showUserCouponReceivePop() {
        val popup = UserCouponReceivePopup(requireContext())
        popup.setOnConfirmListener { showNoticeApi() }
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(popup)
            .show()
    }


    /**
     * Requests the advert for the current school, with its id in the path. NoticeApiCallBack
     * handles the result.
     */
    fun showNoticeApi() {
        EasyHttp.get("/app/v1/advert/selectAdvert/" + UserHelper.getInstance()
            .getCollageId(requireActivity()))
            .execute(NoticeApiCallBack(this, requireActivity()))
    }

    /**
     * Decides whether to show the advert. On every call it persists the updated counters as JSON
     * through UserHelper, whether or not a dialog was shown.
     */
    fun showNotice(noticeEntity: NoticeEntity) {
        // 次数
        if ("1" == noticeEntity.ejectType) {
            // ejectType "1" works from the total count: the advert shows while ejectCount is
            // positive, and otherwise the count is pinned to 0.
            if (noticeEntity.ejectCount > 0) {
                showNoticeDialog(noticeEntity)
                noticeEntity.updateEjectCount()
            } else {
                noticeEntity.ejectCount = 0
            }
        } else {
            // 每天多少次
            val todayFirst: String = TimeUtils.getTodayFirst()
            // For any other ejectType, the daily allowance is refilled from ejectCount the first
            // time this runs on a new day. A new day is detected by comparing
            // TimeUtils.getTodayFirst with the stored value. Example: a value stored yesterday and
            // ejectCount 3 set dayEjectCount to 3 and store today's value, so the dialog shows.
            if (todayFirst != noticeEntity.todayFirst) {
                noticeEntity.dayEjectCount = noticeEntity.ejectCount
                noticeEntity.todayFirst = todayFirst
            }
            // After a show, both counters are updated. Once the day's allowance is spent, both are
            // set to 0.
            if (noticeEntity.dayEjectCount > 0) {
                showNoticeDialog(noticeEntity)
                noticeEntity.updateDayEjectCount()
                noticeEntity.updateEjectCount()
            } else {
                noticeEntity.ejectCount = 0
                noticeEntity.dayEjectCount = 0
            }
        }
        UserHelper.getInstance().saveNoticeEntity(requireActivity(), GsonUtils.GsonToString(noticeEntity))
    }

    private fun showNoticeDialog(noticeEntity: NoticeEntity) {
        // advertType "3" and "5" get the image popup. Every other value, null included, gets the
        // text popup.
        val view: CenterPopupView =
            if ("3" != noticeEntity.advertType && "5" != noticeEntity.advertType) {
                AppNoticePopup(requireContext(), noticeEntity)
            } else {
                AppImageNoticePopup(requireContext(), noticeEntity)
            }
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(view)
            .show()
    }

    var isInit = true

    private fun initBanner() {

        // Banner setup runs on every refresh and registers the same listeners again. homeInfoApi
        // sets the banner data separately.
        binding.banner.setPageTransformer(Transformer.Default)
        binding.banner.setIsClipChildrenMode(true)

        binding.banner.setOnItemClickListener { _: XBanner?, item: Any?, view: View?, position: Int ->
            val bean = item as HomeEntity2.SysAdverDTOListBean
            val siteType = bean.siteType
            val enabled = bean.enabled
            val link = bean.link
            val remark = bean.remark
            val shopId = bean.merchantId
            val lable = bean.lable
            val loginFlag = bean.loginFlag
            // Disabled entries and entries without a siteType ignore the click. In the branches
            // below that check login, a loginFlag of "Y" with no logged-in user calls
            // checkLoginState and stops. The "browser" branch has no such check.
            if ("Y" != enabled || null == siteType) return@setOnItemClickListener
            when (siteType) {
                "inner_html" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                    val htmlIntent =
                        Intent(requireActivity(), WebViewLinkActivity::class.java)
                    htmlIntent.putExtra("title", lable)
                    // Inner pages are sent as type 2 with remark as the URL. The outer_link branch
                    // sends type 1 with link instead.
                    htmlIntent.putExtra("type", 2)
                    htmlIntent.putExtra("htmlUrl", remark)
                    startActivity(htmlIntent)
                }
                "outer_link" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                    val linkIntent =
                        Intent(requireActivity(), WebViewLinkActivity::class.java)
                    linkIntent.putExtra("title", lable)
                    linkIntent.putExtra("type", 1)
                    linkIntent.putExtra("htmlUrl", link)
                    startActivity(linkIntent)
                }
                "browser" -> {
                    // Hands the link to whatever app handles ACTION_VIEW for that URI.
                    val uri = Uri.parse(link)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
                "inner_merchant" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                    val intent = Intent(
                        requireActivity(),
                        ShopDetailActivity2::class.java
                    )
                    intent.putExtra("merchantId", shopId)
                    startActivity(intent)
                }
                "inner_recommend" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                    startActivity(
                        Intent(
                            requireActivity(),
                            InviteAwardsActivity::class.java
                        )
                    )
                }
                "inner_rider" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                    applyShareRider()
                }
                "inner_image" -> {
                    if ("Y" == loginFlag) {
                        if (!isLogin()) {
                            checkLoginState()
                            return@setOnItemClickListener
                        }
                    }
                }
            }
        }

        // Loads each banner image into its item view, skipping the memory cache. The cast requires
        // item_banner to provide a ShapeImageView.
        binding.banner.loadImage { _: XBanner?, item: Any?, view: View?, i: Int ->
            val bean = item as HomeEntity2.SysAdverDTOListBean
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(
                    requireActivity(),
                    bean.photo,
                    view as ShapeImageView,
                    false,
                    false
                )
        }
    }

    var homeEntity2: HomeEntity2? = null
    var homeShopEntity: HomeShopEntity? = null
    /**
     * Sort options from orderByApi. The sort tab does nothing until this list is non-empty.
     */
    var orderByEntityList: List<OrderByEntity>? = null
    /**
     * The currently selected sort option, passed to the popup. orderByApi sets it to the first
     * option.
     */
    private var orderByEntity: OrderByEntity? = null
    /**
     * Query state of the merchant list, read by refresh and loadMore. Each tab or popup choice
     * overwrites these three fields together.
     */
    private var orderByCustom = ""
    private var hallId = ""
    /**
     * Marker value for the dine-in filter item. It is never sent as hallId: schoolListApi sends
     * dineInFlag=Y in its place.
     */
    private val SORT_TAS_HALLID = "hallId_tsd"
    /**
     * "Y" only after the ll_xxzx tab; every other choice sets "N".
     */
    private var couponFlag = "N"
    /**
     * Filter options from sxApi with tsdSxItem appended. The filter tab does nothing while this is
     * null or empty.
     */
    var sxEntityList: MutableList<SxEntity>? = null
    /**
     * A single shared instance that sxApi appends to each new list.
     */
    val tsdSxItem = SxEntity(
        hallId = SORT_TAS_HALLID,
        name = "堂食店"
    )
    private var sxEntity: SxEntity? = null

    private fun homeInfoApi() {
        val params = HttpParams()
        params.put("collegeId", UserHelper.getInstance().getCollageId(requireActivity()))
        EasyHttp.get("app/v1/common/adver")
            .params(params)
            .execute(object : MyHttpCallBack<HomeEntity2?>(requireActivity()) {
                override fun onSuccess(t: HomeEntity2?) {
                    // Responses that arrive after the view is destroyed are dropped, since binding
                    // can no longer be used.
                    if (this@HomeFragment2.view == null) return

                    homeEntity2 = t

                    // 轮播广告
                    binding.banner.setBannerData(R.layout.item_banner, t?.sysAdverDTOList ?: arrayListOf())

                    // Example: 14 types give a grid of 10 types plus the "全部" entry, 11 cells in 5
                    // columns, laid out as rows of 5, 5 and 1. A null or empty list empties the
                    // grid and leaves merchantTypeDTOList empty.
                    val typeList = t?.merchantTypeDTOList
                    merchantTypeDTOList.clear()
                    if (!typeList.isNullOrEmpty()) {
                        merchantTypeDTOList.addAll(typeList)
                        homeClassificationListAdapter.setList(typeList.take(10))
                        // "全部"入口，点击后弹出全部分类
                        homeClassificationListAdapter.addData(
                            HomeEntity2.MerchantTypeDTOListBean().apply {
                                merchantTypeId = "-1"
                                name = "全部"
                            }
                        )
                    } else {
                        homeClassificationListAdapter.setList(ArrayList())
                    }
                }
            })
    }

    private fun initRecommendGoodsBanner() {

        // 画廊效果两侧露出的宽度
        val goodsBannerWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32F)) / 3F
        // Example: a 1080 px wide screen at density 3 gives 32 dp = 96 px and (1080 - 96) / 3 =
        // 328 px, which px2dp turns into about 109 dp. That value is used for both side widths of
        // the gallery.
        val goodsBannerHeight = SizeUtils.px2dp(goodsBannerWidth)

        recommendGoodsBanner1Adapter = HomeRecommendGoodsBannerAdapter(emptyList())
        // Both banners use the same gallery settings: equal side widths, a page margin of 5 and a
        // scale of 0.9.
        recommendGoodsBanner1.setBannerGalleryEffect(goodsBannerHeight, goodsBannerHeight, 5, 0.9f)
        recommendGoodsBanner1.setAdapter(recommendGoodsBanner1Adapter)
        recommendGoodsBanner1.setOnBannerListener(object :
            OnBannerListener<MerchantRecommendEntity> {
            // Both banners open the shop detail with the same extras. merchantId is sent under
            // both merchantId and schoolId, and the entry's name is sent as keyword.
            override fun OnBannerClick(data: MerchantRecommendEntity, position: Int) {
                val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
                intent.putExtra("merchantId", data.merchantId)
                intent.putExtra("schoolId", data.merchantId)
                intent.putExtra("goodsId", data.goodsId)
                intent.putExtra("keyword", data.name)
                startActivity(intent)
            }
        })

        recommendGoodsBanner2Adapter = HomeRecommendGoodsBannerAdapter(emptyList())
        recommendGoodsBanner2.setBannerGalleryEffect(goodsBannerHeight, goodsBannerHeight, 5, 0.9f)
        recommendGoodsBanner2.setAdapter(recommendGoodsBanner2Adapter)
        recommendGoodsBanner2.setOnBannerListener(object :
            OnBannerListener<MerchantRecommendEntity> {
            override fun OnBannerClick(data: MerchantRecommendEntity, position: Int) {
                val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
                intent.putExtra("merchantId", data.merchantId)
                intent.putExtra("schoolId", data.merchantId)
                intent.putExtra("goodsId", data.goodsId)
                intent.putExtra("keyword", data.name)
                startActivity(intent)
            }
        })

        // 福利列表横向排列
        binding.rvHomeWelfare.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        welfareListAdapter = HomeWelfareListAdapter()
        binding.rvHomeWelfare.adapter = welfareListAdapter

    }

    private fun merchantRecommendApi() {
        val params = HttpParams()
        params.put("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))

        EasyHttp.get("app/v2/goods/recommendIndexGetList")
            .params(params)
            .execute(object : MyHttpCallBack<List<MerchantRecommendEntity>?>(requireActivity()) {
                override fun onSuccess(t: List<MerchantRecommendEntity>?) {
                    if (this@HomeFragment2.view == null) return

                    // An empty result hides the whole section and stops the loop. onResume and
                    // onHiddenChanged check that visibility before they restart the loop.
                    if (t.isNullOrEmpty()) {
                        binding.llHomeRecommendType.root.visibility = View.GONE
                        bannerLooperHandler.removeCallbacksAndMessages(null)
                        return
                    }
                    binding.llHomeRecommendType.root.visibility = View.VISIBLE
                    // Both banners get the same list. Only their current pages differ, as the loop
                    // alternates between them.
                    recommendGoodsBanner1.setDatas(t)
                    recommendGoodsBanner2.setDatas(t)
                    // Removing message 0 first leaves a single pending tick, so a second response
                    // does not start a parallel chain that would double the step rate.
                    bannerLooperHandler.removeMessages(0)
                    bannerLooperHandler.sendEmptyMessageDelayed(0, 3000)
                }
            })
    }

    private fun welfareLitApi() {
        // The school id is captured when the request is made and compared again when the response
        // arrives.
        val collageId = UserHelper.getInstance().getCollageId(requireActivity())
        val params = HttpParams()
        params.put("collegeId", collageId)
        EasyHttp.get("/app/v1/welfare/getList")
            .params(params)
            .execute(object : MyHttpCallBack<List<WelfareEntity>?>(requireActivity()) {
                override fun onSuccess(t: List<WelfareEntity>?) {
                    // 学校已切换时不再显示旧学校的福利
                    if (collageId != UserHelper.getInstance().getCollageId(requireActivity())) return
                    // The row layout follows the number of entries (1, 2, more), and each row
                    // carries the school it was loaded for.
                    val welfareShowType = when (t?.size ?: 0) {
                        1 -> WelfareEntity.WELFARE_TYPE_ONE
                        2 -> WelfareEntity.WELFARE_TYPE_TWO
                        else -> WelfareEntity.WELFARE_TYPE_MULTI
                    }
                    t?.forEach {
                        it.welfareType = welfareShowType
                        it.collegeId = collageId
                    }
                    welfareListAdapter.setList(t)
                }
            })
    }

    private fun schoolListApi(orderByCustom: String?, hallId: String, couponFlag: String?) {
        // The page is captured at call time, because pageNum can change again before the response,
        // for example through another loadMore.
        val requestPage = pageNum
        if (requestPage == 1) {
            searchGen++
        }
        // Example: a page-1 request goes out with generation 4. The user picks another sort before
        // it returns, which raises the counter to 5, so the generation-4 response fails the check
        // in onSuccess and is ignored.
        val requestGen = searchGen
        val params = HttpParams()
        // 16 rows per page. onSuccess treats fewer than 16 rows as the last page.
        params.put("pageSize", "16")
        params.put("pageNum", pageNum.toString() + "")
        params.put("orderByCustom", orderByCustom)
        // The dine-in marker becomes dineInFlag=Y, and hallId is then left out of the request.
        if (SORT_TAS_HALLID == hallId) {
            params.put("dineInFlag", "Y")
        } else {
            params.put("hallId", hallId)
        }
        params.put("couponFlag", couponFlag)
        // The school id is part of the path, so a school switch needs a new request rather than a
        // changed parameter.
        EasyHttp.get(
            "app/v1/school/" + UserHelper.getInstance()
                .getCollageId(requireActivity()) + "/merchantsV2"
        )
            .params(params)
            .execute(object : MyHttpCallBack<HomeShopEntity?>(requireActivity()) {
                override fun onSuccess(t: HomeShopEntity?) {
                    if (this@HomeFragment2.view == null) return
                    if (requestGen != searchGen) {
                        return
                    }

                    homeShopEntity = t
                    // A null response or null list is treated as an empty page.
                    val list = t?.list ?: ArrayList()
                    // Page 1 replaces the adapter contents, and any later page appends to them.
                    // Every page-1 request starts a new generation and responses from an older
                    // one are dropped, so stale rows are not kept.
                    if (requestPage == 1) {
                        homeProductListAdapter.setList(list)
                    } else {
                        homeProductListAdapter.addData(list)
                    }
                    binding.swipeRefresh.finishRefresh()
                    // Example: page 3 returning 7 rows marks the end, so the footer stops offering
                    // more. Exactly 16 rows keep load-more on even when no rows remain on the
                    // server.
                    if (list.size < 16) {
                        binding.swipeRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.swipeRefresh.finishLoadMore()
                    }
                    // The empty view follows the adapter after this page was applied, so an empty
                    // later page keeps it hidden while earlier rows exist.
                    if (homeProductListAdapter.data.isEmpty()) {
                        binding.llViewEmpty.root.visibility = View.VISIBLE
                    } else {
                        binding.llViewEmpty.root.visibility = View.GONE
                    }
                }

                // On failure both refresh and load-more are finished, so the pull indicator never
                // stays spinning. A failed later page steps pageNum back so it is requested again.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    // This runs before the view check, so the page count is corrected even when
                    // the view is already gone.
                    if (pageNum > 1) pageNum--
                    if (this@HomeFragment2.view == null) return
                    binding.swipeRefresh.finishRefresh()
                    binding.swipeRefresh.finishLoadMore()
                }
            })
    }

    private fun orderByApi() {
        EasyHttp.get("app/v1/merchant/getMerchantOrderBy")
            .execute(object : MyHttpCallBack<List<OrderByEntity>?>(requireActivity()) {
                override fun onSuccess(t: List<OrderByEntity>?) {
                    // The list is stored even when null or empty. Only a non-empty list moves the
                    // default selection to its first option.
                    orderByEntityList = t
                    if (!t.isNullOrEmpty()) {
                        orderByEntity = t[0]
                    }
                }
            })
    }

    private fun sxApi() {
        EasyHttp.get(
            "app/v1/cityAgency/getList/" + UserHelper.getInstance()
                .getCollageId(requireActivity())
        )
            .execute(object : MyHttpCallBack<MutableList<SxEntity>?>(requireActivity()) {
                override fun onSuccess(t: MutableList<SxEntity>?) {
                    // A null result keeps the previous list. Otherwise the dine-in item is added
                    // at the end before the list is stored.
                    if (t == null) return
                    // 追加堂食店筛选项
                    t.add(tsdSxItem)
                    sxEntityList = t
                }
            })
    }

    /**
     * 是否显示新手礼包
     */
    private fun isShowNewsGift() {
        EasyHttp.get("app/v1/common/isShowNewerGiftV2")
            .params("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))
            .execute(object : MyHttpCallBack<Any?>(requireActivity()) {
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * 领取新人礼包
     */
    fun getGiftApi(dialog: DialogInterface, couponId: String) {
        EasyHttp.get("app/v1/common/getNewerGiftV2")
            .params("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))
            .params("couponId", couponId)
            .execute(object : MyHttpCallBack<Any?>(requireActivity()) {
                override fun onSuccess(t: Any?) {
                    // The gift dialog is cancelled only on success, so it stays open after a
                    // failed claim.
                    dialog.cancel()
                }
            })
    }

    /**
     * 系统公告
     */
    private fun noticeApi() {
        // Requests the system notice list for the current school. NoticeCallBack handles the
        // result.
        EasyHttp.get("app/v1/notice/getSysNoticeList")
            .params("schoolId", UserHelper.getInstance().getCollageId(requireActivity()))
            .execute(NoticeCallBack(this, requireActivity()))
    }

    private var schoolName: String? = null

    private fun initHomeData() {
        schoolName = UserHelper.getInstance().getSchoolName(
            requireActivity()
        )
        // An empty stored name keeps the label from the layout.
        if (!TextUtils.isEmpty(schoolName)) {
            binding.tvSelectSchool.text = schoolName
        }
        // Five columns, so the at most eleven category cells wrap into no more than three rows.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 5)
        binding.rvHomeType1.layoutManager = gridLayoutManager
        homeClassificationListAdapter = HomeClassificationListAdapter(ArrayList())
        binding.rvHomeType1.adapter = homeClassificationListAdapter
        homeClassificationListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val listBean = adapter.data[position] as HomeEntity2.MerchantTypeDTOListBean
            val merchantTypeId = listBean.merchantTypeId
            val name = listBean.name
            // The "-1" id marks the synthetic "全部" entry added in homeInfoApi.
            if ("-1" == merchantTypeId) {
                showAllCategoryDialog()
            } else {
                // A merchantBelongFlg of "Y" opens that merchant's detail directly. Any other
                // entry opens SortActivity for its type.
                if ("Y" == listBean.merchantBelongFlg) {
                    val intent = Intent(
                        requireActivity(),
                        ShopDetailActivity2::class.java
                    )
                    intent.putExtra("merchantId", listBean.merchantId)
                    startActivity(intent)
                } else {
                    val intent = Intent(requireActivity(), SortActivity::class.java)
                    intent.putExtra("name", name)
                    intent.putExtra("merchantTypeId", merchantTypeId)
                    startActivity(intent)
                }
            }
        }

        homeProductListAdapter = HomeProductListAdapter(ArrayList())
        binding.rvHomeProduct.layoutManager = LinearLayoutManager(requireActivity())
        // Nested scrolling is off so the outer NestedScrollView does the scrolling, and its
        // listener keeps getting the positions that drive the pinned header.
        binding.rvHomeProduct.isNestedScrollingEnabled = false
        binding.rvHomeProduct.adapter = homeProductListAdapter
        homeProductListAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val listBean = adapter.data[position] as HomeShopEntity.ListBean
            val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", listBean.merchantId)
            intent.putExtra("schoolId", listBean.merchantId)
            startActivity(intent)
        }
        // Pull-down sets isInit and runs the full refresh. Pull-up only requests the next page of
        // merchants.
        binding.swipeRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isInit = true
                refresh()
            }
        })
        // First load, followed by the gift check, the claimable coupon list and the app update
        // check.
        refresh()
        isShowNewsGift()
        getUserCouponList()
        AppUpdateMag.getInstance().checkUpdate(requireActivity(), false)
    }

    private fun showAllCategoryDialog() {
        // The dialog is the screen width less 20 dp wide, and it gets the full category list
        // rather than the ten shown in the grid.
        val width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f)
        val view = AllCategoryPopView(requireContext())
        view.setDataList(merchantTypeDTOList)
        XPopup.Builder(requireContext())
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .maxWidth(width)
            .asCustom(view)
            .show()
    }

    /**
     * 悬浮图标的移动距离
     */
    private var moveDistance = 0

    /**
     * True while both floating icons are in place. hideFloatImage and showFloatImage set it, and
     * the touch listener reads it so that hiding starts once per gesture.
     */
    private var isShowFloatImage = true

    /**
     * Y of the previous touch event. It is updated on every move, so the 10 px test compares
     * consecutive events.
     */
    private var startY = 0f // 按下的位置

    /**
     * Time of the last release that scheduled the return animation.
     */
    private var upTime: Long = 0 // 抬起时间

    /**
     * Timer for the pending return animation. A new press within 1000 ms of that release cancels
     * it.
     */
    private var timer: Timer? = null

    private fun initShopCar() {

        var myTouchListener: MainActivity.MyTouchListener
        // MainActivity forwards its touch events here. A press within 1000 ms of the last release
        // cancels the pending return. A move of more than 10 px between events, while the icons
        // are shown, slides them out. A release while they are hidden schedules FloatTask 500 ms
        // later to bring them back.
        val listener: MainActivity.MyTouchListener = object : MainActivity.MyTouchListener {
            override fun onTouchEvent(event: MotionEvent) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if (System.currentTimeMillis() - upTime < 1000) {
                            timer?.cancel()
                        }
                        startY = event.y
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (abs(startY - event.y) > 10 && isShowFloatImage) {
                            hideFloatImage(moveDistance)
                        }
                        startY = event.y
                    }

                    MotionEvent.ACTION_UP -> if (!isShowFloatImage) {
                        upTime = System.currentTimeMillis()
                        timer = Timer()
                        timer?.schedule(FloatTask(), 500)
                    }
                }

            }
        }
        myTouchListener = listener

        (requireActivity() as MainActivity).registerMyTouchListener(myTouchListener)


        // 计算移动距离
        binding.imgCar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Distance that moves the icon until half of it is past the right edge. Example:
                // screen 1080 px, icon right edge 1040 and width 120 give 1080 - 1040 + 60 = 100
                // px, which puts its right edge at 1140, 60 px beyond the screen. The listener
                // removes itself after the first layout.
                moveDistance = screenWidth - binding.imgCar.right + binding.imgCar.width / 2
                binding.imgCar.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // 计算移动距离
        binding.imgRider.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This writes the same field as the car icon's listener, so whichever layout pass
                // runs last sets the distance used for both icons.
                moveDistance = screenWidth - binding.imgRider.right + binding.imgRider.width / 2
                binding.imgRider.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun refresh() {
        // Resets to page 1 and sends every home request at once. The requests run independently,
        // so views fill in the order responses arrive. The current sort and filter values are
        // kept.
        pageNum = 1
        homeInfoApi()
        noticeApi()
        initBanner()
        schoolListApi(orderByCustom, hallId, couponFlag)
        merchantRecommendApi()
        welfareLitApi()
        orderByApi()
        sxApi()
        getAppBanner()
    }

    private fun loadMore() {
        // Uses the same query fields as the previous page. If this request fails, onError steps
        // the page back.
        pageNum++
        schoolListApi(orderByCustom, hallId, couponFlag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the school picker started with SELECT_SCHOOL reloads. The
        // filters are reset first, so the new school's list starts unfiltered.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_SCHOOL) {
            binding.tvSelectSchool.text = UserHelper.getInstance().getSchoolName(
                requireActivity()
            )
            resetFilter()
            refresh()
            getUserCouponList()
        }
    }

    private fun resetFilter() {
        // Restores the default query, tab labels and tab styling, then scrolls back to the top so
        // the inline filter bar is visible again.
        orderByCustom = ""
        hallId = ""
        couponFlag = "N"
        binding.includeScreenLayout.tvTab1.text = "综合排序"
        binding.tvTab1Top.text = "综合排序"
        binding.includeScreenLayout.tvTab3.text = "筛选"
        binding.tvTab3Top.text = "筛选"
        clickDefault()
        binding.scrollView.smoothScrollTo(0, 0)
    }

    private val screenWidth: Int
        get() {
            // Read fresh from the activity's display metrics on each access, so the fragment must
            // be attached.
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            return dm.widthPixels
        }

    /**
     * 悬浮图标移出并半透明
     */
    private fun hideFloatImage(moveDistance: Int) {
        // The flag flips at the start, so moves during the 1000 ms animation do not start it
        // again.
        isShowFloatImage = false

        // Slides right by moveDistance while fading to half opacity. fillAfter keeps the icons
        // drawn at the end position, although their layout bounds do not move.
        val translateAnimation = TranslateAnimation(0f, moveDistance.toFloat(), 0f, 0f)
        translateAnimation.duration = 1000
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        alphaAnimation.duration = 1000
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        // One AnimationSet instance drives both icons, so they move together.
        binding.imgCar.startAnimation(animationSet)
        binding.imgRider.startAnimation(animationSet)
    }

    /**
     * 悬浮图标移回并恢复不透明
     */
    private fun showFloatImage(moveDistance: Int) {
        isShowFloatImage = true

        // The reverse of hideFloatImage: from moveDistance back to 0 and from half to full opacity
        // over 1000 ms.
        val translateAnimation = TranslateAnimation(moveDistance.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 1000
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 1000
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        binding.imgCar.startAnimation(animationSet)
        binding.imgRider.startAnimation(animationSet)
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_experience -> {
                // Saves the fixed experience school through UserHelper, then resets and reloads as
                // a school switch does. Unlike onActivityResult, it does not request the coupon
                // list again.
                UserHelper.getInstance().saveCollageId(requireActivity(), "55076", false)
                UserHelper.getInstance().saveSchoolName(requireActivity(), "校虾体验学校", false)
                resetFilter()
                refresh()
                binding.tvSelectSchool.text = "校虾体验学校"
            }

            // The cart opens only when checkLoginState returns true.
            R.id.img_car -> if (checkLoginState()) {
                startActivity(
                    Intent(
                        requireActivity(),
                        ShopCarActivity::class.java
                    )
                )
            }

            R.id.img_rider -> applyShareRider()

            R.id.ll_search, R.id.ll_search2 -> {
                startActivity(Intent(requireActivity(), SearchActivity::class.java))
            }

            R.id.ll_zhpx, R.id.ll_zhpx_top -> {
                val list = orderByEntityList
                // The sort tab does nothing until orderByApi has returned options.
                if (list == null || list.isEmpty()) {
                    return
                }
                // The tab styles are first reset to the sort tab. The popup opens 300 ms later,
                // anchored to whichever copy of the tab was tapped, with the current option
                // selected.
                clickDefault()
                Handler(Looper.getMainLooper()).postDelayed({
                    pxPopUtils.show(
                        requireActivity(),
                        view,
                        list,
                        orderByEntity
                    )
                }, 300)
            }

            R.id.ll_shaixuan, R.id.ll_shaixuan_top -> {
                val list = sxEntityList
                if (list == null || list.isEmpty()) {
                    return
                }
                // Styles the filter tab as active and the others as inactive on both tab copies.
                // The filter popup then opens 300 ms later with the current selection.
                binding.includeScreenLayout.ivZhpx.isEnabled = false
                binding.ivZhpxTop.isEnabled = false
                binding.includeScreenLayout.ivZhpx.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.ivZhpxTop.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.includeScreenLayout.tvTab1.isEnabled = false
                binding.tvTab1Top.isEnabled = false
                binding.includeScreenLayout.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab1Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.includeScreenLayout.tvTabXxzx.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.tvTabXxzxTop.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.includeScreenLayout.tvTabXxzx.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTabXxzxTop.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.includeScreenLayout.tvTab2.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.tvTab2Top.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.includeScreenLayout.tvTab2.typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab2Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.includeScreenLayout.ivSx.isEnabled = true
                binding.ivSxTop.isEnabled = true
                binding.includeScreenLayout.ivSx.setImageResource(R.mipmap.icon_screen_pre)
                binding.ivSxTop.setImageResource(R.mipmap.icon_screen_pre)
                binding.includeScreenLayout.tvTab3.isEnabled = true
                binding.tvTab3Top.isEnabled = true
                binding.includeScreenLayout.tvTab3.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTab3Top.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                Handler(Looper.getMainLooper()).postDelayed({
                    sxPopUtils.show(
                        requireActivity(),
                        view,
                        list,
                        sxEntity
                    )
                }, 300)
            }

            R.id.ll_xxzx, R.id.ll_xxzx_top -> {
                // Styles this tab with the theme colour and the others as inactive. It then
                // reloads page 1 by sales volume with couponFlag "Y" and hallId cleared, without
                // any popup.
                binding.includeScreenLayout.ivZhpx.isEnabled = false
                binding.ivZhpxTop.isEnabled = false
                binding.includeScreenLayout.ivZhpx.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.ivZhpxTop.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.includeScreenLayout.tvTab1.isEnabled = false
                binding.tvTab1Top.isEnabled = false
                binding.includeScreenLayout.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab1Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.includeScreenLayout.tvTabXxzx.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appThemeColor)
                )
                binding.tvTabXxzxTop.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appThemeColor)
                )
                binding.includeScreenLayout.tvTabXxzx.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTabXxzxTop.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.includeScreenLayout.tvTab2.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.tvTab2Top.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.includeScreenLayout.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab2Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.includeScreenLayout.ivSx.isEnabled = false
                binding.ivSxTop.isEnabled = false
                binding.includeScreenLayout.ivSx.setImageResource(R.mipmap.icon_screen)
                binding.ivSxTop.setImageResource(R.mipmap.icon_screen)
                binding.includeScreenLayout.tvTab3.isEnabled = false
                binding.tvTab3Top.isEnabled = false
                binding.includeScreenLayout.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab3Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                pageNum = 1
                // 按销量排序
                orderByCustom = "SalesVolume"
                hallId = ""
                // 优惠券
                couponFlag = "Y"
                schoolListApi(orderByCustom, hallId, couponFlag)
            }

            R.id.ll_haopin, R.id.ll_haopin_top -> {
                // The same request as the ll_xxzx branch but with couponFlag "N", and the
                // highlight moves to tvTab2.
                binding.includeScreenLayout.ivZhpx.isEnabled = false
                binding.ivZhpxTop.isEnabled = false
                binding.includeScreenLayout.ivZhpx.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.ivZhpxTop.setImageResource(R.mipmap.icon_arrow_down_gray_normal)
                binding.includeScreenLayout.tvTab1.isEnabled = false
                binding.tvTab1Top.isEnabled = false
                binding.includeScreenLayout.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab1Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.includeScreenLayout.tvTabXxzx.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.tvTabXxzxTop.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appTextViewColor)
                )
                binding.includeScreenLayout.tvTabXxzx.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTabXxzxTop.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.includeScreenLayout.tvTab2.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appThemeColor)
                )
                binding.tvTab2Top.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.appThemeColor)
                )
                binding.includeScreenLayout.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvTab2Top.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.includeScreenLayout.ivSx.isEnabled = false
                binding.ivSxTop.isEnabled = false
                binding.includeScreenLayout.ivSx.setImageResource(R.mipmap.icon_screen)
                binding.ivSxTop.setImageResource(R.mipmap.icon_screen)
                binding.includeScreenLayout.tvTab3.isEnabled = false
                binding.tvTab3Top.isEnabled = false
                binding.includeScreenLayout.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.tvTab3Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                pageNum = 1
                // 按销量排序
                orderByCustom = "SalesVolume"
                hallId = ""
                // 优惠券
                couponFlag = "N"
                schoolListApi(orderByCustom, hallId, couponFlag)
            }

            R.id.tv_select_school -> {
                val intent = Intent(
                    requireActivity(),
                    SelectSchoolActivity::class.java
                )
                // The result comes back to onActivityResult under SELECT_SCHOOL.
                intent.putExtra("isHomeSelectedSchool", 2)
                startActivityForResult(intent, SELECT_SCHOOL)
            }
        }
    }

    private fun clickDefault() {
        // Default styling on both the inline and the pinned copy: the sort tab is enabled with an
        // up arrow and a bold label, the two middle tabs use the text colour, and the filter tab's
        // icon and label are disabled.
        binding.includeScreenLayout.ivZhpx.isEnabled = true
        binding.ivZhpxTop.isEnabled = true
        binding.includeScreenLayout.ivZhpx.setImageResource(R.mipmap.icon_arrow_up_normal)
        binding.ivZhpxTop.setImageResource(R.mipmap.icon_arrow_up_normal)
        binding.includeScreenLayout.tvTab1.isEnabled = true
        binding.tvTab1Top.isEnabled = true
        binding.includeScreenLayout.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvTab1Top.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.includeScreenLayout.tvTabXxzx.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appTextViewColor
            )
        )
        binding.tvTabXxzxTop.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appTextViewColor
            )
        )
        binding.includeScreenLayout.tvTabXxzx.typeface =
            Typeface.defaultFromStyle(Typeface.BOLD)
        binding.tvTabXxzxTop.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        binding.includeScreenLayout.tvTab2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appTextViewColor
            )
        )
        binding.tvTab2Top.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.appTextViewColor
            )
        )
        binding.includeScreenLayout.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTab2Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.includeScreenLayout.ivSx.isEnabled = false
        binding.ivSxTop.isEnabled = false
        binding.includeScreenLayout.ivSx.setImageResource(R.mipmap.icon_screen)
        binding.ivSxTop.setImageResource(R.mipmap.icon_screen)
        binding.includeScreenLayout.tvTab3.isEnabled = false
        binding.tvTab3Top.isEnabled = false
        binding.includeScreenLayout.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvTab3Top.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /**
     * 骑兵招募分享文案
     */
    private var shareList: MutableList<RiderShareEntity>? = null

    /**
     * 跳转分享申请骑兵
     */
    private fun applyShareRider() {
        // Repeated taps in quick succession are ignored before the login check.
        if (DoubleUtils.isFastDoubleClick()) return
        if (checkLoginState()) {
            val riderId = UserHelper.getInstance().getRiderId(requireActivity())
            // No rider id means the user is not a rider yet. The member info that initRiderIcon
            // fetched is passed along only when its checkState is set.
            if (riderId.isNullOrEmpty()) {
                // 还不是骑兵，跳转申请
                val intent = Intent(requireActivity(), RideApplyActivity::class.java)
                userInfoEntity?.apply {
                    if (this.checkState != null) {
                        intent.putExtra("userInfoEntity", this as Serializable)
                    }
                }
                startActivity(intent)
            } else {
                // 已是骑兵，分享招募小程序
                shareRider()
            }
        }
    }

    var userInfoEntity: UserInfoEntity? = null

    /**
     * 分享
     */
    private fun shareRider() {
        if (shareList != null) {
            // nextInt(2) returns 0 or 1, one of the two entries built in initViews. The title is
            // passed twice to the share call.
            val entity = shareList!![Random().nextInt(2)]
            ShareUtils.share2MiniProgram(
                requireActivity(),
                entity.img,
                "/pages/mine_tool/Join_us/rider3/rider",
                entity.title,
                entity.title
            )
        }
    }

    private var moveRiderDistance = 0

    override fun initInjector() {

    }

    /**
     * 初始化骑兵悬浮图标
     */
    private fun initRiderIcon() {


        // Runs on every resume. It reloads the animated icon from the app assets and, when a
        // member id is stored but no rider id, refreshes userInfoEntity.
        Glide.with(this).asGif()
            .load("file:///android_asset/icon_rider_gif.gif")
            .into(binding.imgRider)

        val riderId = UserHelper.getInstance().getRiderId(requireActivity())

        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(requireActivity()))) {
            if (riderId.isNullOrEmpty()) {
                membersInfoApi()
            }
        }

    }

    private fun membersInfoApi() {
        val memberId = UserHelper.getInstance().getMemberId(requireActivity())
        EasyHttp.post("app/v1/member/$memberId")
            .execute(object : MyHttpCallBack<UserInfoEntity?>(requireActivity()) {
                override fun onSuccess(t: UserInfoEntity?) {
                    // Stored for applyShareRider; nothing is shown here.
                    userInfoEntity = t
                }
            })
    }

    private fun getAppBanner() {
        EasyHttp.get("/app/v1/sys/param/getAppBanner")
            .execute(object : MyHttpCallBack<Any?>(requireActivity()) {
                override fun onSuccess(t: Any?) {
                }
            })
    }

    /**
     * 计时器
     */
    private inner class FloatTask : TimerTask() {
        override fun run() {
            // Timer callbacks run off the main thread, so the animation is posted to the UI
            // thread. If the fragment is no longer attached, activity is null and nothing happens.
            activity?.runOnUiThread { showFloatImage(moveDistance) }
        }
    }


    override fun updateViews() {


    }


    override fun onStop() {
        super.onStop()
        // Both banner loops stop while the screen is not visible, and onResume starts them again.
        binding.banner.stopAutoPlay()
        bannerLooperHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        binding.banner.startAutoPlay()
        initRiderIcon()
        // The recommendation loop restarts only when the section is shown and has items. Removing
        // message 0 first avoids a second chain while one is still pending.
        if (binding.llHomeRecommendType.root.visibility == View.VISIBLE && recommendGoodsBanner1.itemCount > 0) {
            bannerLooperHandler.removeMessages(0)
            bannerLooperHandler.sendEmptyMessageDelayed(
                0, 3000
            )
        }
    }

    override fun onDestroyView() {
        // Pending ticks are cleared before the view goes away, since the handler reads binding
        // through the banner getters.
        bannerLooperHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment stops the loop. Showing it again resets the status bar and restarts
        // the loop under the same conditions as onResume.
        if (hidden) {
            bannerLooperHandler.removeCallbacksAndMessages(null)
        } else {
            setStatusBar()
            if (binding.llHomeRecommendType.root.visibility == View.VISIBLE && recommendGoodsBanner1.itemCount > 0) {
                bannerLooperHandler.removeMessages(0)
                bannerLooperHandler.sendEmptyMessageDelayed(
                    0, 3000
                )
            }
        }
    }

    override fun setStatusBar() {
        // Resets the ImmersionBar settings to their defaults for this fragment.
        ImmersionBar.with(this).reset().init()
    }

    companion object {
        /**
         * Request code matched in onActivityResult.
         */
        private const val SELECT_SCHOOL = 17

        @JvmStatic
        fun setMaxFlingVelocity(
            recyclerView: RecyclerView,
            velocity: Int
        ) {
            // Writes RecyclerView's private mMaxFlingVelocity through reflection, which caps how
            // fast a fling can go. Any exception, such as the field not being found, is printed
            // and the velocity stays unchanged.
            try {
                val field: Field = RecyclerView::class.java
                    .getDeclaredField("mMaxFlingVelocity")
                field.isAccessible = true
                field.set(recyclerView, velocity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
