/*
 * Shows a paged list of asset records and groups them under month header entries, inserting a
 * header wherever a record's monthTime differs from the one before it. The first load runs through
 * a delayed refresh(true), pull-to-refresh also calls refresh(true), and load-more calls
 * refresh(false); each sets pageNum and then posts one page request. Every successful page is
 * added to originListData (cleared on page 1), and the whole display list, headers included, is
 * rebuilt from it, so a month that spans two pages keeps a single header. A failed later page
 * steps pageNum back so the next load-more asks for the same page again.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityAssetRecordListBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.adapter.AssetRecordAdapter
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AssetRecordEntity
import com.zhouyou.http.EasyHttp
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class AssetRecordListActivity : BaseActivityKt<ActivityAssetRecordListBinding>() {
    /**
     * The value 30 is also given to each month header entity and to the pinned-header decoration
     * builder; keep all three equal.
     */
    private val adapter = AssetRecordAdapter(30)

    private var pageNum = 1
    private val pageSize = 15
    /**
     * Holds only the raw records from every page loaded so far, without headers, so the display
     * list can be rebuilt from it.
     */
    private var originListData: MutableList<AssetRecordEntity>? = null
    private var curMonth: String? = null

    override fun createBinding() = ActivityAssetRecordListBinding.inflate(layoutInflater)

    override fun initViews() {
        toolbarTitle?.text = "资产明细"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.appThemeColor)
        )
        binding.swipeRefresh.setOnRefreshListener { refresh(true) }
        adapter.setOnLoadMoreListener({ refresh(false) }, binding.rv)

        // The first load runs 100 ms after posting, shows the spinner, and takes the same
        // refresh(true) path as a pull.
        binding.swipeRefresh.postDelayed({
            binding.swipeRefresh.isRefreshing = true
            refresh(true)
        }, 100)
        val headersDecoration = PinnedHeaderItemDecoration.Builder(30)
            .setDividerId(R.drawable.divider).create()
        binding.rv.addItemDecoration(headersDecoration)
    }

    private fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
            curMonth = ""
        } else pageNum++
        getAssetRecordList()
    }

    private fun getAssetRecordList() {
        val jsonObject = JSONObject().apply {
            put("pageSize", pageSize.toString())
            // The 1-based page number is sent as a string under the key pageCount.
            put("pageCount", pageNum.toString())
        }
        EasyHttp.post("app/v1/orderMoney/orderMoneyInfo")
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@AssetRecordListActivity, false) {
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        var incomeData: List<AssetRecordEntity>? =
                            GsonBuilder().create().fromJson(data, object : TypeToken<List<AssetRecordEntity>>() {}.type)
                        // A null parse counts as an empty page, so on page 1 the list still clears
                        // and load-more ends.
                        if (incomeData == null) incomeData = ArrayList()
                        if (originListData == null) originListData = ArrayList()
                        // Page 1 replaces the earlier records rather than appending to them, so a
                        // refresh shows no duplicates.
                        if (pageNum == 1) originListData!!.clear()
                        originListData!!.addAll(incomeData)

                        // Insert a month header entry before each new month's records
                        val tempListData = ArrayList<AssetRecordEntity>()
                        // This is reset before each rebuild so the first month gets its header
                        // even when it matches the last month of the previous build.
                        curMonth = null
                        for (i in 0 until originListData!!.size) {
                            val item = originListData!![i]
                            // Records with an empty monthTime get no header and sit under the
                            // header before them. For example, months A, A, B give header A,
                            // record, record, header B, record.
                            if (!TextUtils.isEmpty(item.monthTime) && (TextUtils.isEmpty(curMonth) || curMonth != item.monthTime)) {
                                val monthIncomeEntity = AssetRecordEntity(30)
                                curMonth = item.monthTime
                                monthIncomeEntity.monthTime = curMonth
                                // The header copies srMoney and txMoney from the first record of
                                // its month.
                                monthIncomeEntity.srMoney = item.srMoney
                                monthIncomeEntity.txMoney = item.txMoney
                                tempListData.add(monthIncomeEntity)
                            }
                            item.itemViewType = 300
                            tempListData.add(item)
                        }
                        adapter.setNewData(tempListData)

                        if (tempListData.isEmpty()) {
                            val emptyView = layoutInflater.inflate(R.layout.include_empty_view, null)
                            adapter.setEmptyView(emptyView)
                        }
                        // With pageSize 15, a page of 9 records ends load-more. A page of exactly
                        // 15 completes it, so one more request follows, and that request may
                        // return 0 records and then end.
                        if (incomeData.size < pageSize) adapter.loadMoreEnd(false)
                        else adapter.loadMoreComplete()
                    } else {
                        // On an unusable response for page 1 the list is cleared and the empty
                        // view shown; for later pages the loaded records stay and load-more fails.
                        if (pageNum > 1) return onPostError("")
                        adapter.setNewData(null)
                        val emptyView = layoutInflater.inflate(R.layout.include_empty_view, null)
                        adapter.setEmptyView(emptyView)
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        // Stepping back means the next load-more requests the page that failed.
                        pageNum--
                        adapter.loadMoreFail()
                    }
                }
            })
    }

    override fun updateViews() {

    }

    override fun initInjector() {

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            // The activity is started with no extras.
            val intent = Intent(context, AssetRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
