/*
 * Shows the user's own run/buy entries from "app/v1/needRun/my" in a paged, pull-to-refresh list
 * and lets them pay for, delete or edit rows through the adapter's callbacks. updateViews,
 * reloadData, pull-to-refresh and a successful payment all go through refresh, which resets
 * pageNum to 1. Scrolling to the end calls loadMore, which advances it. Both share the one request
 * method, whose callback reads pageNum to decide whether to replace or append rows, and steps it
 * back when a later page fails. A delete goes from a confirm dialog to a DELETE request, then
 * removes the row by runId.
 */
package com.welvonia.beautifualschool.ui.mine.myrelease

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.welvonia.beautifualschool.ui.mine.adapter.MyRunAndBuyAdapter
import com.welvonia.beautifualschool.ui.mine.entity.MineRunBuyEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.google.gson.GsonBuilder

class RunAndBuyFragment : BaseFragmentKt<CommonActivityBaseRecyclerviewBinding>() {
    private companion object {
        /**
         * Request code passed to startActivityForResult for the payment screen; onActivityResult
         * checks for it before reloading.
         */
        const val PAID_SUCCESS = 533
    }

    /**
     * One-based page index. The response callback reads the field's current value, not the value
     * it had when the request was sent.
     */
    private var pageNum = 1
    private var myRunBuyAdapter: MyRunAndBuyAdapter? = null
    /**
     * Starting list handed to the adapter; later changes go through adapter.data, setNewData and
     * addData.
     */
    private val runList: MutableList<MineRunBuyEntity.ListBean> = mutableListOf()
    /**
     * Inflated against the RecyclerView's parent for layout params but not attached; the adapter
     * shows it when the first page or the last deleted row leaves the list empty.
     */
    private var emptyView: View? = null
    override fun initInjector() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // The safe call leaves the layout untouched if it has no ll_title view.
        binding.root.findViewById<View>(R.id.ll_title)?.visibility = View.GONE
        val rv = binding.rv
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, rv.parent as ViewGroup, false)
        myRunBuyAdapter = MyRunAndBuyAdapter(runList)
        rv.layoutManager = MyLinearLayoutManager(requireContext())
        rv.addItemDecoration(RecycleViewDivider(requireContext(), LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_10))
        rv.adapter = myRunBuyAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner is shown up front because updateViews starts the first load, and
        // onPostSuccess or onPostError hides it.
        binding.swipeRefresh.isRefreshing = true
        //赏金帮帮付款
        myRunBuyAdapter?.setOnItemPaidListener(object : MyRunAndBuyAdapter.OnSetItemPaidListener {
            override fun setOnPaidListener(listBean: MineRunBuyEntity.ListBean, position: Int) {
                val intent = Intent(activity, PayRewardActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("orderNumber", listBean.orderNo)
                intent.putExtra("actualAmount", listBean.price)
                // The payment screen gets type 1, the order number and the price; a RESULT_OK
                // reply reloads page 1 in onActivityResult.
                startActivityForResult(intent, PAID_SUCCESS)
            }
        })
        //赏金帮帮 运营 未支付 删除
        myRunBuyAdapter?.setOnItemNoPaidDeleteListener(object : MyRunAndBuyAdapter.OnSetItemNoPaidDeleteListener {
            override fun setOnNoPaidDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int) {
                // Rows without a runId are ignored and no dialog opens; the two other delete
                // callbacks below do the same.
                val runId = listBean.runId ?: return
                dialogDelete(runId, position)
            }
        })
        //赏金帮帮 运营 已发布 编辑
        myRunBuyAdapter?.setOnItemEditListener(object : MyRunAndBuyAdapter.OnSetItemEditListener {
            override fun setOnEditListener(listBean: MineRunBuyEntity.ListBean, position: Int) {
                AppUtil.showToastMessage("编辑")
            }
        })
        //赏金帮帮 运营 未处理 删除
        myRunBuyAdapter?.setOnItemDeleteListener(object : MyRunAndBuyAdapter.OnSetItemDeleteListener {
            override fun setOnDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int) {
                val runId = listBean.runId ?: return
                dialogDelete(runId, position)
            }
        })
        //赏金帮帮 运营 已处理 删除订单
        myRunBuyAdapter?.setOnItemDeliveryDeleteListener(object : MyRunAndBuyAdapter.OnSetItemDeliveryDeleteListener {
            override fun setOnDeliveryDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int) {
                val runId = listBean.runId ?: return
                dialogDelete(runId, position)
            }
        })
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            // The spinner is hidden as soon as the request starts, so a pull-to-refresh does not
            // wait for the reply.
            binding.swipeRefresh.isRefreshing = false
        }
        // The adapter calls this when the list is scrolled to its end; the loadMoreEnd or
        // loadMoreComplete call in the response tells it whether to ask again.
        myRunBuyAdapter?.setOnLoadMoreListener({ loadMore() }, rv)
    }

    override fun updateViews() {
        refresh()
    }

    override fun reloadData() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        myRunBuyListApi()
    }

    private fun loadMore() {
        pageNum++
        myRunBuyListApi()
    }

    /**
     * 赏金帮帮 运营列表
     */
    private fun myRunBuyListApi() {
        val params = HttpParams()
        // Page size 10 must match the literal 10 in the last-page check in onPostSuccess.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("state", "")
        EasyHttp.get("app/v1/needRun/my")
                .params(params)
                .execute(object : CustomCallBack<String>(requireContext()) {
                    // A failed later page steps pageNum back and marks load-more failed.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        // A first-page failure leaves pageNum at 1. For example, if page 3 fails,
                        // pageNum goes back to 2, so the next loadMore asks for page 3 again.
                        if (pageNum > 1) {
                            pageNum--
                            myRunBuyAdapter?.loadMoreFail()
                        }
                    }

                    override fun onPostSuccess(s: String) {
                        binding.swipeRefresh.isRefreshing = false
                        // When checkResponseFlag yields null, the list and load-more state stay as
                        // they were; only the spinner has been hidden.
                        val responseJson = checkResponseFlag(s) ?: return
                        val mineRunBuyEntity = GsonBuilder().create().fromJson(responseJson, MineRunBuyEntity::class.java)
                        val adapter = myRunBuyAdapter ?: return
                        // Page 1 always clears the current rows. An empty or null list shows
                        // emptyView, and any other list replaces the data.
                        if (pageNum == 1) {
                            adapter.data.clear()
                            val runs = mineRunBuyEntity.list
                            if (runs == null || runs.isEmpty()) {
                                adapter.setEmptyView(emptyView)
                            } else {
                                adapter.setNewData(runs)
                            }
                        } else {
                            // A null list on a later page appends nothing; notifyDataSetChanged
                            // then redraws the whole list.
                            adapter.addData(mineRunBuyEntity.list ?: emptyList())
                            adapter.notifyDataSetChanged()
                        }
                        // Fewer than 10 rows marks the last page. For example, 7 rows call
                        // loadMoreEnd(false). Exactly 10 rows call loadMoreComplete, so the next
                        // page may come back empty and end loading then. A null list counts as 0.
                        if ((mineRunBuyEntity.list?.size ?: 0) < 10) {
                            adapter.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                })
    }

    /**
     * 赏金帮帮 删除订单
     * @param runId 赏金帮帮ID
     */
    private fun deleteRunApi(runId: String, position: Int) {
        // The runId is put into the request path.
        EasyHttp.delete("app/v1/needRun/$runId")
                .execute(object : CustomCallBack<String>(requireContext()) {
                    override fun onPostSuccess(s: String) {
                        val msg = checkResponseFlag(s)
                        // When checkResponseFlag yields null, no toast is shown and the list is
                        // left unchanged.
                        if (msg != null) {
                            AppUtil.showToastMessage(msg)
                            val adapter = myRunBuyAdapter ?: return
                            // The row is looked up by its runId when the reply arrives, because the
                            // list may have been refreshed or changed since the dialog opened.
                            val index = adapter.data.indexOfFirst { it.runId == runId }
                            if (index >= 0) adapter.data.removeAt(index)
                            adapter.notifyDataSetChanged()
                            // Deleting the last remaining row shows the empty view in its place.
                            if (adapter.data.isEmpty()) {
                                adapter.setEmptyView(emptyView)
                            }
                        }
                    }
                })
    }

    /**
     * 确定删除
     */
    private fun dialogDelete(runId: String, mPosition: Int) {
        // Only a callback with position 0 ("确定", the first entry of the other-buttons array) sends
        // the delete request; any other position closes the dialog without a request.
        val alertView = AlertView("温馨提示", "确定删除此单吗？", "取消", arrayOf("确定"), null, activity as Context?, AlertView.Style.Alert, object : OnItemClickListener {
            override fun onItemClick(o: Any, position: Int) {
                if (position == 0) {
                    deleteRunApi(runId, mPosition)
                }
            }
        }).setCancelable(true)
        alertView.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the request code and RESULT_OK must match, so a payment that is backed out of
        // leaves the list as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == PAID_SUCCESS) {
            refresh()
        }
    }
}
