/*
 * Runs a merchant's store page. The page has a tabbed ViewPager of menu, optional horn, comment
 * and detail fragments, a collapsing app bar with a horizontal coupon strip, and a bottom-sheet
 * cart. initViews reads the intent extras, builds the cart sheet and registers both a broadcast
 * receiver and the EventBus subscriber, onResume requests the merchant again, and onDestroy undoes
 * both registrations. Cart changes go out as HTTP requests whose callback objects receive this
 * activity, while local quantities are kept in step by walking the static adapters on MenuFragment
 * and writing selectCount back. Most cart actions first check for a stored member id and open
 * LoginActivity when there is none.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.imuxuan.floatingview.FloatingMagnetView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityStoreDetail2Binding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.CartsEvent
import com.welvonia.beautifualschool.eventbus.ClearGoodsBadgeEvent
import com.welvonia.beautifualschool.eventbus.CommitOrderEvent
import com.welvonia.beautifualschool.eventbus.CommitWarnEvent
import com.welvonia.beautifualschool.eventbus.GoodsBadgeEvent
import com.welvonia.beautifualschool.eventbus.MerchantCollectionEvent
import com.welvonia.beautifualschool.eventbus.MerchantSwitchTabEvent
import com.welvonia.beautifualschool.eventbus.ShareEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.ui.shop.adapter.NewCartAdapter
import com.welvonia.beautifualschool.ui.shop.adapter.ShopCouponsListAdapter
import com.welvonia.beautifualschool.ui.shop.entity.AddCartBean
import com.welvonia.beautifualschool.ui.shop.entity.AddCartIconBean
import com.welvonia.beautifualschool.ui.shop.entity.AddOrderCartsEntity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.ShareUtils
import com.welvonia.beautifualschool.view.AppBarStateChangeListener
import com.welvonia.beautifualschool.view.RewardHornPop
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.welvonia.beautifualschool.view.popup.ShelvesGoodsPopup
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget
import com.welvonia.beautifualschool.view.storedetail.view.CartAddWidget
import com.welvonia.beautifualschool.view.storedetail.view.ShopCarView
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * The overrides fall into three groups by parameter type: FoodBean ones come from menu rows,
 * CartBean.CartItemBean ones from rows in the cart sheet, and the PostGoodsItemBean and cart-id
 * ones from the specification popup.
 */
class ShopDetailActivity2 : BaseActivityKt<ActivityStoreDetail2Binding>(), AddWidget.OnAddClick, CartAddWidget.OnCartAddClick , SelectStandardPop.OnAddCartListener {

    companion object {
        /**
         * Request code checked in onActivityResult; a RESULT_OK result for it finishes this page.
         */
        private const val FINISH_PAGE = 0x111
        /**
         * Action that copies one item's count from the broadcast into the matching menu adapter
         * row.
         */
        const val CAR_ACTION = "handleCar"
        /**
         * Action that makes the receiver call deleteCartsApi.
         */
        const val CLEARCAR_ACTION = "clearCar"

        /**
         * Static handle on the most recently created instance, set in initViews. onDestroy clears
         * it only while it still points at the instance being destroyed, so an older page's
         * teardown leaves a newer page's handle in place.
         */
        var shopDetailActivity2: ShopDetailActivity2? = null

    }

    /**
     * Filled once by initTab, in tab order; the adapter pairs each entry with stringTabs by index,
     * so both must have the same length and order.
     */
    private val mFragments = ArrayList<Fragment>()
    /**
     * The coupon adapter is built around this same list instance.
     */
    private val couponListListBeans: MutableList<ShopDetailEntity.CouponListListBean> = ArrayList()
    private var mShopDetailFragment: ShopDetailFragment? = null
    private var mMenuFragment: MenuFragment? = null
    open var addCartIconBean: AddCartIconBean? = null
    private var mCommentFragment: CommentFragment? = null

    open var mFoodBean: FoodBean? = null
    open lateinit var behavior: BottomSheetBehavior<*>
    private var mSelectPosition = 0

    lateinit var carAdapter: NewCartAdapter

    private var merchantId: String? = null
    open var needWarn = false
    open var browserRewardHorn: String? = null
    private var confirmLoginPop: BasePopupView? = null
    private var rewardHornPop: BasePopupView? = null
    /**
     * Set true when the user leaves for login from the browse-finish dialog; onResume then calls
     * browserFinish again so the report is retried after login.
     */
    private var needRetryShowHornPop = false

    open lateinit var layoutHornCountdown: FloatingMagnetView

    var openState = "Y"
    var resetState = "Y"
    /**
     * Read by the cart-limit click: "2" jumps to the menu's single-order list, "3" does nothing,
     * and any other value, null included, loads the cart for settlement.
     */
    open var allowOrderFlag: String? = null

    /**
     * Passed to the search page and to the cart amount view, and decides which colour setSpan
     * uses; "0" is the default.
     */
    open var mOrderFlag = "0"
    private var shelvesGoods: ArrayList<ShelvesGoodsItemEntity>? = null
    override fun updateViews() {

    }
    private var goodId: String? = null
    private var keyWord: String? = null
    /**
     * Starts from the "curFrg" extra and then follows the selected ViewPager page.
     */
    open var currentFragment = 0

    override fun createBinding(): ActivityStoreDetail2Binding {
        return ActivityStoreDetail2Binding.inflate(layoutInflater)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .init()

        ImmersionBar.setTitleBarMarginTop(this, binding.toolbar)
    }

    override fun initViews() {
        // The static handle is published before anything else in setup runs.
        shopDetailActivity2 = this
        layoutHornCountdown = binding.layoutHornCountdown
        //注册广播
        val filter = IntentFilter(CAR_ACTION)
        filter.addAction(CLEARCAR_ACTION)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app; onDestroy
        // unregisters the receiver.
        registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        //设置toolbar
        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)


        // This registration is what makes the @Subscribe methods below receive events; it is
        // matched by unregister in onDestroy.
        EventBus.getDefault().register(this)
        merchantId = intent.getStringExtra("merchantId")
        orderId = intent.getStringExtra("orderId")
        shelvesGoods = intent?.getParcelableArrayListExtra("shelvesGoods")
        goodId = intent?.getStringExtra("goodsId")

        keyWord = intent?.getStringExtra("keyword")
        // getIntExtra returns 0 when the extra is missing, which selects the first page.
        currentFragment = intent?.getIntExtra("curFrg", 0)!!
        //初始化购物车
        initShopCar()


        shopCouponsListAdapter = ShopCouponsListAdapter(couponListListBeans)
        binding.layoutTopInfoShop.rvCoupons.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.layoutTopInfoShop.rvCoupons.adapter = shopCouponsListAdapter
        shopCouponsListAdapter?.setOnItemClickListener { _, _, _ ->
        }
        // The toolbar tint follows the app bar's scroll position through onOffsetChanged below.
        binding.appbar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                //优惠券展开/收缩
                if (shopDetailEntity?.couponListList?.isNullOrEmpty() != false) {
                    return
                }
                when (state) {
                    State.EXPANDED -> {
                        Handler().postDelayed({

                        }, 200)
                    }

                    State.COLLAPSED -> {
                        Handler().postDelayed({
                        }, 200)
                    }

                    else -> {}
                }
            }

            // The listener's offset value is passed straight in as the alpha, so the theme colour
            // on the toolbar varies as the app bar collapses and expands.
            override fun onOffsetChanged(state: State, verticalOffset: Float) {
                binding.toolbar.setBackgroundColor(
                    ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(this@ShopDetailActivity2, R.color.appThemeColor),
                        verticalOffset
                    )
                )
            }
        })

        // When the launching intent carries a non-empty shelvesGoods list, a popup listing it is
        // shown at once; it cannot be dragged or dismissed by touching outside it.
        if (!shelvesGoods.isNullOrEmpty()) {
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)

                .asCustom(ShelvesGoodsPopup(this, shelvesGoods))
                .show()
        }

        // All header buttons and cart-sheet buttons go through onViewClicked, which switches on
        // the view id.
        binding.ivShare.setOnClickListener { onViewClicked(it) }
        binding.layoutCart.includeViewCarpop.tvClearCart.setOnClickListener { onViewClicked(it) }
        binding.ivSearch.setOnClickListener { onViewClicked(it) }
        binding.ivLike.setOnClickListener { onViewClicked(it) }
        binding.layoutCart.includeViewCar.carLimit.setOnClickListener { onViewClicked(it) }
        binding.layoutCart.includeViewCarpop.llPackedPrice.setOnClickListener { onViewClicked(it) }


        // The result goes to AddCartIconCallBack, which is given this activity.
        addCartIconApi()
    }

    private fun addCartIconApi() {
        EasyHttp.get("/app/v2/orders/carts/iconConfig")
            .execute(AddCartIconCallBack(this))
    }

    /**
     * The timer is nulled as well as cancelled, so the next startHornCountdown builds a fresh
     * timer from its new duration.
     */
    override fun onPause() {
        super.onPause()
        hornTimer?.cancel()
        hornTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Merchant details are requested on every resume, not only on first start, so returning
        // from another page asks for them again.
        shopDetailApi()
        // This only runs after the user confirmed the login dialog in browserFinish.
        if (needRetryShowHornPop) {
            browserFinish()
        }
    }

    override fun onStop() {
        super.onStop()
        // The specification popup and the expanded cart sheet are both closed when the page stops
        // being visible.
        if (null != selectStandardPop && selectStandardPop!!.isShow) {
            selectStandardPop!!.dismiss()
        }
        binding.layoutCart.includeViewCar.carMainfl.dismissCar()
    }

    /**
     * Lets other components switch tabs by index, using a smooth page scroll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantSwitchTabEvent(event: MerchantSwitchTabEvent?) {
        event?.let {
            binding.viewpager.setCurrentItem(it.tabPos, true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommitWarnEvent) {
        needWarn = true
    }

    private var stringTabs: Array<String>? = null
    /**
     * The tabCount guard makes repeated calls do nothing once tabs exist, so fragments are never
     * added twice. With hasHorn the pages are menu, horn, comments and details (four); without it
     * they are menu, comments and details (three). The chosen string array must have the same
     * count.
     */
    open fun initTab(hasHorn: Boolean) {
        if (binding.tab.tabCount > 0) {
            return
        }
        stringTabs = resources.getStringArray(if (hasHorn) R.array.shop_tabs else R.array.shop_tabs2)
        binding.tab.tabMode = TabLayout.MODE_FIXED

        // The same school id is given to both the menu and the detail fragments.
        val collageId = UserHelper.getInstance().getCollageId(this)
        val menuFragment = MenuFragment()
        val b = Bundle()
        b.putString("merchantId", merchantId)
        b.putString("schoolId", collageId)
        b.putString("goodsId", goodId)
        b.putString("keyword", keyWord)
        menuFragment.arguments = b
        mMenuFragment = menuFragment
        mFragments.add(menuFragment)

        if (hasHorn) {
            val xiaHornFragment: Fragment = XiaHornFragment()
            val bundle = Bundle()
            bundle.putString("merchantId", merchantId)
            xiaHornFragment.arguments = bundle
            mFragments.add(xiaHornFragment)
        }

        mCommentFragment = CommentFragment()
        val b1 = Bundle()
        b1.putString("merchantId", merchantId)
        mCommentFragment!!.arguments = b1
        mFragments.add(mCommentFragment!!)

        mShopDetailFragment = ShopDetailFragment()
        val b2 = Bundle()
        b2.putString("merchantId", merchantId)
        b2.putString("schoolId", collageId)
        mShopDetailFragment!!.arguments = b2
        mFragments.add(mShopDetailFragment!!)

        val adapter = OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs!!)
        binding.viewpager.adapter = adapter
        // Setting the limit to the tab count keeps every page alive; for example, with four tabs
        // up to four pages on each side of the current one are retained, which covers all of them.
        binding.viewpager.offscreenPageLimit = stringTabs!!.size
        binding.tab.setupWithViewPager(binding.viewpager)


        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentFragment = position
                // The bottom cart bar is shown only on page 0, the menu.
                binding.layoutCart.shopBottom.visibility = if (position == 0) View.VISIBLE else View.GONE

                setCusTabColor(position)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

        })
        // This must come after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter and would drop custom views set earlier.
        setCusTabLayout()
    }

    /**
     * Gives each tab an inflated custom view whose enabled state marks the selected tab; only tab
     * 0 starts enabled.
     */
    private fun setCusTabLayout() {

        stringTabs?.let {
            for (i in it.indices) {
                val tab = binding.tab.getTabAt(i)
                tab?.let {
                    val view =
                        LayoutInflater.from(this).inflate(R.layout.merchant_detail_tab_layout, null)
                    val tvTab = view.findViewById<TextView>(R.id.tv_tab)
                    tvTab.text = stringTabs!![i]
                    tvTab.isEnabled = i == 0
                    it.customView = view
                }

            }
        }
    }

    /**
     * Enables only the text of the tab at pos and disables all others; tabs without a custom view
     * are skipped.
     */
    private fun setCusTabColor(pos: Int) {
        for (i in 0 until binding.tab.tabCount) {
            val tab = binding.tab.getTabAt(i)
            val tvTab = tab?.customView?.findViewById<TextView>(R.id.tv_tab)
            tvTab?.let {
                it.isEnabled = i == pos
            }

        }
    }

    private var hornTimer: CountDownTimer? = null

    var leftHornTimerTimeMil = 0L

    private fun onViewClicked(view: View) {
        when (view.getId()) {
            R.id.iv_share -> {
                // Sharing first asks for confirmation, and shareMerchant runs only if the user
                // confirms.
                showPermissionTipDia(
                    "分享至微信好友",
                    "为了帮您实现分享好友功能，会打开微信应用进行分享",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            shareMerchant()
                        }
                    }
                )

            }

            R.id.iv_search -> {
                val intent = Intent(this, ShopSearchActivity::class.java)
                intent.putExtra("merchantId", merchantId)
                // An empty name is sent when details have not loaded yet.
                intent.putExtra("merchantName", shopDetailEntity?.name?:"")
                intent.putExtra("orderFlag", mOrderFlag)
                startActivity(intent)
            }

            R.id.iv_like -> {
                // A collectState of "Y" means the merchant is already collected, so the collection
                // is deleted; any other value, null included, saves it.
                if (checkLoginState()) {
                    var state = shopDetailEntity?.collectState
                    if (state.isNullOrEmpty() || "Y" != state) {
                        merchantCollectionSaveApi()
                    } else {
                        merchantCollectionDeleteApi()
                    }
                    // The refresh event is posted right away, without waiting for the save or
                    // delete response.
                    EventBus.getDefault().post(MerchantCollectionEvent("刷新收藏列表"))
                }
            }

            // This needs a login and loaded details; the cart sheet is closed before any branch
            // runs.
            R.id.car_limit -> {
                if (checkLoginState()) {
                    if (shopDetailEntity != null) {
                        binding.layoutCart.includeViewCar.carMainfl.dismissCar()
                        if ("2" == allowOrderFlag) {
                            scrollToTop()
                            mMenuFragment?.scrollToSingleOrderList()
                            return
                        }
                        if ("3" == allowOrderFlag) {
                            return
                        }
                        // true marks a settlement request, unlike the false passed when the cart
                        // sheet is merely opened.
                        getCartList(true)
                    }
                }

            }
            R.id.ll_packed_price -> {


                    // This returns from onViewClicked altogether while merchant details are not
                    // loaded.
                    val merchantId = shopDetailEntity?.merchantId  ?: return

                PackedPriceActivity.startPackedPriceActivity(this, merchantId)

            }
            R.id.tv_clear_cart -> {
                clearMerchantCart()
            }


        }
    }

    private fun showPermissionTipDia(
        title: String,
        content: String,
        confirmListener: OnConfirmListener?
    ) {
        XPopup.Builder(this)
            .asConfirm(title, content, confirmListener)
            .show()
    }

    /**
     * Clears this merchant's cart through the v2 path keyed by school and merchant; nothing is
     * sent while logged out or before details load.
     */
    private fun clearMerchantCart() {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            return
        }

        val shopDetailEntity = shopDetailEntity ?: return

        EasyHttp.delete("app/v2/orders/carts/school_id/" + UserHelper.getInstance().getCollageId(this@ShopDetailActivity2) + "/merchant_id/" + shopDetailEntity.merchantId)
            .execute(ClearMerchantCartCallBack(this))
    }

    /**
     * Resets selectCount to 0 in both static MenuFragment adapters and redraws them. Type badges
     * are recomputed from the main food list only.
     */
    fun clearBadge() {
        val adapter = MenuFragment.foodAdapter
        if (adapter != null) {
            val goods: List<FoodBean> = adapter.data
            for (foodBean in goods) {
                foodBean.selectCount = 0
            }
            adapter.setNewData(goods)
            updateGoodsTypeBadge(goods)
        }
        val recommendGoodAdapter = MenuFragment.recommendGoodAdapter
        if (recommendGoodAdapter != null) {
            val recommendGoods = recommendGoodAdapter.data
            for (foodBean in recommendGoods) {
                foodBean.selectCount = 0
            }
            recommendGoodAdapter.setNewData(recommendGoods)
        }
    }

    /**
     * Requests share data for the current merchant id; the response goes to ShareMerchantCallBack.
     */
    private fun shareMerchant() {
        val params = HttpParams()
        params.put("merchantId", merchantId)
        EasyHttp.get("app/v1/merchantShare/getMerchantShare")
            .params(params)
            .execute(ShareMerchantCallBack(this))
    }

    /**
     * Builds the mini-program page path by plain concatenation. For example, school name "A",
     * school id "7" and merchant "42" give
     * "/pages/selfShop/selfShop?schoolName=A&schoolId=7&data=42".
     */
    open fun getSharePath(): String {
        val schoolId = UserHelper.getInstance().getCollageId(this@ShopDetailActivity2)
        return "/pages/selfShop/selfShop?" +
                "schoolName=" +
                UserHelper.getInstance().getSchoolName(this@ShopDetailActivity2) +
                "&schoolId=" +
                schoolId +
                "&data=" +
                merchantId
    }

    /**
     * Does nothing until merchant details exist; logo, name and description all come from
     * shopDetailEntity.
     */
    open fun shareDefaultInfo() {
        if (shopDetailEntity == null) return
        ShareUtils.share2MiniProgram(
            this, shopDetailEntity!!.logo,
            getSharePath(),
            shopDetailEntity!!.name,
            shopDetailEntity!!.description
        )
    }

    /**
     * The URL is school id then merchant id; the response goes to ShopDetailApiCallback.
     */
    private fun shopDetailApi() {
        EasyHttp.get("app/v1/merchant/" + UserHelper.getInstance().getCollageId(this@ShopDetailActivity2) + "/" + merchantId)
            .execute(ShopDetailApiCallback(this))
    }

    open var shopDetailEntity: ShopDetailEntity? = null


    /**
     * timeMil is used only when no timer exists. Otherwise the existing timer is restarted from
     * the duration it was built with; onPause nulls the timer, so the first call after a pause
     * uses the new value.
     */
    open fun startHornCountdown(timeMil: Long) {
        if (hornTimer == null) {
            hornTimer =
                HornCountdownTimer(timeMil, this)
        }
        hornTimer!!.start()
    }

    open var orderId: String? = null

    /**
     * When logged out, it shows a login dialog in place of any earlier one, and confirming it sets
     * the retry flag before opening LoginActivity. When logged in, it clears the flag and reports
     * the finished browse with the college and merchant ids.
     */
    open fun browserFinish() {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            // The flag is reset first, so cancelling the dialog leaves no retry pending.
            needRetryShowHornPop = false
            if (confirmLoginPop != null) {
                confirmLoginPop!!.dismiss()
            }
            val centerAlertPopup = CenterAlertPopup(
                this, "登录", "浏览完成登录即可获取虾角?",
                "取消", "确定", object : CenterAlertPopup.OnItemClickListener {
                    override fun onConfirm() {
                        needRetryShowHornPop = true
                        val intent = Intent(
                            this@ShopDetailActivity2,
                            LoginActivity::class.java
                        )
                        intent.putExtra("schooltransmission_content", false)
                        intent.putExtra("isJumpToHome", false)
                        startActivity(intent)
                        if (confirmLoginPop != null) {
                            confirmLoginPop!!.dismiss()
                        }
                    }

                    override fun onCancel() {
                    }
                }
            )
            // The dialog can only be closed through its buttons, not by dragging or touching
            // outside it.
            confirmLoginPop = XPopup.Builder(this).moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(centerAlertPopup).show()
            return
        }
        needRetryShowHornPop = false

        val collegeId = UserHelper.getInstance().getCollageId(this@ShopDetailActivity2)
        EasyHttp.post("/app/v1/merchant/horn/browseFinish")
            .params("collegeId", collegeId)
            .params("merchantId", merchantId)
            .execute(BrowserFinishCallBack(this))
    }

    /**
     * Any earlier reward popup is dismissed so only one is shown; a null browserRewardHorn is
     * shown as an empty string.
     */
    open fun showRewardHornPop() {
        rewardHornPop?.dismiss()
        rewardHornPop  = XPopup.Builder(this)
            .asCustom(RewardHornPop(this, browserRewardHorn ?: ""))
        rewardHornPop?.show()
    }

    private fun userGetCouponsApi(merchantCouponId: String?) {
        EasyHttp.post("app/v1/coupons//$merchantCouponId/get")
            .execute(UserGetCouponsApiCallback(this))
    }

    private fun orderCartsApi(cartList: List<FoodBean>) {
        val list: MutableList<AddOrderCartsEntity> = ArrayList()
        val addOrderCartsEntity = AddOrderCartsEntity()
        val goodsList: MutableList<AddOrderCartsEntity.GoodsListBean> = ArrayList()
        for (i in cartList.indices) {
            if (i == 0) {
                addOrderCartsEntity.merchantId = cartList[i].merchantId
            }
            val goodsListBean = AddOrderCartsEntity.GoodsListBean()
            goodsListBean.goodsId = cartList[i].goodsId
            goodsListBean.goodsName = cartList[i].name
            goodsListBean.goodsPrice = (cartList[i].nowPrice?:BigDecimal.ZERO)!!.multiply(
                BigDecimal.valueOf(
                    cartList[i].selectCount.toLong()
                )
            )
            goodsListBean.goodsNumber = cartList[i].selectCount
            goodsList.add(goodsListBean)
            addOrderCartsEntity.goodsList = goodsList
            list.add(addOrderCartsEntity)
        }
        EasyHttp.post("app/v1/orders/carts")
            .upJson(Gson().toJson(addOrderCartsEntity))
            .execute(OrderCartsApiCallBack(this))
    }

    /**
     * For CAR_ACTION, type 0 targets the recommended-goods adapter and type 1, the default,
     * targets the main food adapter; other types are ignored. Only selectCount is copied from the
     * sent FoodBean, with 0 when it is missing.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                CLEARCAR_ACTION -> deleteCartsApi()
                CAR_ACTION -> {
                    val foodBean = intent.getSerializableExtra("foodbean") as FoodBean?
                    val position = intent.getIntExtra("position", -1)
                    when (intent.getIntExtra("type", 1)) {
                        0 -> {
                            val recommendGoodsAdapter = MenuFragment.recommendGoodAdapter
                            // A missing position arrives as -1 and fails the check; a position
                            // equal to itemCount, such as 3 in a three-row list, is skipped as
                            // well.
                            if (position >= 0 && recommendGoodsAdapter != null && position < recommendGoodsAdapter.itemCount) {
                                val recommendGoodsBean: FoodBean? =
                                    recommendGoodsAdapter.getItem(position)
                                if (null != recommendGoodsBean) {
                                    recommendGoodsBean.selectCount = foodBean?.selectCount ?: 0
                                    recommendGoodsAdapter.setData(position, recommendGoodsBean)
                                }
                            }
                        }
                        1 -> {
                            val foodAdapter = MenuFragment.foodAdapter
                            if (position >= 0 && foodAdapter != null && position < foodAdapter.itemCount) {
                                val goods: FoodBean? = foodAdapter.getItem(position)
                                if (null != goods) {
                                    goods.selectCount = foodBean?.selectCount ?: 0
                                    foodAdapter.setData(position, goods)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    var shopCouponsListAdapter: ShopCouponsListAdapter? = null

    /**
     * Deletes carts through the v1 path keyed by merchant id alone; it is triggered by
     * CLEARCAR_ACTION.
     */
    private fun deleteCartsApi() {
        EasyHttp.delete("app/v1/orders/carts/merchant_id/$merchantId")
            .execute(DeleteCartsCallBack(this))
    }

    /**
     * Links the bottom-sheet behaviour and the dimming view to ShopCarView, and makes opening the
     * cart fetch the list in non-settlement mode. Item change animations are turned off on the
     * RecyclerView, and a footer from layout_safe_80dp is added below the rows.
     */
    private fun initShopCar() {
        behavior = BottomSheetBehavior.from(binding.layoutCart.includeViewCarpop.carContainer!!)
        val mainFl: ShopCarView = binding.layoutCart.includeViewCar.carMainfl
        val blackView: View = binding.layoutCart.includeViewBlack.blackview
        mainFl.setBehavior(behavior, blackView)
        mainFl.setmOnShowCartListener(object : ShopCarView.OnShowCartListener {
            override fun onShowCart() {
                getCartList(false)
            }
        })
        binding.layoutCart.includeViewCarpop.carRecyclerview.layoutManager =
            LinearLayoutManager(this)
        (binding.layoutCart.includeViewCarpop.carRecyclerview.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        carAdapter = NewCartAdapter(ArrayList(), this)
        carAdapter.addFooterView(
            LayoutInflater.from(this).inflate(
                R.layout.layout_safe_80dp,
                null,
                false
            )
        )
        carAdapter.bindToRecyclerView(binding.layoutCart.includeViewCarpop.carRecyclerview)
    }

    /**
     * Sends logged-out users to login and does nothing before details load. isSettlement travels
     * to GetCartListCallBack: true from the cart-limit button and false from opening the sheet.
     */
    internal open fun getCartList(isSettlement: Boolean) {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            val intent = Intent(
                this@ShopDetailActivity2,
                LoginActivity::class.java
            )
            intent.putExtra("schooltransmission_content", false)
            intent.putExtra("isJumpToHome", false)
            startActivity(intent)
            return
        }
        val merchantId = (shopDetailEntity ?: return).merchantId

        EasyHttp.get("app/v2/orders/carts/school_id/" + UserHelper.getInstance().getCollageId(this@ShopDetailActivity2) + "/merchant_id/" + merchantId)
            .execute(GetCartListCallBack(this, isSettlement))
    }

    var selectStandardPop: SelectStandardPop? = null

    /**
     * mFoodBean is set first because newCartApi reads it. A count of 0 means the item has no cart
     * row, so one is created through newCartApi, which needs a login. Otherwise the existing
     * cartId is incremented through saveOne.
     */
    override fun onAddClick(addWidget: View, fb: FoodBean, type: Int, pos: Int) {
        mFoodBean = fb
        val item = PostGoodsItemBean()
        item.goodsId = fb.goodsId
        item.goodsName = fb.name
        if (fb.selectCount == 0) {//新增
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
                val intent = Intent(this@ShopDetailActivity2, LoginActivity::class.java)
                intent.putExtra("schooltransmission_content", false)
                intent.putExtra("isJumpToHome", false)
                startActivity(intent)
                return
            }

            ViewUtils.addTvAnim(
                addWidget,
                binding.layoutCart.includeViewCar.carMainfl,
                this,
                binding.rootView
            )

            // An empty labels string means no specification was chosen.
            newCartApi(item, "", pos)
        } else {//增加

            ViewUtils.addTvAnim(
                addWidget,
                binding.layoutCart.includeViewCar.carMainfl,
                this,
                binding.rootView
            )
            // With null labels, updateGoodsCartCount later skips the specification popup.
            addCartApi(fb.goodsId, fb.cartId, 0, null)

        }
    }

    /**
     * Always decrements the existing cart row by cartId; the PostGoodsItemBean built here is not
     * sent.
     */
    override fun onSubClick(fb: FoodBean, type: Int, pos: Int) {
        mFoodBean = fb
        val item = PostGoodsItemBean()
        item.goodsId = fb.goodsId
        item.goodsName = fb.name
        subCartApi(fb.goodsId, fb.cartId, 0, null)
    }


    /**
     * Logged-out users go to login; otherwise the goods' specifications are fetched and passed,
     * together with fb and pos, to OnSelectStandardCallBack.
     */
    override fun onSelectStandard(fb: FoodBean, pos: Int) {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            val intent = Intent(this@ShopDetailActivity2, LoginActivity::class.java)
            intent.putExtra("schooltransmission_content", false)
            intent.putExtra("isJumpToHome", false)
            startActivity(intent)
            return
        }

        val collegeId = UserHelper.getInstance().getCollageId(this@ShopDetailActivity2)
        EasyHttp.get("app/v2/goods/goodsSpecification/")
            .params("goodsId", fb.goodsId)
            .params("schoolId", collegeId)
            .execute(OnSelectStandardCallBack(this, fb, pos))
    }

    /**
     * When logged out, the cart bar shows a zero amount without any request. Otherwise the amount
     * info is fetched by school and merchant, and nothing happens before details load.
     */
    internal open fun getCartCountApi() {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            binding.layoutCart.includeViewCar.carMainfl.updateAmount(BigDecimal(0), mOrderFlag, "")
            return
        }
        val schoolId = UserHelper.getInstance().getCollageId(this@ShopDetailActivity2)
        val merchantId: String = shopDetailEntity?.merchantId ?: return
        EasyHttp.get("app/v2/coupons/mjInfo")
            .params("schoolId", schoolId)
            .params("merchantId", merchantId)
            .execute(GetCartCountCallBack(this))
    }

    /**
     * Colours the whole string with one of two colours, picked by whether mOrderFlag is "0".
     */
    internal open fun setSpan(value: String): SpannableString {
        val spannableString = SpannableString(value)
        val colorSpan: ForegroundColorSpan = if ("0" == mOrderFlag) {
            ForegroundColorSpan(Color.parseColor("#333333"))
        } else {
            ForegroundColorSpan(Color.parseColor("#F56B15"))
        }
        spannableString.setSpan(
            colorSpan,
            0,
            value.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Always uses the same colour that setSpan uses when mOrderFlag is "0".
     */
    internal open fun setBlackSpan(value: String): SpannableString {
        val colorSpan: ForegroundColorSpan
        val spannableString = SpannableString(value)
        colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        spannableString.setSpan(
            colorSpan,
            0,
            value.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Increments a cart-sheet row by its cart id; the row entity and position go to the callback
     * so it can update that row.
     */
    override fun onAddClick(addWidget: View, entity: CartBean.CartItemBean, position: Int) {
        try {
            val json = JSONObject()
            json.put("orderShoppingCartId", entity.cartId)
            EasyHttp.post("app/v3/orders/carts/saveOne")
                    .upJson(json.toString())
                    .execute(OnAddClickCallBack(this, entity, position))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Decrements a cart-sheet row by its cart id, passing the entity and position on in the same
     * way.
     */
    override fun onSubClick(entity: CartBean.CartItemBean, position: Int) {
        try {
            val json = JSONObject()
            json.put("orderShoppingCartId", entity.cartId)
            EasyHttp.post("app/v3/orders/carts/minusOne")
                    .upJson(json.toString())
                    .execute(OnSubClickCallBack(this, entity, position))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Adding from the specification popup needs a login. The fly-to-cart animation starts from the
     * popup only while it is showing, and the chosen labels are passed on to newCartApi.
     */
    override fun onAddCart(addView: View, selectGoods: PostGoodsItemBean, labels: String, position: Int) {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this@ShopDetailActivity2))) {
            val intent = Intent(this@ShopDetailActivity2, LoginActivity::class.java)
            intent.putExtra("schooltransmission_content", false)
            intent.putExtra("isJumpToHome", false)
            startActivity(intent)
            return
        }


        if (null != selectStandardPop && selectStandardPop!!.isShow) {
            ViewUtils.addTvAnim(
                addView,
                binding.layoutCart.includeViewCar.carMainfl,
                this,
                selectStandardPop!!
            )
        }

        newCartApi(selectGoods, labels, position)
    }


    /**
     * The animation starts from the popup only while it is showing; the count change itself always
     * goes through addCartApi.
     */
    override fun onAddCount(addWidget: View, goodsId: String, cartId: String, newCount: Int, labels: String, position: Int) {
        //动画从popup开始
        if (null != selectStandardPop && selectStandardPop!!.isShow) {
            ViewUtils.addTvAnim(
                addWidget,
                binding.layoutCart.includeViewCar.carMainfl,
                this,
                selectStandardPop!!
            )
        }

        addCartApi(goodsId, cartId, newCount, labels)
    }

    override fun onSubCount(subWidget: View, goodsId: String, cartId: String, newCount: Int, labels: String, position: Int) {
        subCartApi(goodsId, cartId, newCount, labels)
    }

    /**
     * Only the cart id is sent. goodId, labels, newCount and the cart id go to AddCartCallBack for
     * the local update, and a JSONException from put is only logged.
     */
    private fun addCartApi(goodId: String?, orderShoppingCartId: String?, newCount: Int, labels: String?) {
        try {
            val json = JSONObject()
            json.put("orderShoppingCartId", orderShoppingCartId)
            EasyHttp.post("app/v3/orders/carts/saveOne")
                    .upJson(json.toString())
                    .execute(AddCartCallBack(this, goodId, labels, newCount, orderShoppingCartId))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Mirrors addCartApi against minusOne, with the same values handed to SubCartApiCallBack.
     */
    private fun subCartApi(goodId: String?, orderShoppingCartId: String?, newCount: Int, labels: String?) {
        try {
            val json = JSONObject()
            json.put("orderShoppingCartId", orderShoppingCartId)
            EasyHttp.post("app/v3/orders/carts/minusOne")
                    .upJson(json.toString())
                    .execute(SubCartApiCallBack(this, goodId, labels, newCount, orderShoppingCartId))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns quietly when mFoodBean is unset. The merchant comes from mFoodBean, and selectGoods
     * must be non-null, because it is unwrapped for the callback.
     */
    private fun newCartApi(selectGoods: PostGoodsItemBean?, labels: String?, position: Int) {
        if (mFoodBean == null) {
            return
        }
        val collegeId = UserHelper.getInstance().getCollageId(this@ShopDetailActivity2)
        val goods = AddCartBean()
        goods.schoolId = collegeId
        goods.merchantId = mFoodBean!!.merchantId
        goods.goods = selectGoods
        EasyHttp.post("app/v3/orders/carts")
                .upJson(Gson().toJson(goods))
                .execute(NewCartApiCallBack(this, selectGoods!!, mFoodBean!!, labels ?: ""))
    }

    /**
     * The popup count is updated only while the popup is showing and labels is non-empty. The
     * adapters are then always adjusted through updateGoodsRecommends.
     */
    internal open fun updateGoodsCartCount(isAdd: Boolean, goodsId: String?, labels: String?, multiCount: Int, cartId: String?, itemTotalPrice: String?) {
        if (null != selectStandardPop && selectStandardPop!!.isShow && !TextUtils.isEmpty(labels)) selectStandardPop!!.updateCount(
            labels,
            multiCount,
            cartId,
            itemTotalPrice
        )
        updateGoodsRecommends(isAdd, goodsId, cartId)
    }

    /**
     * In the recommended list, only the first row with a matching goodsId changes by one. In the
     * food list, every matching row changes, following the minimum-sale rule below. Type badges
     * are then recomputed and the cart amount is fetched again.
     */
    internal open fun updateGoodsRecommends(isAdd: Boolean, goodsId: String?, cartId: String?) {
        val recommendGoodAdapter = MenuFragment.recommendGoodAdapter
        if (recommendGoodAdapter != null) {
            val goods = recommendGoodAdapter.data
            if (goods.size > 0) {
                for (i in goods.indices) {
                    val foodBean = goods[i]
                    if (goodsId == foodBean.goodsId) {
                        var selected = foodBean.selectCount
                        if (isAdd) selected++ else selected--
                        foodBean.selectCount = selected
                        foodBean.cartId = cartId
                        recommendGoodAdapter.setData(i, foodBean)
                        break
                    }
                }
            }
        }
        val foodAdapter = MenuFragment.foodAdapter
        if (foodAdapter != null) {
            val goods = foodAdapter.data
            if (goods.size > 0) {
                for (i in goods.indices) {
                    val goodsBean = goods[i]
                    if (goodsId == goodsBean.goodsId) {
                        var selected = goodsBean.selectCount
                        // With the flag "Y" and minSaleNum 3, adding moves 0 to 3 and 3 to 4, and
                        // subtracting moves 4 to 3 and 3 to 0; without the flag, each step is one.
                        val saleNumFlag = "Y" == goodsBean.minSaleNumFlag
                        val minSaleNum = goodsBean.intMinSaleNum
                        if (isAdd) {
                            if (saleNumFlag && goodsBean.selectCount == 0) {
                                selected += minSaleNum
                            } else selected++
                        } else {
                            if (saleNumFlag && goodsBean.selectCount == minSaleNum) {
                                selected -= minSaleNum
                            } else selected--
                        }
                        goodsBean.selectCount = selected
                        goodsBean.cartId = cartId
                        foodAdapter.setData(i, goodsBean)
                    }
                }
            }
            updateGoodsTypeBadge(goods)
        }
        getCartCountApi()
    }

    /**
     * Sets each type's badge to the sum of selectCount over goods with the same goodsTypeId. For
     * example, counts of 2 and 1 in one type give 3, and a type with no goods gives 0. An empty
     * goods list leaves the badges unchanged.
     */
    private fun updateGoodsTypeBadge(goods: List<FoodBean>?) {
        if (goods.isNullOrEmpty()) return
        val typeAdapter = MenuFragment.typeAdapter ?: return
        val list = typeAdapter.data ?: return
        if (list.isEmpty()) return
        for (typeBean in list) {
            val typeSelect = goods.filter {
                typeBean.goodsTypeId == it.goodsTypeId
            }.map { it.selectCount }.sum()
            typeBean.selectCount = typeSelect
        }
        typeAdapter.setNewData(list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartsMainThread(event: CartsEvent) {
    }

    /**
     * Applies a badge change posted elsewhere through the same path as a local add or subtract.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartsMainThread(event: GoodsBadgeEvent) {
        updateGoodsRecommends(event.isAdd, event.goodsId, event.cartId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCartsMainThread(event: ClearGoodsBadgeEvent) {
        clearBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CommitOrderEvent) {
    }

    //更新购物车列表
    private fun showBottomCar(flist: List<FoodBean>, type: Int) {
        val map = HashMap<String, Int>()
        var totalCount: Int
        var totalPrice = BigDecimal(0)
        totalCount = 0
        for (bean in flist) {
            totalCount += bean.selectCount
            val label = bean.title ?: ""
            val selectCount: Int = map[label] ?: 0
            map[label] = selectCount + bean.selectCount
            totalPrice = totalPrice.add((bean.nowPrice?:BigDecimal.ZERO).multiply(BigDecimal.valueOf(bean.selectCount.toLong())))
        }
        //右下角购物车显示的数量
        binding.layoutCart.includeViewCar.carMainfl.showBadge(totalCount)
        //类型列表上显示角标数量
        val catAdapter = MenuFragment.typeAdapter
        catAdapter?.updateBadge(map)
    }

    /**
     * With no threadMode given, EventBus delivers this on the posting thread. Codes 1, 2 and 3
     * show success, cancel and failure toasts prefixed by msg, and any other code shows nothing.
     */
    @Subscribe
    fun onShareEventMainThread(event: ShareEvent) {
        val mType = event.msg
        when (event.code) {
            1 -> AppUtil.showToastMessage("${mType}分享成功")
            2 -> AppUtil.showToastMessage("${mType}分享取消")
            3 -> AppUtil.showToastMessage("${mType}分享失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //解绑广播
        this.unregisterReceiver(broadcastReceiver)
        //解绑总线
        EventBus.getDefault().unregister(this)
        // The identity check keeps a newer instance's handle when an older page is destroyed
        // later.
        if (shopDetailActivity2 === this) {
            shopDetailActivity2 = null
        }
        if (hornTimer != null) {
            hornTimer!!.cancel()
            hornTimer = null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == FINISH_PAGE) {
            finish()
        }
    }

    //添加到收藏列表
    private fun merchantCollectionSaveApi() {
        // The body carries the member id and merchant id; exceptions from put are swallowed.
        val json = JSONObject()
        try {
            json.put("memberId", UserHelper.getInstance().getMemberId(this))
            json.put("merchantId", merchantId)
        } catch (e: Exception) {
        }

        EasyHttp.post("app/v1/merchantCollect/save")
                .upJson(json.toString())
                .execute(MerchantCollectionSaveApiCallBack(this))
    }

    /**
     * Removes the collection by merchant id in the URL path; the result goes to
     * MerchantCollectionDeleteCallBack.
     */
    private fun merchantCollectionDeleteApi() {
        EasyHttp.delete("app/v1/merchantCollect/$merchantId/delete")
            .execute(MerchantCollectionDeleteCallBack(this))
    }

    /**
     * Collapses the app bar, which moves the tabs and page content up to just under the toolbar.
     */
    private fun scrollToTop() {
        binding.appbar.setExpanded(false)
    }

    override fun initInjector() {

    }

}
