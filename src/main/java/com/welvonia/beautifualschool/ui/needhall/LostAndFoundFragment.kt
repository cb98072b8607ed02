/*
 * Shows OPEN lost-and-found entries for the stored collage id in pages of 10, with pull-to-refresh
 * and load-more. refresh sets pageNum to 1 and loadMore increments it. Both call
 * lostAndFoundListApi, which parses the response into lostAndFoundEntity, replaces or appends the
 * adapter data, and decides whether more pages exist. When checkResponseFlag returns null, the
 * callback only turns off the spinner: pageNum stays incremented and load-more is not marked
 * failed.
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
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.lostandfound.adapter.LostAndFoundListAdapter
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

/**
 * 失物招领列表
 */
class LostAndFoundFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {
    var emptyView: View? = null
    /**
     * Replaced by every successful parse; before the first response it holds an entity built with
     * an empty list.
     */
    var lostAndFoundEntity: LostAndFoundEntity = LostAndFoundEntity(0, 1, 10, 0, emptyList())
    var pageNum: Int = 1
    var lostAndFoundListAdapter: LostAndFoundListAdapter? = null
    private val lostAndFoundList :MutableList<LostAndFoundEntity.ListBean> = ArrayList()
    override fun initInjector() {}
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // With binding?.run, nothing is set up when the binding is null, and later binding!!
        // accesses in refresh would then throw.
        binding?.run {
            val  context = requireContext()
            emptyView =
                layoutInflater.inflate(R.layout.include_empty_view, rv.parent as ViewGroup, false)
            lostAndFoundListAdapter = LostAndFoundListAdapter(lostAndFoundList)
            rv.layoutManager = LinearLayoutManager(context)
            rv.addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.shape_recyclerview_line_divider_decoration_commen_10
                )
            )
            rv.adapter = lostAndFoundListAdapter
            swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
            swipeRefresh.setOnRefreshListener {
                refresh()
                // refresh sets isRefreshing to true, and this line turns it off right away, so on
                // a manual pull the spinner hides before the response arrives.
                swipeRefresh.isRefreshing = false
            }
            lostAndFoundListAdapter?.setOnLoadMoreListener({ loadMore() }, rv)
        }
    }

    override fun updateViews() {
        refresh()
    }

    private fun refresh() {
        // Resetting to 1 makes the callback replace the list rather than append to it.
        pageNum = 1
        binding!!.swipeRefresh.isRefreshing = true
        lostAndFoundListApi()
    }

    private fun loadMore() {
        pageNum++
        lostAndFoundListApi()
    }

    /**
     * 失物请求列表
     */
    private fun lostAndFoundListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString() + "")
        // Only entries in the OPEN state are requested.
        params.put("state", "OPEN")
        params.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
        EasyHttp.get("app/v1/needLostFind/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding?.swipeRefresh?.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        lostAndFoundListAdapter?.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding?.swipeRefresh?.isRefreshing = false
                    // A null result from checkResponseFlag skips everything below, so the list and
                    // paging state stay as they were.
                    val s = checkResponseFlag(s)
                    if (s != null) {
                        val gson = GsonBuilder().create()
                        lostAndFoundEntity = gson.fromJson(s, LostAndFoundEntity::class.java)
                        // For the first page, the adapter data is cleared first. Then an empty or
                        // null list shows emptyView instead of calling setNewData.
                        if (pageNum == 1) {
                            //清除集合
                            lostAndFoundListAdapter?.data?.clear()
                            val listBeans = lostAndFoundEntity.list
                            if (null != listBeans && !listBeans.isEmpty()) {
                                lostAndFoundListAdapter?.setNewData(listBeans)
                            } else {
                                //展示空布局
                                lostAndFoundListAdapter?.setEmptyView(emptyView)
                            }
                        } else {
                            val listBeans = lostAndFoundEntity.list
                            if (null != listBeans) {
                                lostAndFoundListAdapter?.addData(listBeans)
                            }
                            //刷新
                            lostAndFoundListAdapter?.notifyDataSetChanged()
                        }
                        // The size check reads the freshly parsed entity. For example, 4 items
                        // calls loadMoreEnd(false), while 10 calls loadMoreComplete and lets the
                        // next scroll request the following page.
                        if ((lostAndFoundEntity.list?.size ?: 0) < 10) {
                            lostAndFoundListAdapter?.loadMoreEnd(false)
                        } else {
                            lostAndFoundListAdapter?.loadMoreComplete()
                        }
                    }
                }
            })
    }
}
