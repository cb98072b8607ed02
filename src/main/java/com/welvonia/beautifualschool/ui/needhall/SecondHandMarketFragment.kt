/*
 * Shows a paged two-column grid of open second-hand listings for the user's college, with
 * pull-to-refresh and load-more. refresh resets pageNum to 1 and loadMore advances it; both go
 * through getListApi, whose callback either replaces the list (page 1) or appends to it (later
 * pages). pageNum is shared state: it is raised before the request and stepped back only if a
 * later page fails, so the next scroll retries the same page. Each response also decides whether
 * more pages may exist by comparing its size with the page size of 10.
 */
package com.welvonia.beautifualschool.ui.needhall

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandDetailActivity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.SecondHandListAdapter
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

//校园内卖，二手市场
class SecondHandMarketFragment:BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>(){
    /**
     * Page last requested; 1 means the next success replaces the list rather than appending to it.
     */
    var pageNum = 1
    var emptyView: View? = null
    private val secondHandEntityList: MutableList<SecondHandEntity.ListBean> = ArrayList()
    var secondHandListAdapter:SecondHandListAdapter?=null
    var secondHandEntity: SecondHandEntity?=null
    override fun initInjector() {
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding =
        CommonFragmentBaseRecyclerviewBinding.inflate(inflater,container,false)

    override fun initViews() {
        val context = requireContext()
        // Inflated against the list's parent for its layout params but not attached; it is shown
        // only when the first page comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        val layoutManager = GridLayoutManager(context, 2)
        binding.rv.layoutManager = layoutManager
        binding.rv.addItemDecoration(DividerGridItemDecoration(context, 10f, R.drawable.shape_recyclerview_grid_divider_decoration_gray))
        secondHandListAdapter = SecondHandListAdapter(secondHandEntityList)
        binding.rv.adapter = secondHandListAdapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        secondHandListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
        // Reads the tapped row from the adapter's own data and opens its detail screen with the
        // item's secondId.
        secondHandListAdapter?.setOnItemClickListener { adapter, _, i ->
            val bean =
                adapter.data[i] as SecondHandEntity.ListBean
            startActivity(Intent(context, SecondHandDetailActivity::class.java).putExtra("secondId", bean.secondId))
        }
        refresh()
    }

    override fun updateViews() {
    }

    private fun refresh() {
        pageNum = 1
        binding.swipeRefresh.isRefreshing = true
        getListApi()
    }

    private fun loadMore() {
        ++pageNum
        getListApi()
    }

    //发布二手信息列表
    private fun getListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("pageNum", "" + pageNum)
        params.put("state", "OPEN")
        // Listings are scoped to the college stored for the current user.
        params.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
        EasyHttp.get("app/v1/needSecondHand/getList").params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failure on page 1 only stops the spinner; the list keeps what it showed
                    // before.
                    if (pageNum > 1) {
                        pageNum--
                        secondHandListAdapter?.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // When checkResponseFlag yields null, nothing past this point runs, so the
                    // list is left as it was.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val gson = GsonBuilder().create()
                        secondHandEntity = gson.fromJson(data, SecondHandEntity::class.java)
                        val list =secondHandEntity?.list
                        if (pageNum == 1) {
                            secondHandListAdapter?.data?.clear()
                            if (list != null && list.isNotEmpty()) secondHandListAdapter?.setNewData(list) else secondHandListAdapter?.emptyView= emptyView
                        } else {
                            if (list != null && list.isNotEmpty())
                                secondHandListAdapter?.addData(list)
                            secondHandListAdapter?.notifyDataSetChanged()
                        }
                        // A null list counts as 0. For example, 7 items ends load-more, while
                        // exactly 10 marks it complete, so a further scroll asks for the next page
                        // even if that page turns out empty.
                        if ((list?.size ?: 0) < 10) {
                            secondHandListAdapter?.loadMoreEnd(false)
                        } else {
                            secondHandListAdapter?.loadMoreComplete()
                        }
                    }
                }
            })
    }


}
