/*
 * Paged list of records for one merchant, fetched from getRecordList ten items at a time.
 * updateViews triggers initData, which reads the tab index and merchant id from the arguments.
 * initData then wires the adapter, swipe-to-refresh and load-more, and starts a refresh. refresh
 * and loadMore only set pageNum before calling hornRecordListApi. Its callback replaces the list
 * on page 1 and appends to it on later pages.
 */
package com.welvonia.beautifualschool.ui.shop.hornrecord

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentHornRecordBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.mine.entity.HornRecordDataEntity
import com.welvonia.beautifualschool.ui.shop.adapter.HornRecordAdapter
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class HornRecordFragment : BaseFragmentKt<FragmentHornRecordBinding>(){
    private var currentId = 0
    private var merchantId = ""
    private lateinit var adapter: HornRecordAdapter
    /**
     * The request and its callback both read this value, and the callback uses it to choose
     * between replacing and appending, so changing it while a request is pending changes that
     * choice.
     */
    var pageNum = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHornRecordBinding {
        return FragmentHornRecordBinding.inflate(inflater,container,false)
    }

    override fun initInjector() {

    }

    override fun initViews() {
    }

    override fun updateViews() {
        // Each call rebuilds the adapter and reloads from page 1.
        initData()
    }

    private fun initData() {
        val b = binding
        val arguments = arguments
        currentId = arguments?.getInt("currentId",0)?:0
        merchantId = arguments?.getString("merchantId","")?:""
        adapter = HornRecordAdapter(currentId)
        b.rv.layoutManager = LinearLayoutManager(requireContext())
        b.rv.adapter = adapter
        adapter.bindToRecyclerView(b.rv)
        adapter.setEmptyView(R.layout.include_empty_view3)
        adapter.setOnLoadMoreListener({
            loadMore()
        }, b.rv)
        b.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(
            requireContext(),R.color.appThemeColor))
        b.swipeRefresh.setOnRefreshListener {
            refresh()
        }
        // The refresh listener fires only on a user pull, so the spinner is switched on by hand
        // for this first load.
        b.swipeRefresh.isRefreshing = true
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        hornRecordListApi()
    }
    /**
     * Raises the page number and fetches that page, which the list callback appends.
     */
    private fun loadMore() {
       pageNum++
        hornRecordListApi()
    }

    private fun hornRecordListApi(){
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams().apply {
            put("collegeId",collageId)
            put("merchantId",merchantId)
            put("pageSize","10")
            put("pageNum","${pageNum}")
            // The first tab (index 0) sends type 1, and every other tab sends type 2.
            put("type",if (currentId ==0) "1" else "2")
        }
        EasyHttp.get("/app/v1/merchant/horn/getRecordList")
            .params(params)
            .execute(object:CustomCallBack<String>(requireContext(),false){
                override fun onPostSuccess(result: String) {
                    // A response that fails the check is handled as a failed request.
                    val checkResponseFlag = checkResponseFlag(result) ?: return onPostError("")
                    val gb = GsonBuilder().create()
                    val hornRecordData = gb.fromJson(checkResponseFlag, HornRecordDataEntity::class.java)
                    val list = hornRecordData.list
                    // Page 1 replaces the data even when the list is null; later pages append only
                    // non-null lists.
                    if (pageNum == 1) {
                        adapter.setNewData(list)
                    }else {
                        if (list !=null) adapter.addData(list)
                    }
                    // A page with fewer items than the pageSize of 10 is the last one; for
                    // example, 7 items on page 3 ends load-more.
                    if (list==null || list.size < 10 )adapter.loadMoreEnd(false)
                    else adapter.loadMoreComplete()
                    binding.swipeRefresh.isRefreshing = false
                }

                // Stops the refresh spinner and gives back the page number that a load-more raised.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failed refresh leaves pageNum at 1. A failed load-more from page 2 to page
                    // 3 drops back to 2, so the retry asks for page 3 again.
                    if (pageNum > 1) {
                        pageNum--
                        adapter.loadMoreFail()
                    }
                }
            })
    }

}
