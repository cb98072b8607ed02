/*
 * Shows a merchant's order comments as a paged list, fetched from the server ten at a time.
 * initViews reads the merchantId argument and hooks the adapter's load-more callback to the list.
 * updateViews resets to page one and requests it, and each load-more raises pageNum before
 * requesting the next page. The shared pageNum decides whether a response replaces the list and
 * toggles the empty view (page 1) or is appended, and the error callback steps it back for later
 * pages.
 */
package com.welvonia.beautifualschool.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentCommentBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.CommentOrderAdapter
import com.welvonia.beautifualschool.ui.order.entity.CommentOrderEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class CommentFragment : BaseFragmentKt<FragmentCommentBinding>() {
    lateinit var commentOrderAdapter: CommentOrderAdapter
    private var merchantId: String? = null
    private val commentOrderEntityList: MutableList<CommentOrderEntity.ListBean> = ArrayList()
    /**
     * One-based page counter; the callback reads its value when the response arrives, not when the
     * request was made.
     */
    var pageNum = 1
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommentBinding = FragmentCommentBinding.inflate(inflater,container,false)

    override fun initViews() {
        StatusBarUtil.setTranslucentForImageViewInFragment(activity, 0, null)
        // merchantId stays null when the argument is missing or is not a String; it is still sent
        // in the params as is.
        merchantId= arguments?.get("merchantId") as? String
        commentOrderAdapter = CommentOrderAdapter(commentOrderEntityList, true)
        binding.rvCommentList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvCommentList.addItemDecoration(RecycleViewDivider(requireContext(), LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_5))
        binding.rvCommentList.adapter = commentOrderAdapter
        // Tying the listener to rvCommentList makes reaching the end of the list call loadMore.
        commentOrderAdapter!!.setOnLoadMoreListener({ loadMore() }, binding.rvCommentList)

    }

    override fun updateViews() {
        pageNum = 1
        commentOrdersApi()
    }

    private fun loadMore() {
        // Raising the counter before the request lets the callback see the new page, e.g. 1
        // becomes 2, so the results are appended rather than replacing the list.
        pageNum++
        commentOrdersApi()
    }

    private fun commentOrdersApi() {
        val collageId = UserHelper.getInstance()!!.getCollageId(requireContext())
        val params: HttpParams = HttpParams()
        params.put("schoolId", collageId)
        params.put("pageSize", "10")
        // The page size of 10 must match the size check in onPostSuccess that ends paging.
        params.put("pageNum", pageNum.toString() + "")
        params.put("merchantId", merchantId)
        EasyHttp.get("app/v1/orderComment/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext(), false) {
                override fun onPostSuccess(s: String) {
                    var s: String? = s
                    s = checkResponseFlag(s)
                    // When checkResponseFlag yields null, handling stops here and neither the list
                    // nor the load-more state changes.
                    if (s == null) {
                        return
                    }
                    val commentOrderEntity: CommentOrderEntity = GsonBuilder().create()
                        .fromJson<CommentOrderEntity>(s, CommentOrderEntity::class.java)
                    var commentOrderEntityList: List<CommentOrderEntity.ListBean>? =
                        commentOrderEntity.getList()
                    // A missing list counts as empty, so page 1 shows the empty view and any later
                    // page ends loading.
                    if (commentOrderEntityList == null) {
                        commentOrderEntityList = emptyList()
                    }
                    if (pageNum == 1) {
                        commentOrderAdapter!!.setNewData(commentOrderEntityList)
                        if (commentOrderEntityList.size > 0) {
                            binding.tvEmptyView.visibility = View.GONE
                        } else {
                            binding.tvEmptyView.visibility = View.VISIBLE
                        }
                    } else {
                        commentOrderAdapter!!.addData(commentOrderEntityList)
                    }
                    // A short page means there is nothing more to load
                    if (commentOrderEntityList.size < 10) {
                        commentOrderAdapter!!.loadMoreEnd(false)
                    } else {
                        // A full page keeps paging open: with exactly 10 items the next request
                        // may return 0, and that empty page then ends loading.
                        commentOrderAdapter!!.loadMoreComplete()
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // A failed first page leaves pageNum at 1 and does not touch the load-more
                    // state.
                    if (pageNum > 1) {
                        pageNum--
                        commentOrderAdapter.loadMoreFail()
                    }
                }
            })
    }

    override fun initInjector() {
    }

}
