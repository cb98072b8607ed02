/*
 * Lists one kind of shrimp-shell record in a paged RecyclerView. The "type" argument set in
 * newInstance picks receive records ("1") or exchange orders (any other value), and the matching
 * adapter and API are used for the fragment's whole life. Pull-to-refresh and updateViews reset
 * that kind's page counter to 1 and fetch, while the adapter's load-more callback raises the
 * counter and fetches the next 15 rows. Each response either replaces the list (page 1) or is
 * appended to it, and its size decides whether more pages are offered. Each kind keeps its own
 * counter, pageNum or pageNumConvert, shared between its load methods and their callbacks.
 */
package com.welvonia.beautifualschool.ui.shrimpshell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentShrimpShellRecordsBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.shrimpshell.adapter.ConvertRecordsAdapter
import com.welvonia.beautifualschool.ui.shrimpshell.adapter.ReceiveRecordsAdapter
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralGoodsRecordsEntity
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralRecordsEntity
import com.zhouyou.http.EasyHttp

class ShrimpShellRecordsFragment : BaseFragmentKt<FragmentShrimpShellRecordsBinding>() {
    /**
     * Inflated once with the list's parent for layout params but not attached. It is installed
     * only when a first page comes back empty.
     */
    private lateinit var emptyView: View
    /**
     * Null when no argument was set, which falls into the exchange branch like any value other
     * than "1".
     */
    private var type: String? = null
    private lateinit var mReceiveRecordsAdapter: ReceiveRecordsAdapter
    private lateinit var mConvertRecordsAdapter: ConvertRecordsAdapter

    /**
     * 1-based page number for receive records. A value of 1 means the next response replaces the
     * list instead of appending to it.
     */
    private var pageNum = 1
    private var pageNumConvert = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentShrimpShellRecordsBinding.inflate(inflater, container, false)

    override fun initInjector() {

    }

    override fun setStatusBar() {

    }

    override fun initViews() {
        type = arguments?.getString("type")
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view,
            binding.rv.parent as ViewGroup,
            false
        )
        mReceiveRecordsAdapter = ReceiveRecordsAdapter()
        mConvertRecordsAdapter = ConvertRecordsAdapter()

        // Only the chosen adapter is attached to the list, though both are created and both get
        // load-more listeners below.
        if (type == "1") {
            binding.rv.adapter = mReceiveRecordsAdapter
        } else {
            binding.rv.adapter = mConvertRecordsAdapter
        }

        // The spinner starts visible. The response, or a failed request, clears it.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.appThemeColor))
        // Refresh goes through updateViews, so it restarts at page 1 for whichever kind this
        // fragment shows.
        binding.swipeRefresh.setOnRefreshListener { updateViews() }

        mReceiveRecordsAdapter.setOnLoadMoreListener({
            loadMoreReceiveRecords()
        }, binding.rv)

        mConvertRecordsAdapter.setOnLoadMoreListener({
            loadMoreConvertRecords()
        }, binding.rv)
    }

    override fun updateViews() {
        if (type == "1") {
            refreshReceiveRecords()
        } else {
            refreshConvertRecords()
        }
    }

    private fun refreshReceiveRecords() {
        pageNum = 1
        receiveRecordsApi()
    }

    private fun loadMoreReceiveRecords() {
        // The counter is raised before the request goes out. If the request fails, it is stepped
        // back, so the next load-more asks for the failed page again.
        pageNum++
        receiveRecordsApi()
    }

    private fun refreshConvertRecords() {
        pageNumConvert = 1
        convertRecordsApi()
    }

    private fun loadMoreConvertRecords() {
        pageNumConvert++
        convertRecordsApi()
    }

    private fun receiveRecordsApi() {
        EasyHttp.get("/app/v1/member/integral/getRecordList")
            .params("pageSize", "15")
            .params("pageNum", pageNum.toString())
            .params("collegeId", UserHelper.getInstance().getCollageId(requireContext()))
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // The spinner is cleared on every failure. On page 1, pageNum stays 1 and the
                    // list keeps what it already showed.
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        mReceiveRecordsAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(t: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null from checkResponseFlag ends here with the rows and the load-more
                    // state left unchanged.
                    val s = checkResponseFlag(t) ?: return
                    val s1 = GsonBuilder().create()
                    val entity = s1.fromJson(s, IntegralRecordsEntity::class.java)
                    // A missing list is treated as an empty page.
                    val data = entity.list ?: listOf()
                    // Page 1 replaces the rows, so a refresh drops earlier pages. An empty first
                    // page also installs emptyView.
                    if (pageNum == 1) {
                        mReceiveRecordsAdapter.setNewData(data)
                        if (data.isEmpty()) {
                            mReceiveRecordsAdapter.emptyView = emptyView
                        }
                    } else {
                        mReceiveRecordsAdapter.addData(data)
                    }
                    // 15 matches the pageSize sent. A full page of 15 leaves load-more open, and a
                    // short page such as 7 rows ends it. An exact last page of 15 still allows one
                    // more request, which returns fewer rows and then ends.
                    if (data.size < 15) {
                        mReceiveRecordsAdapter.loadMoreEnd(false)
                    } else {
                        mReceiveRecordsAdapter.loadMoreComplete()
                    }
                }
            })
    }

    private fun convertRecordsApi() {
        EasyHttp.get("/app/v1/member/integral/orderList")
            .params("pageSize", "15")
            .params("pageNum", pageNumConvert.toString())
            .params("collegeId", UserHelper.getInstance().getCollageId(requireContext()))
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // Example: a failed page 3 drops pageNumConvert to 2, so the next load-more
                    // asks for page 3 again. A failed page 1 leaves the counter at 1.
                    if (pageNumConvert > 1) {
                        pageNumConvert--
                        mConvertRecordsAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(t: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val s = checkResponseFlag(t) ?: return
                    val s1 = GsonBuilder().create()
                    // Exchange records parse into IntegralGoodsRecordsEntity. Apart from that and
                    // the separate counter, the handling below matches receiveRecordsApi.
                    val entity = s1.fromJson(s, IntegralGoodsRecordsEntity::class.java)
                    val data = entity.list ?: listOf()
                    if (pageNumConvert == 1) {
                        mConvertRecordsAdapter.setNewData(data)
                        if (data.isEmpty()) {
                            mConvertRecordsAdapter.emptyView = emptyView
                        }
                    } else {
                        mConvertRecordsAdapter.addData(data)
                    }
                    if (data.size < 15) {
                        mConvertRecordsAdapter.loadMoreEnd(false)
                    } else {
                        mConvertRecordsAdapter.loadMoreComplete()
                    }
                }
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String) = ShrimpShellRecordsFragment().apply {
            arguments = Bundle().apply {
                putString("type", type)
            }
        }
    }
}
