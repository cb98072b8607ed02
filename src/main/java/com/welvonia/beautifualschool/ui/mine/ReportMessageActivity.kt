/*
 * Fetches a list of report entries from the memberReport list endpoint and shows them in a
 * pull-to-refresh list, opening the detail screen for a tapped row. initViews wires up the
 * adapter, the spinner colour and the click handler, then starts the first load. Each refresh
 * sends a GET request, parses the JSON array into ReportMessageItemEntity rows and replaces the
 * adapter data, showing the empty view when nothing comes back.
 */
package com.welvonia.beautifualschool.ui.mine

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityReportMessageBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.ReportMessageAdapter
import com.welvonia.beautifualschool.ui.mine.entity.ReportMessageItemEntity
import com.zhouyou.http.EasyHttp

class ReportMessageActivity : BaseActivityKt<ActivityReportMessageBinding>() {

    lateinit var mReportMessageAdapter: ReportMessageAdapter
    /**
     * Inflated once in initViews and handed to the adapter only when a load returns no rows.
     */
    lateinit var emptyView: View

    override fun createBinding(): ActivityReportMessageBinding {
        return ActivityReportMessageBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        mToolbarTitle?.text = "举报信息"
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached, because the adapter decides when to show it.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        mReportMessageAdapter = ReportMessageAdapter()
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mReportMessageAdapter
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.appThemeColor))
        // Turns the spinner on by hand because the initial load below is not started by a swipe;
        // both callbacks turn it off again.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        mReportMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ReportMessageItemEntity
            ReportMessageDetailActivity.startReportMessageDetailActivity(this, entity.reportId)
        }
        refresh()
    }

    override fun updateViews() {
    }

    private fun refresh() {
        getMessageDataList()
    }

    private fun getMessageDataList() {
        EasyHttp.get("app/v1/memberReport/selectList")
            .execute(object : CustomCallBack<String>(this@ReportMessageActivity, false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // When checkResponseFlag yields null the adapter keeps its current rows; the
                    // spinner was already stopped on the line above.
                    val flag = checkResponseFlag(s) ?: return
                    val entityList: List<ReportMessageItemEntity>? = GsonBuilder()
                        .create()
                        .fromJson<List<ReportMessageItemEntity>>(flag, object : TypeToken<List<ReportMessageItemEntity?>?>() {}.type)
                    mReportMessageAdapter.setNewData(entityList)
                    // Null and an empty array are handled the same way: a payload of [] clears the
                    // list and shows the empty view.
                    if (entityList.isNullOrEmpty()) {
                        mReportMessageAdapter.setEmptyView(emptyView)
                    }
                }
            })
    }

}
