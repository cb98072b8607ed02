/*
 * Requests the last twelve months of order statistics for the current user's college id and draws
 * them as a row of month bars in a horizontal layout. The JSON reply is parsed into
 * XiajiStatsEntity, and setViewData rebuilds the chart from it. Each bar's height is its month's
 * coupon plus order amount as a share of the whole period's total. The click listeners share
 * preMonthView and preMonthProgress, so only one month stays selected and its amounts fill the
 * detail fields. The last month is selected automatically once the chart is built.
 */
package com.welvonia.beautifualschool.ui.find

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.GsonBuilder
import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityXiajiStatsBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.find.entity.XiajiStatsEntity
import com.zhouyou.http.EasyHttp

/**
 * 近12个月订单统计
 */
class XiajiStatsActivity : BaseActivityKt<ActivityXiajiStatsBinding>() {

    /**
     * The month item and its bar that are selected now; the next click clears their selected state
     * before it marks the new pair.
     */
    private var preMonthView: android.view.View? = null
    private var preMonthProgress: android.view.View? = null
    /**
     * One-based position of the selected month within targetList.
     */
    private var selIndex = 0

    override fun createBinding(): ActivityXiajiStatsBinding {
        return ActivityXiajiStatsBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        ImmersionBar.with(this).reset().init() // 恢复沉浸式
        binding.xiajiStatsIvBack.setOnClickListener { finish() }
    }

    override fun updateViews() {
        // Loads the data each time the base activity calls for a view update.
        getOrderStats()
    }

    /**
     * 请求统计
     */
    private fun getOrderStats() {
        val collegeId = UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("app/v1/member/orderLevel/getLast12MonthsOrderStats")
            .params("collegeId", collegeId)
            .execute(object : CustomCallBack<String>(this@XiajiStatsActivity) {
                init {
                    // The request runs without showing the loading dialog.
                    needLoadingDialog = false
                }

                override fun onPostSuccess(s: String) {
                    // Nothing is drawn when this check returns null.
                    val json = CustomCallBack.checkResponseFlag(s)
                    if (json != null) {
                        val entity = GsonBuilder()
                            .create()
                            .fromJson(json, XiajiStatsEntity::class.java)
                        setViewData(entity)
                    }
                }
            })
    }

    /**
     * 设置统计图数据
     */
    @SuppressLint("SetTextI18n")
    private fun setViewData(stats: XiajiStatsEntity?) {
        stats?.let {
            binding.xiajiStatsTvTotalMoney.text = it.totalCouponAmount
            // Old bars are removed first, so calling this again does not stack duplicate months.
            // This happens before the empty check, so an empty list leaves the chart blank.
            binding.xiajiStatsLayoutContent.removeAllViews()
            val targetList = it.targetList
            if (targetList.isNullOrEmpty()) return
            binding.xiajiStatsTvRange.text = String.format("统计周期为%s至%s", it.startDate, it.endDate)
            // Twelve equal slots across the screen less 40dp. For example, a 1080px screen at
            // density 3 gives (1080 - 120) / 12 = 80px per month.
            val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20f + 20f)) / 12
            val index = targetList.size
            // The tallest possible bar is the container's measured height less 30dp.
            val totalHeight = SizeUtils.getMeasuredHeight(binding.xiajiStatsLayoutContent) - SizeUtils.dp2px(30f)
            // Bar heights are shares of this sum. With totalHeight 600 and a total of 200, a month
            // worth 50 gets a 150px bar.
            val totalMoney = it.floatTotalCouponAmount + it.floatTotalOrderAmount

            targetList.forEachIndexed { i, item ->
                val itemHeight = totalHeight * ((item.floatTotalCouponAmount + item.floatTotalOrderAmount) / totalMoney)
                val view = LayoutInflater.from(this).inflate(R.layout.item_xiaji_stats_month, null)
                val layoutParams = LinearLayout.LayoutParams(width, -1).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
                view.layoutParams = layoutParams
                view.findViewById<TextView>(R.id.item_xiaji_stats_tv_money).text = String.format("%s元", item.totalCouponAmount)
                val pr = view.findViewById<TextView>(R.id.item_xiaji_stats_progress)
                val prLp = pr.layoutParams as LinearLayout.LayoutParams
                prLp.height = itemHeight.toInt()
                pr.layoutParams = prLp
                // Takes everything from the fifth character of target and parses it as an int,
                // which drops a leading zero: "202403" becomes 3 and then "3月". A null target
                // gives a null label.
                val monthStr = item.target?.substring(4)?.toInt()?.let { month ->
                    String.format("%s月", month)
                }
                // A one-based position, so the last item matches index, which is the list size.
                val currentIndex = i + 1
                // 无月份的条目不显示
                if (monthStr != null) {
                    view.findViewById<TextView>(R.id.item_xiaji_stats_tv_month).text = monthStr
                    view.setOnClickListener {
                        preMonthView?.isSelected = false
                        preMonthProgress?.isSelected = false
                        view.isSelected = true
                        pr.isSelected = true
                        selIndex = currentIndex
                        preMonthView = view
                        preMonthProgress = pr

                        binding.xiajiStatsTvXdMoney.text = String.format("￥%s", item.totalOrderAmount)
                        binding.xiajiStatsTvYhMoney.text = String.format("￥%s", item.totalCouponAmount)
                        binding.xiajiStatsTvMonth.text = String.format("%s明细", monthStr)
                    }
                    // Selects the last month by running the same click handler. If the last item
                    // has no month label, nothing is selected at first.
                    if (currentIndex == index) {
                        selIndex = currentIndex
                        view.performClick()
                    }
                    binding.xiajiStatsLayoutContent.addView(view)
                }
            }
        }
    }
}
