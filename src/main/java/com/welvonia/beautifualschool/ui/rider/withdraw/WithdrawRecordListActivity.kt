/*
 * Shows the rider's withdrawal records as a paged list grouped by month. Pull-to-refresh and the
 * adapter's load-more both go through refresh, which sets pageNum and then posts the page request.
 * The success callback merges the page into originListData and rebuilds the whole display list
 * from it, putting a month header entry ahead of each month's records. pageNum is shared state
 * that the callback reads: a refresh resets it to 1 and clears earlier records, and a failed later
 * page steps it back so the next load-more asks for the same page again.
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
import com.welvonia.beautifualschool.databinding.ActivityWithdrawRecordListBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.adapter.AssetRecordAdapter
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AssetRecordEntity
import com.zhouyou.http.EasyHttp
import org.json.JSONObject
import java.util.ArrayList

class WithdrawRecordListActivity : BaseActivityKt<ActivityWithdrawRecordListBinding>() {

    /**
     * Adapter for both the header entries (type 20) and the record entries (type 200). It always
     * gets a rebuilt list or null, never originListData itself.
     */
    val adapter = AssetRecordAdapter(20)
    /**
     * Page index sent as pageCount, starting at 1 for the first page.
     */
    var pageNum = 1
    /**
     * A page with fewer records than this is taken as the last page.
     */
    val pageSize = 15
    /**
     * All records fetched so far across pages, without header entries. It is cleared when page 1
     * arrives.
     */
    var originListData: MutableList<AssetRecordEntity>? = null

    override fun createBinding(): ActivityWithdrawRecordListBinding {
        return ActivityWithdrawRecordListBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        toolbarTitle?.text = "提现记录"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener {
            refresh(true)
        }
        // Load-more fires when the list is scrolled to its end and requests the next page.
        adapter.setOnLoadMoreListener({ refresh(false) }, binding.rv)

        // Schedules the first load 100 ms later with the spinner showing, so opening the screen
        // looks like a pull-to-refresh.
        binding.swipeRefresh.postDelayed(Runnable {
            binding.swipeRefresh.isRefreshing = true
            refresh(true)
        }, 100)

        // The 20 here matches the view type of the month header entries, so those headers are the
        // ones pinned while scrolling.
        val dividerDecoration = PinnedHeaderItemDecoration.Builder(20)
            .setDividerId(R.drawable.divider)
            .create()
        binding.rv.addItemDecoration(dividerDecoration)
    }

    override fun updateViews() {

    }

    /**
     * A refresh restarts at page 1. Otherwise the page number goes up before the request is sent,
     * so onPostError has to undo it if the request fails.
     */
    private fun refresh(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        getWithdrawRecordList()
    }

    private fun getWithdrawRecordList() {
        val json = JSONObject()
        try {
            json.put("pageSize", "" + pageSize)
            json.put("pageCount", "" + pageNum)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        EasyHttp.post("app/v1/orderMoney/moneyRecordsVOQuery")
            .upJson(json.toString())
            .execute(object : CustomCallBack<String>(this@WithdrawRecordListActivity, false) {
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // Null when the response check finds no usable data, which sends control to
                    // the empty-data branch below.
                    val realResult = checkResponseFlag(s)
                    if (realResult != null) {
                        val gson = GsonBuilder()
                            .create()
                        var list = gson.fromJson<MutableList<AssetRecordEntity>>(realResult,
                            object : TypeToken<MutableList<AssetRecordEntity>>() {}.type)
                        if (list == null) {
                            list = ArrayList()
                        }
                        if (originListData == null) {
                            originListData = ArrayList()
                        }

                        // Page 1 replaces what was held, so a refresh drops old records, while
                        // later pages append to them.
                        originListData?.run {
                            if (pageNum == 1) {
                                clear()
                            }
                            addAll(list)
                        }?: return

                        // Insert a month header entry before each new month group
                        val tempListData = ArrayList<AssetRecordEntity>()
                        // Reset so each rebuild starts a fresh grouping. Without it, the first
                        // record could match the last month of the previous build and lose its
                        // header.
                        curMonth = null
                        for (index in 0..originListData!!.size - 1) {
                            val entity = originListData!![index]
                            // Records with an empty monthTime never start a group. For example,
                            // months A, A, B give header A, record, record, header B, record,
                            // which is five entries.
                            if (!TextUtils.isEmpty(entity.monthTime)
                                && (TextUtils.isEmpty(curMonth) || curMonth != entity.monthTime)) {
                                val month = AssetRecordEntity(20)
                                curMonth = entity.monthTime
                                month.monthTime = curMonth
                                // The header carries the income and withdrawal amounts taken from
                                // the first record of its month.
                                month.srMoney = entity.srMoney
                                month.txMoney = entity.txMoney
                                tempListData.add(month)
                            }
                            entity.itemViewType = 200
                            tempListData.add(entity)

                        }
                        // The full rebuilt list replaces the adapter data each time, so headers
                        // are not duplicated across pages.
                        adapter.setNewData(tempListData)
                        if (tempListData.isEmpty()) {
                            adapter.setEmptyView(layoutInflater.inflate(R.layout.include_empty_view, null))
                        }
                        //load more
                        if (list.size < pageSize) {
                            // With pageSize 15, a page of 7 records ends loading. A page of
                            // exactly 15 allows one more request, which may come back empty.
                            adapter.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreComplete()
                        }

                    } else {//空数据
                        // When the response check gives no result on page 1, the list is cleared
                        // and the empty view is shown. On later pages, loading more ends.
                        if (pageNum == 1) {
                            adapter.setNewData(null)
                            adapter.setEmptyView(layoutInflater.inflate(R.layout.include_empty_view, null))
                        } else {
                            adapter.loadMoreEnd(false)
                        }
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failed first page leaves pageNum at 1 and only stops the spinner.
                    if (pageNum > 1) {
                        pageNum--
                        adapter.loadMoreFail()
                    }
                }

            })
    }

    /**
     * Month of the last header added during a rebuild. The success callback reads and sets it.
     */
    var curMonth: String? = null


    override fun initInjector() {

    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, WithdrawRecordListActivity::class.java)
            context.startActivity(intent)
        }
    }



}
