/*
 * Shows the member's collected second-hand items in a two-column list with pull-to-refresh, paged
 * loading and long-press deletion. initViews builds the adapter, dialog and listeners, then starts
 * the first refresh. refresh and loadMore set pageNum and both go through
 * needSecondHandCollectListApi, whose callback replaces the list for page one and appends for
 * later pages. A long press stores deletePosition and secondId, and the dialog's confirm choice
 * reaches onItemClick, which sends the delete request that reads them. The fragment registers with
 * EventBus in initViews and unregisters in onDestroy, and a SecondCollectionEvent reloads from
 * page one.
 */
package com.welvonia.beautifualschool.ui.mine.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.SecondCollectionEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandDetailActivity
import com.welvonia.beautifualschool.ui.mine.adapter.CollectionSecondHandListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.CollectionSecondEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyGridLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.DeleteRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionSecondFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>(), OnItemClickListener {

    private var emptyView: View? = null
    /**
     * One-based page number sent to the server; the response and error callbacks also read it to
     * choose between replacing and appending.
     */
    var pageNum = 1
    private val secondHandEntityList: MutableList<CollectionSecondEntity.ListBean> = ArrayList()
    lateinit var collectionSecondHandListAdapter: CollectionSecondHandListAdapter
    var collectionSecondEntity = CollectionSecondEntity()
    private var alertView: AlertView? = null
    /**
     * Set by the last long press and read by the delete request; it keeps that value until the
     * next long press.
     */
    private var secondId: String? = null
    /**
     * Adapter index of the long-pressed item, removed from the list once deletion succeeds.
     */
    private var deletePosition = 0

    override fun initInjector() {}
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        EventBus.getDefault().register(this)
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        // The fragment is passed as the dialog's listener, so the chosen button arrives in
        // onItemClick; the confirm entry is the only element of the button array.
        alertView = AlertView("删除收藏", "确定删除该收藏的二手商品吗?", "取消", arrayOf("确定"), null, requireActivity(), AlertView.Style.Alert, this).setCancelable(true)
        binding.swipeRefresh.let {
            binding.swipeRefresh.isRefreshing = true
            binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
            binding.rv.layoutManager = MyGridLayoutManager(requireContext(), 2)
            collectionSecondHandListAdapter = CollectionSecondHandListAdapter(secondHandEntityList)
            binding.rv.adapter = collectionSecondHandListAdapter

            it.setOnRefreshListener { refresh() }
            // Called by the adapter when the list is scrolled to its end and more may be loaded.
            collectionSecondHandListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
            collectionSecondHandListAdapter.setOnItemClickListener { adapter, view, i ->
                // A long click also ends in a click; ignore it while the delete dialog is open
                if (alertView?.isShowing != true) {
                    val secondId = (adapter.data[i] as CollectionSecondEntity.ListBean).secondId
                    val intent = Intent(requireActivity(), SecondHandDetailActivity::class.java)
                    intent.putExtra("secondId", secondId)
                    startActivity(intent)
                }
            }
            collectionSecondHandListAdapter.setOnItemLongClickListener { adapter, view, position ->
                deletePosition = position
                val secondId = (adapter.data[position] as CollectionSecondEntity.ListBean).secondId
                this.secondId = secondId
                alertView?.show()
                false
            }
            // The first load runs at page one; isRefreshing was set above so the spinner shows
            // until the callback clears it.
            refresh()
        }
    }


    /**
     * Reloads with the current pageNum without resetting it, unlike refresh.
     */
    override fun updateViews() {
        needSecondHandCollectListApi()
    }

    private fun refresh() {
        pageNum = 1
        needSecondHandCollectListApi()
    }

    private fun loadMore() {
        // The page counter is raised before the request and is rolled back if the call fails.
        pageNum++
        needSecondHandCollectListApi()
    }

    private fun needSecondHandCollectListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
        EasyHttp.get("app/v1/needSecondHandCollect/getList").params(params).execute(object : CustomCallBack<String>(requireActivity(), false) {
            // A failed later page steps pageNum back and marks load-more failed.
            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // A failed first page leaves pageNum at 1 and the current rows untouched; only the
                // spinner is stopped.
                if (pageNum > 1) {
                    pageNum--
                    collectionSecondHandListAdapter.loadMoreFail()
                }
            }

            override fun onPostSuccess(s: String) {
                binding.swipeRefresh.isRefreshing = false
                val data = checkResponseFlag(s)
                if (data != null) {
                    val gson = GsonBuilder().create()
                    collectionSecondEntity = gson.fromJson(data, CollectionSecondEntity::class.java)
                    val list = collectionSecondEntity.list
                    // Page one replaces everything, so rows from earlier pages are dropped before
                    // the new list is shown.
                    if (pageNum == 1) {
                        collectionSecondHandListAdapter.data.clear()
                        // A null or empty first page shows the empty view instead of rows.
                        if (list.isNullOrEmpty()) {
                            collectionSecondHandListAdapter.setEmptyView(emptyView)
                            collectionSecondHandListAdapter.notifyDataSetChanged()
                        } else {
                            collectionSecondHandListAdapter.setNewData(list)
                        }
                    } else {
                        // Later pages append to the rows already shown; a null list adds nothing.
                        list?.let { collectionSecondHandListAdapter.addData(it) }
                        collectionSecondHandListAdapter.notifyDataSetChanged()
                    }
                    // Elvis binds tighter than <, so a null list counts as 0. A page with fewer
                    // than 10 items, say 7 on page 3, ends load-more; exactly 10 keeps it enabled,
                    // so the next request may return no items and end it then.
                    if (list?.size ?: 0 < 10) collectionSecondHandListAdapter.loadMoreEnd(false) else collectionSecondHandListAdapter.loadMoreComplete()
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSecondRefreshMainThread(event: SecondCollectionEvent?) {
        // Any SecondCollectionEvent, including null, reloads from page one.
        refresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(o: Any?, position: Int) {
        // Only the confirm entry at position 0 deletes; any other position closes the dialog
        // without a request.
        if (position == 0) {
            needSecondHandCollectDeleteApi()
        }
    }

    private fun needSecondHandCollectDeleteApi() {
        // The path is built from the member id and the secondId saved by the last long press.
        val request: DeleteRequest = EasyHttp.delete("app/v1/needSecondHandCollect/" + UserHelper.getInstance().getMemberId(requireContext()) + "/" + secondId + "/delete")
        request.execute(object : CustomCallBack<String>(requireActivity()) {
            override fun onPostSuccess(s: String) {
                val data = checkResponseFlag(s)
                if (data != null) {
                    AppUtil.showToastMessage(data)
                    // The row is removed locally only after the server responds successfully,
                    // using the saved position.
                    collectionSecondHandListAdapter.remove(deletePosition)
                    // When the last row is deleted, the empty view is shown in its place.
                    if (collectionSecondHandListAdapter.data.size == 0) {
                        collectionSecondHandListAdapter.setEmptyView(emptyView)
                    }
                }
            }
        })
    }

}
