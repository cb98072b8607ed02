/*
 * Shows the user's orders waiting for a review ("Appraise") in a paged RecyclerView with
 * pull-to-refresh. It uses the same endpoint and page size as the general order list but a fixed
 * filter. initData builds the adapter and listeners and then calls refresh. refresh and loadMore
 * set the shared pageNum and call commentOrdersApi, whose callback replaces the rows on page 1 and
 * appends on later pages. Error handling is done in onError, which undoes a failed load-more's
 * page increment.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentCommentOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.CommentOrderListAdapter
import com.welvonia.beautifualschool.ui.order.entity.CommentOrderListEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.model.HttpParams

class CommentOrderFragment : BaseFragmentKt<FragmentCommentOrderBinding>() {
    /**
     * Backing list passed to the adapter when it is constructed.
     */
    private val commentOrderEntityList: MutableList<CommentOrderListEntity.ListBean> = ArrayList()
    lateinit var commentOrderAdapter: CommentOrderListAdapter
    var emptyView: View? = null
    /**
     * Page to request next, where 1 means a refresh. The callbacks read it after the response to
     * choose between replace and append.
     */
    var pageNum = 1

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentCommentOrderBinding = FragmentCommentOrderBinding.inflate(inflater, parent, false)

    override fun initInjector() {
    }

    override fun initViews() {
    }

    override fun updateViews() {
        initData()
    }

    private fun initData() {
        emptyView =
            layoutInflater.inflate(R.layout.include_empty_view3, binding.rv.parent as ViewGroup, false)
        commentOrderAdapter = CommentOrderListAdapter(commentOrderEntityList, false)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = commentOrderAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.isRefreshing = true
        // Opens order detail for the tapped row. commentId is null when the order has no
        // orderComment.
        commentOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val listBean = adapter.data[position] as CommentOrderListEntity.ListBean
            val intent = Intent(requireContext(), OrderDetailActivity::class.java)
            intent.putExtra("orderId", listBean.orderId)
            intent.putExtra("merchantId", listBean.merchantId)
            intent.putExtra("commentId", listBean.orderComment?.commentId)
            startActivity(intent)
        }
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        commentOrderAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        commentOrdersApi()
    }

    /**
     * The increment happens before the request, and onError undoes it if the request fails, so a
     * retry asks for the same page.
     */
    private fun loadMore() {
        pageNum++
        commentOrdersApi()
    }

    private fun commentOrdersApi() {
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("schoolId", collageId)
        params.put("pageNum", "$pageNum")
        // The filter is fixed, so this screen ignores any fragment arguments.
        params.put("orderState", "Appraise")
        EasyHttp.get("app/v2/orders/my")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                // Only stops the spinner after a failed refresh. After a failed page 2 or later,
                // it goes back one page and marks the load-more as failed.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        commentOrderAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(result: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result means the response did not pass checkResponseFlag, and then
                    // nothing in the list changes.
                    val rd = checkResponseFlag(result)
                    if (rd != null) {
                        val gson = GsonBuilder().create()
                        val commentOrderListEntity =
                            gson.fromJson(rd, CommentOrderListEntity::class.java)
                        // A missing "list" field is treated as an empty page.
                        val orderList = commentOrderListEntity.list ?: emptyList()
                        if (pageNum == 1) { // 刷新
                            commentOrderAdapter.data.clear()
                            if (orderList.isNotEmpty()) {
                                commentOrderAdapter.setNewData(orderList)
                            } else {
                                // An empty first page shows emptyView. If emptyView is null, this
                                // returns before the paging state below is set.
                                commentOrderAdapter.emptyView = emptyView ?: return
                            }
                        } else {
                            commentOrderAdapter.addData(orderList)
                            commentOrderAdapter.notifyDataSetChanged()
                        }
                        // A page with fewer than 10 rows ends paging. Exactly 10 rows lets one
                        // more page be requested.
                        if (orderList.size < 10) {
                            commentOrderAdapter.loadMoreEnd(false)
                        } else {
                            commentOrderAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     * Refreshes again on reload only when mIsMulti is set.
     */
    override fun reloadData() {
        super.reloadData()
        if (mIsMulti) {
            refresh()
        }
    }
}
