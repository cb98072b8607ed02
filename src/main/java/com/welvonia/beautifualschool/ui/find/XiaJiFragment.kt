/*
 * Drives a dashboard fragment that shows the weather for the user's college, the member's ordering
 * level with a day-streak progress bar, an order calendar limited to the last six months, two
 * switchable claim lists (coupons and xb entries) and popups of recommended goods. Each section is
 * filled by an EasyHttp request whose callback passes the body through checkResponseFlag, parses
 * it with Gson and writes it into the binding. onRefresh starts these requests, and it runs when
 * an XiajiLevelEntity event is posted and whenever the fragment is shown again; the member-level
 * request chains into the level-list request, which builds the pager and progress bar in initTab.
 * Fields keep the last lists, the viewed month and the selected page, so that listeners set up in
 * initViews can act on them later.
 */
package com.welvonia.beautifualschool.ui.find

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentXiajiBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.find.adapter.AiGoodsLoopAdapter
import com.welvonia.beautifualschool.ui.find.adapter.XiajiCouponAdapter
import com.welvonia.beautifualschool.ui.find.adapter.XiajiLevelFragmentAdapter
import com.welvonia.beautifualschool.ui.find.adapter.XiajiLevelStepAdapter
import com.welvonia.beautifualschool.ui.find.entity.CityWeatherEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiCouponEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsDataEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiLevelEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiLevelStepEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiMemberLevelEntity
import com.welvonia.beautifualschool.ui.find.entity.XiajiMonthOrderEntity
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.view.CombinedBorderGlowDrawable
import com.welvonia.beautifualschool.view.OrderDateDecorator
import com.welvonia.beautifualschool.view.TodayDateDecorator
import com.welvonia.beautifualschool.view.popup.AiGoodsPopup
import com.welvonia.beautifualschool.view.popup.AiGoodsResultPopup
import com.welvonia.beautifualschool.view.popup.CalendarDayOrderPopup
import com.zhouyou.http.EasyHttp
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Registers with EventBus in initInjector and unregisters in onDestroy, so those two calls must
 * stay paired.
 */
class XiaJiFragment: BaseFragmentKt<FragmentXiajiBinding>() {

    /**
     * Front adapter of the progress bar; its items carry the member's streak days, and its
     * RecyclerView is the one whose width is animated.
     */
    private var stepAdapter: XiajiLevelStepAdapter? = null
    /**
     * Background adapter laid under the front one; it uses the same step values but a streak of 0,
     * so it draws the empty track.
     */
    private var stepAdapterBg: XiajiLevelStepAdapter? = null
    private var frgLevelAdapter: XiajiLevelFragmentAdapter? = null
    /**
     * Holds one XiajiLevelFragment per level and is rebuilt by initTab; its size bounds the
     * next-arrow clamp and the arrow visibility.
     */
    private val mLevelFrgs: MutableList<Fragment> = ArrayList()

    /**
     * Last fetched xb list; setCouponViewData reuses it instead of refetching while it is
     * non-empty.
     */
    var xbList: List<XiajiCouponEntity>? = null

    /**
     * Last fetched coupon list; after each fetch every entry gets couponType "0", which the click
     * handler reads to choose receiveCoupon.
     */
    var couponList: List<XiajiCouponEntity>? = null
    var couponAdapter: XiajiCouponAdapter? = null
    /**
     * Selects which list the shared adapter shows: "0" for coupons, "1" for xb. Fetch callbacks
     * push their list into the adapter only while this still matches, so a late reply for the
     * other tab does not replace what is shown.
     */
    var couponSelType: String? = null

    /**
     * Month shown by the calendar, as yyyyMM; it stays null until the first onRefresh, and the
     * month-change listener ignores changes while it is null.
     */
    private var curYearMonth: String? = null
    /**
     * Per-day order flags of the loaded month, read by the date-selection listener to find an
     * orderDate for a tapped day.
     */
    var monthOrderList: List<XiajiMonthOrderEntity>? = null

    /**
     * Animator for the progress bar width; it is kept so that a new run in initTab can cancel a
     * running one and onDestroy can cancel it.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Selected level page index, shared by the radio group, the arrow buttons and the pager
     * listener; each path writes it before moving the pager.
     */
    private var currentId = 0

    /**
     * Full recommended list from the last parse; only setAIRecommendGoodsData writes it, and both
     * popups read it.
     */
    private var recommendGoodsList: List<XiajiGoodsEntity>? = null
    /**
     * Reason text from the same response, shown by the result popup.
     */
    private var recommendReason: String? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentXiajiBinding {
        return FragmentXiajiBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {
        // Without this registration onEventMainThread never receives the XiajiLevelEntity events
        // that trigger onRefresh.
        EventBus.getDefault().register(this)
    }

    override fun updateViews() {
    }

    override fun initViews() {
        // Maps the four fixed radio ids to pages 0 to 3, the inverse of setRgLevelData; any other
        // id leaves currentId unchanged and just reasserts the current page.
        binding.frgXiajiRgLevel.setOnCheckedChangeListener { radioGroup: RadioGroup?, id: Int ->
            when (id) {
                R.id.frg_xiaji_rb_xm -> currentId = 0
                R.id.frg_xiaji_rb_xb -> currentId = 1
                R.id.frg_xiaji_rb_ck -> currentId = 2
                R.id.frg_xiaji_rb_zs -> currentId = 3
                else -> {}
            }
            binding.frgXiajiVpLevel.currentItem = currentId
        }

        // Steps back one page, clamped at 0: from 0 the decrement gives -1, which is reset to 0,
        // so the pager stays on the first page.
        binding.frgXiajiIvPreLevel.setOnClickListener {
            if (--currentId < 0) currentId = 0
            binding.frgXiajiVpLevel.currentItem = currentId
        }

        // Steps forward one page, clamped at the last: with 4 pages and currentId 3 the increment
        // gives 4, which equals the size, so it is set back to 3.
        binding.frgXiajiIvNextLevel.setOnClickListener {
            if (++currentId == mLevelFrgs.size) currentId = mLevelFrgs.size - 1
            binding.frgXiajiVpLevel.currentItem = currentId
        }

        // Both step lists scroll horizontally and start empty until initTab fills them.
        binding.frgXiajiRvLevelStep.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        stepAdapter = XiajiLevelStepAdapter(emptyList())
        binding.frgXiajiRvLevelStep.adapter = stepAdapter

        binding.frgXiajiRvLevelStepBg.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        stepAdapterBg = XiajiLevelStepAdapter(emptyList())
        binding.frgXiajiRvLevelStepBg.adapter = stepAdapterBg

        binding.frgXiajiYhqRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        couponAdapter = XiajiCouponAdapter(emptyList())
        // Row clicks carry the entity in the view tag; couponType, set during the fetch, picks the
        // claim call, and an entry without an id is ignored.
        couponAdapter?.setOnClickListener {
            val coupon =it.tag
            if (coupon is XiajiCouponEntity) {
                if ("0" == coupon.couponType) {
                    val id = coupon.id ?: return@setOnClickListener
                    receiveCoupon(id)
                } else {
                    val id = coupon.id ?: return@setOnClickListener
                    receiveXb(id)
                }
            }
        }
        binding.frgXiajiYhqRv.adapter = couponAdapter
        // The empty view is inflated against the list's parent for its layout params without being
        // attached, and the adapter shows it when the current list is empty.
        var layoutInflater = layoutInflater
        var rootView = binding.frgXiajiYhqRv.parent as ViewGroup
        var inflate: View = layoutInflater.inflate(R.layout.include_empty_view5, rootView, false)
        couponAdapter?.setEmptyView(inflate)

        val density = resources.displayMetrics.density
        val colors = intArrayOf(
            Color.TRANSPARENT,
            Color.parseColor("#B1A3FF"),
            Color.parseColor("#180338")   // 深靛蓝
        )

        val combinedDrawable = CombinedBorderGlowDrawable(
            cornerRadius = 10 * density,
            lineWidth = 2 * density,
            glowColors = colors,
            glowWidth = 2 * density,
            lineColor = Color.parseColor("#B1A3FF"),
            lineLength = 200 * density,
            duration = 5000L
        )
        ViewCompat.setBackground(binding.frgXiajiLayoutCalendar, combinedDrawable)

        // On selection, finds the first loaded day whose statDay equals the tapped day and has an
        // order, then requests that day's orders by its orderDate; a day without orders, or a tap
        // before any month has loaded, opens nothing.
        binding.frgXiajiCalendar.setOnDateChangedListener { widget, date, selected ->
            val day = date.day
            var dayOrder = ""
            for (order in monthOrderList?: emptyList()) {
                if (day == order.statDay && order.isHasOrder) {
                    dayOrder = order.orderDate?: ""
                    break
                }
            }
            if (!TextUtils.isEmpty(dayOrder)) {
                getCalendarDayOrder(dayOrder)
            }
        }
        // Converts the new page to yyyyMM and refetches only when a month is already set and
        // differs, so showing the same month again does not reload it.
        binding.frgXiajiCalendar.setOnMonthChangedListener { widget, day ->
            val calendarDay = calendarDayToYyyyMm(day)
            if (curYearMonth != null && curYearMonth != calendarDay) {
                curYearMonth = calendarDay
                getMonthOrderCalendar(calendarDay)
            }
        }

        // Limits navigation to the range from six months before today up to today.
        val todayLocalDate = LocalDate.now()
        val minLocalDate = todayLocalDate.minusMonths(6)
        val maxCalendar = CalendarDay.from(todayLocalDate)
        val minCalendar = CalendarDay.from(minLocalDate)
        binding.frgXiajiCalendar.state()
            .edit()
            .setMinimumDate(minCalendar)
            .setMaximumDate(maxCalendar)
            .commit()
        binding.frgXiajiCalendar.addDecorators(TodayDateDecorator(requireContext()))

        binding.frgXiajiYhqLayout.setOnClickListener {
            setCouponViewData("0", false)
        }

        binding.frgXiajiXbLayout.setOnClickListener {
            setCouponViewData("1", false)
        }

        binding.frgXiajiTvOrderTotal.setOnClickListener {
            startActivity(Intent(requireContext(), XiajiStatsActivity::class.java))
        }

        binding.frgXiajiIvAiSearch.setOnClickListener {
            showAIGoodsPop()
        }
    }

    /**
     * Refresh order: weather, then member level (which chains into the level list and initTab),
     * then the calendar for the kept month, then the coupon tab forced back to "0" with both lists
     * refetched, then recommended goods from the cache or the mock endpoint. Apart from the
     * member-level chain, none of these waits for another, so their callbacks can land in any
     * order.
     */
    private fun onRefresh() {
        getCityWeather()
        getMemberLevel()
        // Only the first refresh sets the current month; later refreshes keep and reload whichever
        // month the user last navigated to.
        if (TextUtils.isEmpty(curYearMonth)) {
            val dateFormat = SimpleDateFormat("yyyyMM")
            curYearMonth = dateFormat.format(Calendar.getInstance().time)
        }
        if (curYearMonth != null) {
            getMonthOrderCalendar(curYearMonth!!)
        }
        // focusReq true forces both the coupon and xb lists to be fetched even when cached.
        setCouponViewData("0", true)
        getFakeRecommendGoods()
    }

    /**
     * Fills in the city, weather text, temperature and range; a null bound in the range shows as
     * empty, so min 12 and max null give "12℃ ~ ℃".
     */
    private fun getCityWeather() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/weather/getCollegeWeather")
            .params("collegeId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        val entity = GsonBuilder().create().fromJson(responseData, CityWeatherEntity::class.java)
                        if (entity != null) {
                            binding.frgXiajiTvCity.text = entity.city
                            binding.frgXiajiTvWeather.text = entity.text
                            binding.frgXiajiTvTemp.text = String.format("%s℃", entity.temp)
                            binding.frgXiajiTvTempRange.text = String.format("%s℃ ~ %s℃", entity.tempMin ?: "", entity.tempMax ?: "")
                        }
                    }
                }
            })
    }

    /**
     * 获取霞际等级列表
     */
    fun getOrderLevelList(memberLevel: XiajiMemberLevelEntity) {
        // Called only after the member level arrives, so initTab always has both the member's
        // level and the full level list.
        EasyHttp.get("app/v1/member/orderLevel/getList")
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        // The TypeToken carries the generic List type, which Gson would otherwise
                        // lose to erasure.
                        val objs = Gson().fromJson<List<XiajiLevelEntity>>(
                            responseData,
                            object : TypeToken<List<XiajiLevelEntity>>() {}.type
                        )
                        initTab(memberLevel, objs)
                    }
                }
            })
    }

    /**
     * 获取会员等级
     */
    private fun getMemberLevel() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/member/orderLevel/getMemberCollegeLevel")
            .params("collegeId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
            override fun onPostSuccess(beanData: String) {
                val responseData = checkResponseFlag(beanData)
                if (responseData != null) {
                    // A null parse result stops the chain, leaving the pager from the previous
                    // refresh in place.
                    val memberLevel = GsonBuilder().create().fromJson(responseData, XiajiMemberLevelEntity::class.java)
                    if (memberLevel != null) {
                        getOrderLevelList(memberLevel)
                    }
                }
            }
        })
    }

    /**
     * 获取优惠券列表
     */
    fun getCollegeCouponList() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/member/orderLevel/getCollegeCouponList")
            .params("collegeId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        couponList = Gson().fromJson<List<XiajiCouponEntity>>(
                            responseData,
                            object : TypeToken<List<XiajiCouponEntity>>() {}.type
                        )
                        if ("0" == couponSelType) {
                            couponAdapter?.setNewData(couponList)
                        }
                        // Counts entries whose userState is not "3": five entries with two in
                        // state "3" show a count of 3.
                        if (couponList != null) {
                            var nowCount = 0
                            for (coupon in couponList?: emptyList()) {
                                // Marks every entry as a coupon so the shared click handler routes
                                // it to receiveCoupon.
                                coupon.couponType = "0"
                                if ("3" != coupon.userState) {
                                    nowCount++
                                }
                            }
                            binding.frgXiajiYhqTvCount.text = String.format("待领取%s张", nowCount)
                        }
                    }
                }
            })
    }

    /**
     * 领取优惠券
     */
    private fun receiveCoupon(recordId: String) {
        // Claims one coupon by record id and, on success, refetches the coupon list so its states
        // and pending count update.
        EasyHttp.post("app/v1/member/orderLevel/receiveCoupon")
            .params("recordId", recordId)
            .execute(object : CustomCallBack<String>(requireContext(), true) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        getCollegeCouponList()
                    }
                }
            })
    }

    /**
     * 获取霞币列表
     */
    fun getCollegeXbList() {
        // Same shape as the coupon fetch, but the integral list is stored in xbList, marked with
        // couponType "1" and counted into the xb badge.
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/member/orderLevel/getCollegeIntegralList")
            .params("collegeId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        xbList = Gson().fromJson<List<XiajiCouponEntity>>(
                            responseData,
                            object : TypeToken<List<XiajiCouponEntity>>() {}.type
                        )
                        if ("1" == couponSelType) {
                            couponAdapter?.setNewData(xbList)
                        }
                        if (xbList != null) {
                            var nowCount = 0
                            for (coupon in xbList?: emptyList()) {
                                // Any value other than "0" routes a click to receiveXb.
                                coupon.couponType = "1"
                                if ("3" != coupon.userState) {
                                    nowCount++
                                }
                            }
                            binding.frgXiajiXbTvCount.text = String.format("待领取%s张", nowCount)
                        }
                    }
                }
            })
    }

    /**
     * 领取霞币
     */
    private fun receiveXb(recordId: String) {
        // Claims one xb entry and refetches only the xb list.
        EasyHttp.post("app/v1/member/orderLevel/receiveIntegral")
            .params("recordId", recordId)
            .execute(object : CustomCallBack<String>(requireContext(), true) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        getCollegeXbList()
                    }
                }
            })
    }

    /**
     * 查询月度历史订单
     */
    private fun getMonthOrderCalendar(yearMonth: String) {
        // Loads one month's per-day order flags, stores them for the date listener and marks the
        // days with orders on the calendar.
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/member/orderLevel/getMonthlyOrderCalendar")
            .params("collegeId", collageId)
            .params("yearMonth", yearMonth)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        monthOrderList = Gson().fromJson<List<XiajiMonthOrderEntity>>(
                            responseData,
                            object : TypeToken<List<XiajiMonthOrderEntity>>() {}.type
                        )
                        if (monthOrderList != null) {
                            val calendarList: MutableList<CalendarDay> = ArrayList()
                            for (order in monthOrderList?: emptyList()) {
                                if (order.isHasOrder) {
                                    // Builds yyyyMMdd by padding single-digit days: day 7 becomes
                                    // "07" and day 12 stays "12", appended to the six-digit month.
                                    val yearDay = String.format("%s%s", yearMonth, if (order.statDay < 10) "0" + order.statDay else order.statDay)
                                    val calendarDay = parseFlexibleDate(yearDay)
                                    calendarList.add(calendarDay)
                                }
                            }
                            // Clears the existing decorators before adding this month's order
                            // markers, so marks from earlier months do not pile up.
                            binding.frgXiajiCalendar.removeDecorators()
                            binding.frgXiajiCalendar.addDecorator(OrderDateDecorator(requireContext(), ArrayList(calendarList)))
                        }
                    }
                }
            })
    }

    /**
     * 根据日期查询订单列表信息
     */
    private fun getCalendarDayOrder(orderDate: String) {
        // Fetches the orders of one day and shows them in a popup; the parsed list may be null and
        // is passed on as it is.
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v1/member/orderLevel/orderLevelOrderListByDate")
            .params("collegeId", collageId)
            .params("orderDate", orderDate)
            .execute(object : CustomCallBack<String>(requireContext(), true) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        val orderList = Gson().fromJson<List<XiajiMonthOrderEntity>>(
                            responseData,
                            object : TypeToken<List<XiajiMonthOrderEntity>>() {}.type
                        )
                        showCalendarOrderPop(orderDate, orderList)
                    }
                }
            })
    }

    /**
     * Fetches live recommendations; only a non-empty goodList is cached under the per-user key and
     * pushed to the popup's adapter, so an empty reply keeps the old cache and display.
     */
    private fun getRecommendGoods(aiLoopAdapter: AiGoodsLoopAdapter?) {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        EasyHttp.get("app/v2/goods/recommendGoods")
            .params("schoolId", collageId)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(beanData: String) {
                    val responseData = checkResponseFlag(beanData)
                    if (responseData != null) {
                        val goodsData = GsonBuilder().create().fromJson(responseData, XiajiGoodsDataEntity::class.java)
                        if (goodsData != null) {
                            if (!goodsData.goodList.isNullOrEmpty()) {
                                SharedPreferencesUtils.setParam(requireContext(),
                                    buildSpAIDataKey(), responseData)
                                setAIRecommendGoodsData(responseData, aiLoopAdapter)
                            }
                        }
                    }
                }
        })
    }

    /**
     * Parses cached or fresh JSON, keeps the full list and the reason for the result popup, and
     * hands at most the first 7 items to the loop adapter: 10 items give 7 and 4 give 4. Empty
     * input, a null parse, a null adapter or an empty list all leave the adapter untouched.
     */
    fun setAIRecommendGoodsData(jsonData: String?, aiLoopAdapter: AiGoodsLoopAdapter?) {
        if (!TextUtils.isEmpty(jsonData)) {
            val goodsData = GsonBuilder().create().fromJson(jsonData, XiajiGoodsDataEntity::class.java)
            if (goodsData != null) {
                recommendReason = goodsData.reason
                // A missing goodList becomes an empty list, so the result popup later sees an
                // empty list rather than null.
                recommendGoodsList = goodsData.goodList?:ArrayList()
                val goodList = ArrayList<XiajiGoodsEntity>()
                val fakeDataLst: List<XiajiGoodsEntity> = recommendGoodsList?: emptyList()
                if (fakeDataLst.size <= 7) {
                    goodList.addAll(fakeDataLst)
                } else {
                    goodList.addAll(fakeDataLst.subList(0, 7))
                }
                Log.d(TAG, "Size:${goodList.size}")
                if (aiLoopAdapter != null) {
                    if (goodList.isNotEmpty()) {
                        aiLoopAdapter.setDatas(goodList)
                    }
                }
            }
        }
    }

    /**
     * Fills recommendGoodsList without opening a popup: from the cached JSON when present,
     * otherwise from the mock endpoint, whose non-empty result is then cached under the same key
     * as live data.
     */
    private fun getFakeRecommendGoods() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val jsonData = SharedPreferencesUtils.getParam(requireContext(),
            buildSpAIDataKey(), "") as String
        if (TextUtils.isEmpty(jsonData)) {
            EasyHttp.get("app/v2/goods/recommendGoodsMocks")
                .params("schoolId", collageId)
                .execute(object : CustomCallBack<String>(requireContext(), false) {
                    override fun onPostSuccess(beanData: String) {
                        val responseData = checkResponseFlag(beanData)
                        if (responseData != null) {
                            val goodsData = GsonBuilder().create().fromJson(responseData, XiajiGoodsDataEntity::class.java)
                            if (goodsData != null) {
                                if (!goodsData.goodList.isNullOrEmpty()) {
                                    SharedPreferencesUtils.setParam(requireContext(),
                                        buildSpAIDataKey(), responseData)
                                    // The adapter is null because no popup is open here; only the
                                    // fields are updated.
                                    setAIRecommendGoodsData(responseData, null)
                                }
                            }
                        }
                    }
                })
        } else {
            setAIRecommendGoodsData(jsonData, null)
        }
    }

    /**
     * The key joins the prefix, the college id and the member id with "-", so each member at each
     * college has a separate cached recommendation.
     */
    fun buildSpAIDataKey(): String {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val memberId = UserHelper.getInstance().getMemberId(requireContext())
        return String.format("%s-%s-%s", "school_sp_file_ai_data", collageId, memberId)
    }

    /**
     * 初始化Tab页面
     */
    protected fun initTab(memberLevel: XiajiMemberLevelEntity, levelList: List<XiajiLevelEntity>) {
        // Discards the previous pages; a new adapter replaces the old one below.
        mLevelFrgs.clear()
        for (i in levelList.indices) {
            val frgEntity = XiajiLevelFragment()
            val bundle = Bundle()
            // Each page gets its own level and the shared member level; the explicit Serializable
            // cast throws if memberLevel is not Serializable.
            bundle.putSerializable("level", levelList[i])
            bundle.putSerializable("memberLevel", memberLevel as Serializable)
            frgEntity.arguments = bundle
            mLevelFrgs.add(frgEntity)
        }
        frgLevelAdapter = XiajiLevelFragmentAdapter(childFragmentManager, mLevelFrgs, levelList)
        binding.frgXiajiVpLevel.adapter = frgLevelAdapter
        // Keeps every page alive, so 4 levels keep all 4 pages created.
        binding.frgXiajiVpLevel.offscreenPageLimit = levelList.size
        binding.frgXiajiVpLevel.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Keeps the index, arrows and radio group in step with swipes, and asks the adapter to
            // reload the page now shown.
            override fun onPageSelected(position: Int) {
                currentId = position
                frgLevelAdapter?.reloadFragment(position)
                // Hides the back arrow on the first page and the next arrow on the last.
                binding.frgXiajiIvPreLevel.visibility = if (currentId == 0) View.GONE else View.VISIBLE
                binding.frgXiajiIvNextLevel.visibility = if (currentId == mLevelFrgs.size - 1) View.GONE else View.VISIBLE
                setRgLevelData(currentId)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Finds the member's page by counting up from -1 through each level until the ids match:
        // with levels [a,b,c,d], a levelId of c gives 2. With no match it ends on the last index,
        // 3, and an empty levelId leaves -1, which is reset to 0 below.
        var currentPos = -1
        if (!TextUtils.isEmpty(memberLevel.levelId)) {
            for (level in levelList) {
                currentPos++
                if (memberLevel.levelId == level.id) {
                    break
                }
            }
        }
        if (currentPos < 0) currentPos = 0
        currentId = currentPos
        setRgLevelData(currentPos)
        // On a reload the radio button is already checked and its listener does not move the pager.
        binding.frgXiajiVpLevel.currentItem = currentPos

        val maxCurStepList: MutableList<XiajiLevelStepEntity> = ArrayList()
        val minCurStepList: MutableList<XiajiLevelStepEntity> = ArrayList()
        var preLevel: XiajiLevelEntity? = null
        // A member on the last level, or with an empty level list, gets the top-level text;
        // otherwise the text targets the next level.
        if (currentId >= levelList.size - 1) {
            //当前最高种类
            binding.frgXiajiTotalOrderCount.text = "最高级别"
        } else {
            val curLevel: XiajiLevelEntity = levelList[currentId]
            if (currentId > 0) {
                preLevel = levelList[currentId - 1]
            }
            val nxLevel: XiajiLevelEntity = levelList[currentId + 1]
            // With a level, the remaining days are the next level's reach days minus the current
            // streak, so 30 and 12 give 18. Without a level, the text names the level at currentId
            // and its own reach days.
            if (memberLevel.intLevelId > 0) {
                val delDays: Int = nxLevel.intReachDays - memberLevel.intCurrentContinuousDays
                binding.frgXiajiTotalOrderCount.text = String.format(
                    "连续点餐%s天  |  下一称号：%s(还需%s天)",
                    memberLevel.currentContinuousDays,
                    nxLevel.levelName,
                    delDays
                )
            } else {
                binding.frgXiajiTotalOrderCount.text = String.format(
                    "连续点餐%s天  |  下一称号：%s(还需%s天)",
                    memberLevel.currentContinuousDays,
                    curLevel.levelName,
                    curLevel.reachDays
                )
            }
        }
        //计算进度条
        val preMinDays = preLevel?.intReachDays ?: 0
        // The bar covers the nine days after the previous level's reach days: with preMinDays 7
        // the steps are days 8 to 16 and maxDays is 16; with no previous level it covers days 1 to
        // 9.
        val maxDays = preMinDays + 9
        for (i in 0..8) {
            val floatWidth = i + preMinDays + 1
            maxCurStepList.add(
                XiajiLevelStepEntity(
                    floatWidth,
                    memberLevel.intCurrentContinuousDays,
                    maxDays
                )
            )
            // Background steps use a streak of 0, so the track underneath shows all nine slots
            // unfilled.
            minCurStepList.add(
                XiajiLevelStepEntity(
                    floatWidth,
                    0,
                    maxDays
                )
            )
        }
        stepAdapter?.setNewData(maxCurStepList)
        stepAdapterBg?.setNewData(minCurStepList)
        // Target width is the screen width minus 30 dp; the animation grows the front list from 0
        // to this width.
        val maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f)
        if (memberLevel.intCurrentContinuousDays > 0) {
            // Cancels a running animation before replacing the field, so two animators do not both
            // write the width.
            if (valueAnimator != null && valueAnimator!!.isRunning) {
                valueAnimator?.cancel()
            }
            valueAnimator = ValueAnimator.ofFloat(0f, 1f)
            valueAnimator?.duration = 3000
            valueAnimator?.interpolator = LinearInterpolator()
            // Each frame sets the width to the fraction times maxWidth: at 0.5 with a maxWidth of
            // 1000 px the list is 500 px wide.
            valueAnimator?.addUpdateListener { animation ->
                //获得改变后的值
                val animatedValue = animation.animatedValue as Float
                val params = binding.frgXiajiRvLevelStep.layoutParams as FrameLayout.LayoutParams
                params.width = (maxWidth * animatedValue).toInt()
                binding.frgXiajiRvLevelStep.layoutParams = params
            }
            valueAnimator?.start()
        }

        // Shows this month's order days and order count as HTML with both numbers coloured; empty
        // values appear as "0".
        binding.frgXiajiTvOrderCount.text = Html.fromHtml(
            String.format(
                "本月已下单<font color='#FADE4F'>%s</font>天共<font color='#FADE4F'>%s</font>单",
                if (TextUtils.isEmpty(memberLevel.currentMonthOrderDays)) "0" else memberLevel.currentMonthOrderDays,
                if (TextUtils.isEmpty(memberLevel.currentMonthOrderNum)) "0" else memberLevel.currentMonthOrderNum,
            )
        )
    }

    /**
     * Inverse of the radio listener: positions 1 to 3 map to their buttons and every other
     * position checks the first one. When the checked button changes, the radio listener fires and
     * sets the pager to that page.
     */
    private fun setRgLevelData(pos: Int) {
        val checkedId = when (pos) {
            1 -> R.id.frg_xiaji_rb_xb
            2 -> R.id.frg_xiaji_rb_ck
            3 -> R.id.frg_xiaji_rb_zs
            else -> R.id.frg_xiaji_rb_xm
        }
        binding.frgXiajiRgLevel.check(checkedId)
    }

    /**
     * Opens the search popup with whatever list is cached; when the popup asks for data, live
     * goods are fetched into its adapter. The popup is dismissed after 15 s if nothing was cached,
     * otherwise after 3 s, and then the result popup opens.
     */
    private fun showAIGoodsPop() {
        val easyPop = AiGoodsPopup(requireContext(), recommendGoodsList)
        easyPop.setOnAIDataListener(object : AiGoodsPopup.OnAIDataListener {
                override fun onAIDataChange(adapter: AiGoodsLoopAdapter) {
                    getRecommendGoods(adapter)
                }
            })
        val popupView = XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(easyPop)
            .show()
        popupView.delayDismissWith(if (recommendGoodsList == null || recommendGoodsList?.isEmpty() == true) 15000L else 3000L, {
            showAIGoodsResultPop()
        })
    }

    private fun showAIGoodsResultPop() {
        // Shows nothing when no goods are known, which includes the case where the live fetch also
        // returned nothing.
        if (recommendGoodsList.isNullOrEmpty()) {
            return
        }
        val reason = recommendReason ?: ""
        // Passes the popup a new ArrayList built from the current list.
        val goodsList = ArrayList<XiajiGoodsEntity>(recommendGoodsList ?: emptyList())
        val easyPop = AiGoodsResultPopup(requireContext(), reason, goodsList)
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(easyPop)
            .show()
    }

    /**
     * 订单弹窗
     */
    fun showCalendarOrderPop(orderDate: String, mOrderList: List<XiajiMonthOrderEntity>?) {
        // Shown with dismissal on an outside tap, no drag and no keyboard shift, like the other
        // popups.
        val easyPop = CalendarDayOrderPopup(requireContext(), orderDate, mOrderList)
        XPopup.Builder(requireContext())
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(true)
            .enableDrag(false)
            .asCustom(easyPop)
            .show()
    }

    /**
     * Switches the card between coupons ("0") and xb (any other value). The selected tab gets
     * weight 1, a 5 dp top margin and no background; the other gets a fixed width of 160 dp, its
     * background and a 15 dp gap. A cached list is reused, otherwise it is fetched.
     */
    private fun setCouponViewData(selType: String, focusReq: Boolean) {
        couponSelType = selType
        if ("0" == selType) {
            binding.frgXiajiCouponIvBg.setImageResource(R.mipmap.ic_xiaji_yhq_bg_1)
            binding.frgXiajiYhqLayout.background = null
            val yhqLayoutParams = binding.frgXiajiYhqLayout.layoutParams as LinearLayout.LayoutParams
            yhqLayoutParams.weight = 1f
            yhqLayoutParams.topMargin = SizeUtils.dp2px(5f)
            yhqLayoutParams.rightMargin = 0
            binding.frgXiajiYhqLayout.layoutParams = yhqLayoutParams

            binding.frgXiajiXbLayout.setBackgroundResource(R.mipmap.ic_xiaji_yhq_bg_3)
            val xbLayoutParams = binding.frgXiajiXbLayout.layoutParams as LinearLayout.LayoutParams
            xbLayoutParams.width = SizeUtils.dp2px(160f)
            xbLayoutParams.topMargin = 0
            xbLayoutParams.leftMargin = SizeUtils.dp2px(15f)
            binding.frgXiajiXbLayout.layoutParams = xbLayoutParams
            // For coupons, an empty cache or focusReq refetches both lists so both badges update;
            // the xb branch fetches only when its own cache is empty.
            if (couponList.isNullOrEmpty() || focusReq) {
                getCollegeCouponList()
                getCollegeXbList()
            } else {
                couponAdapter?.setNewData(couponList)
            }
        } else {
            binding.frgXiajiCouponIvBg.setImageResource(R.mipmap.ic_xiaji_yhq_bg_2)
            binding.frgXiajiYhqLayout.setBackgroundResource(R.mipmap.ic_xiaji_yhq_bg_3)
            val yhqLayoutParams = binding.frgXiajiYhqLayout.layoutParams as LinearLayout.LayoutParams
            yhqLayoutParams.width = SizeUtils.dp2px(160f)
            yhqLayoutParams.topMargin = 0
            yhqLayoutParams.rightMargin = SizeUtils.dp2px(15f)
            binding.frgXiajiYhqLayout.layoutParams = yhqLayoutParams

            binding.frgXiajiXbLayout.background = null
            val xbLayoutParams = binding.frgXiajiXbLayout.layoutParams as LinearLayout.LayoutParams
            xbLayoutParams.weight = 1f
            xbLayoutParams.topMargin = SizeUtils.dp2px(5f)
            xbLayoutParams.leftMargin = 0
            binding.frgXiajiXbLayout.layoutParams = xbLayoutParams
            if (xbList.isNullOrEmpty()) {
                getCollegeXbList()
            } else {
                couponAdapter?.setNewData(xbList)
            }
        }
    }

    /**
     * CalendarDay 转为 yyyyMM 格式字符串
     * 使用 ThreeTen Backport 的 DateTimeFormatter
     */
    private fun calendarDayToYyyyMm(calendarDay: CalendarDay?): String {
        // A null day gives an empty string.
        if (calendarDay == null) return ""

        // ThreeTen Backport 的用法和新 API 基本一致
        return calendarDay.date.format(DateTimeFormatter.ofPattern("yyyyMM"))
    }


    /**
     * @param input 待解析的八位数字字符串，不足八位时左侧补零
     * @return 构造完成的CalendarDay对象
     * @throws IllegalArgumentException 当输入格式非法时抛出
     */
    fun parseFlexibleDate(input: String?): CalendarDay {
        // Left-pads the input to eight characters with zeros and requires all eight to be digits,
        // otherwise it throws IllegalArgumentException. A seven-digit input gains one leading zero
        // before being split into a four-digit year and two-digit month and day; input longer than
        // eight characters is not truncated and fails the check.
        requireNotNull(input) { "date string is null" }
        // 补全处理：左侧填充0至8位
        val paddedInput = String.format("%8s", input).replace(' ', '0')

        // 格式校验（长度仍为8且全数字）
        require(paddedInput.matches("\\d{8}".toRegex())) { "非法日期格式：$input" }

        // 解析年月日
        val year: Int = paddedInput.substring(0, 4).toInt()
        val month: Int = paddedInput.substring(4, 6).toInt()
        val day: Int = paddedInput.substring(6, 8).toInt()

        return CalendarDay.from(year, month, day)
    }

    /**
     * Receives any posted XiajiLevelEntity on the main thread and reloads everything; the payload
     * itself is not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(levelEntity: XiajiLevelEntity) {
        onRefresh()
    }

    /**
     * Cancels the animator so no further frames resize the list, then unregisters from EventBus,
     * matching initInjector.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (valueAnimator != null) {
            valueAnimator!!.cancel()
            valueAnimator = null
        }
        EventBus.getDefault().unregister(this)
    }

    override fun setStatusBar() {
        // Resets the immersion bar to its defaults for this fragment.
        ImmersionBar.with(this).reset().init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again after being hidden, the status bar is reset and
        // all sections are refreshed.
        if (!hidden) {
            setStatusBar()
            onRefresh()
        }
    }
}
