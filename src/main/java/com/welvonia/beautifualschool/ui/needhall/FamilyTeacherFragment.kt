/*
 * Shows a paged list of open teaching needs from app/v1/needTeaching/getList, with pull-to-refresh
 * and load-more. refresh sets pageNum to 1 and loadMore raises it, and both then call
 * lostAndFoundListApi. The callback reads pageNum when the response arrives: page 1 replaces the
 * adapter data, and later pages are appended. A page shorter than the requested size of 10 ends
 * load-more. pageNum is state shared by these methods and the callback, so a request's result is
 * applied according to the page number current at arrival.
 */
package com.welvonia.beautifualschool.ui.needhall

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.familyteacher.adapter.FamilyTeacherListAdapter
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class FamilyTeacherFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {

    var emptyView: View? = null
    var familyTeacherListAdapter: FamilyTeacherListAdapter? = null
    /**
     * This holds the last parsed response and is overwritten on each successful parse.
     */
    var familyTeacherEntity = FamilyTeacherEntity(0, 1, 10, 0, emptyList())
    /**
     * The adapter is built over this list, so it starts out as the adapter's data.
     */
    private val familyTeacherList = mutableListOf<FamilyTeacherEntity.ListBean>()
    var pageNum = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        val binding = binding
        val context = requireContext()
        // The view is inflated with the RecyclerView's parent for layout params but is not
        // attached. It is only shown through setEmptyView when page 1 comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        familyTeacherListAdapter = FamilyTeacherListAdapter(familyTeacherList)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.addItemDecoration(
            RecycleViewDivider(
                context,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_10
            )
        )
        binding.rv.adapter = familyTeacherListAdapter

        //下拉刷新
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner is switched on before the first load, which updateViews starts through
        // refresh.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener { refresh() }

        //加载更多
        familyTeacherListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
    }

    override fun initInjector() {}

    /**
     * The first page is requested here, after initViews has set up the adapter and listeners.
     */
    override fun updateViews() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        binding.swipeRefresh.isRefreshing = true
        lostAndFoundListApi()
    }

    private fun loadMore() {
        // The page number is increased before the request and is rolled back on failure. A failed
        // page is asked for again on the next load more.
        pageNum++
        lostAndFoundListApi()
    }

    private fun lostAndFoundListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        // The page size is fixed at 10, and the check on the result's size in onPostSuccess relies
        // on that same number.
        params.put("pageNum", pageNum.toString() + "")
        params.put("state", "OPEN")
        EasyHttp.get("app/v1/needTeaching/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    // The spinner stops on success. If checkResponseFlag returns null, the data
                    // stay unchanged and the response is handled as a failed request.
                    binding.swipeRefresh.isRefreshing = false
                    val content = checkResponseFlag(s)
                    if (content != null) {
                        val gson = GsonBuilder().create()
                        familyTeacherEntity = gson.fromJson(content, FamilyTeacherEntity::class.java)
                        val list = familyTeacherEntity.list
                        // Page 1 clears the old rows before setting the new list, so a refresh
                        // never mixes old and new data.
                        if (pageNum == 1) {
                            familyTeacherListAdapter?.data?.clear()
                            familyTeacherListAdapter?.notifyDataSetChanged()
                            if (list != null && list.isNotEmpty()) {
                                familyTeacherListAdapter?.setNewData(list)
                            } else {
                                familyTeacherListAdapter?.setEmptyView(emptyView)
                            }
                        } else {
                            if (list != null) {
                                familyTeacherListAdapter?.addData(list)
                            }
                            familyTeacherListAdapter?.notifyDataSetChanged()
                        }
                        // For example, a page of 7 rows gives 7 < 10, so loadMoreEnd(false) stops
                        // further loading. A page of 10 calls loadMoreComplete and allows the next
                        // page. A null list counts as 0 rows and so also ends loading.
                        if ((list?.size ?: 0) < 10) {
                            familyTeacherListAdapter?.loadMoreEnd(false)
                        } else {
                            familyTeacherListAdapter?.loadMoreComplete()
                        }
                    } else {
                        // An empty message is passed, so the shared failure path runs without any
                        // server text.
                        onPostError("")
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failure on page 1 leaves pageNum at 1 and keeps the list as it was.
                    if (pageNum > 1) {
                        pageNum--
                        familyTeacherListAdapter?.loadMoreFail()
                    }
                }
            })
    }
}
