/*
 * Shows the user's own open second-hand listings as a paged list, with edit and close actions on
 * each row. Lifecycle reloads and pull-to-refresh go through refresh, which resets to page one,
 * while the adapter's load-more callback moves to the next page; both paths end in getListApi. Its
 * success callback replaces the list for page one and appends for later pages. pageNum is shared
 * by these paths and by the error handler, which steps it back. Editing opens the release screen
 * for a result and reloads on RESULT_OK; closing asks for confirmation first and drops the row
 * only after the server replies.
 */
package com.welvonia.beautifualschool.ui.mine.myrelease

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.ReleaseSecondHandMarketActivity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity
import com.welvonia.beautifualschool.ui.mine.adapter.MySecondHandMarketAdapter
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

import com.google.gson.GsonBuilder

class SecondHandMarketFragment : BaseFragmentKt<CommonActivityBaseRecyclerviewBinding>() {

    private companion object {
        /**
         * Request code that onActivityResult checks to know the result came from the edit screen.
         */
        const val EDIT_SUCCESS: Int = 0x234
    }

    var emptyView: View? = null
    var mySecondHandMarketAdapter: MySecondHandMarketAdapter? = null
    var secondHandEntity = SecondHandEntity()
    /**
     * Passed to the adapter's constructor; the response handlers work on the adapter's data, not
     * on this field.
     */
    private val secondHandList: MutableList<SecondHandEntity.ListBean> = ArrayList()
    /**
     * One-based page index sent as pageNum; after two successful load-mores it is 3.
     */
    var pageNum: Int = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonActivityBaseRecyclerviewBinding =
        CommonActivityBaseRecyclerviewBinding.inflate(inflater, container, false)

    /**
     * initAdapter must run before initAdapterListener, because the listener calls use ?. and would
     * do nothing while the adapter is still null.
     */
    override fun initViews() {
        binding.root.findViewById<View>(R.id.ll_title)?.visibility = View.GONE
        initRecyclerView()
        initAdapter()
        initSwipeRefresh()
        initAdapterListener()
    }

    override fun updateViews() {
        refresh()
    }

    override fun reloadData() {
        refresh()
    }

    private fun initSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(this.resources.getColor(R.color.appThemeColor))
        // The spinner shows from the start until the first response clears it in getListApi's
        // callbacks.
        binding.swipeRefresh.isRefreshing = true

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun initRecyclerView() {
        // The parent is used only for layout params (attachToRoot is false); the view is handed to
        // the adapter when page one or the list after a close is empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        binding.rv.run {
            layoutManager = MyLinearLayoutManager(requireContext())
            addItemDecoration(
                RecycleViewDivider(
                    requireContext(),
                    RecyclerView.VERTICAL,
                    R.drawable.shape_recyclerview_line_divider_decoration_commen_10
                )
            )
        }
    }

    private fun initAdapter() {
        mySecondHandMarketAdapter = MySecondHandMarketAdapter(secondHandList)
        binding.rv.adapter = mySecondHandMarketAdapter
    }

    private fun initAdapterListener() {
        mySecondHandMarketAdapter?.setOnItemEditListener(object : MySecondHandMarketAdapter.OnSetItemEditListener {
            override fun setOnEditListener(listBean: SecondHandEntity.ListBean, position: Int) {
                var intent = Intent(activity,ReleaseSecondHandMarketActivity::class.java)
                intent.putExtra("secondId",listBean.secondId)
                startActivityForResult(intent, EDIT_SUCCESS)
            }
        })
        mySecondHandMarketAdapter?.setOnItemDeleteListener(object : MySecondHandMarketAdapter.OnSetItemDeleteListener {
            override fun setOnDeleteListener(listBean: SecondHandEntity.ListBean, position: Int) {
                   // A row with a null secondId returns from the listener without opening the
                   // confirmation dialog.
                   dialogDelete(listBean.secondId?:return,position)
            }
        })

        mySecondHandMarketAdapter?.setOnLoadMoreListener({
            loadMore()
        }, binding.rv)

    }

    private fun refresh() {
        // Resetting to 1 makes the success handler clear the rows and replace them, instead of
        // appending.
        pageNum = 1
        getListApi()
    }

    private fun loadMore() {
        // Incremented before the request; if that page fails, onPostError decrements it, so the
        // next load-more asks for the same page again.
        pageNum++
        getListApi()
    }

    private fun getListApi() {//获取我的二手市场需求
        val params = HttpParams().apply {
            // The page size of 10 matches the threshold of 10 used below to detect the last page.
            put("pageSize", "10")
            put("pageNum", pageNum.toString())
            put("state","OPEN")
        }
        EasyHttp.get("app/v1/needSecondHand/getMyList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        mySecondHandMarketAdapter?.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // When checkResponseFlag returns null, the handler stops here and the shown
                    // rows stay as they were.
                    val jsonData = checkResponseFlag(s) ?: return
                    secondHandEntity = GsonBuilder().create()
                        .fromJson(jsonData, SecondHandEntity::class.java)
                    mySecondHandMarketAdapter?.run {
                        if (pageNum == 1) {
                            data.clear()
                            if (!secondHandEntity.list.isNullOrEmpty()) {
                                setNewData(secondHandEntity.list)
                            } else {
                                setEmptyView(this@SecondHandMarketFragment.emptyView)
                            }
                        } else {
                            addData(secondHandEntity.list ?: emptyList())
                            notifyDataSetChanged()
                        }
                        // A short page means there is nothing more: 7 items calls
                        // loadMoreEnd(false) and stops further loads. Exactly 10 calls
                        // loadMoreComplete and allows another load, so an empty next page then
                        // ends it.
                        if ((secondHandEntity.list?.size ?: 0) < 10) {
                            loadMoreEnd(false)
                        } else {
                            loadMoreComplete()
                        }
                    }
                }
            })
    }

    private fun deleteNeedSecondHandApi(secondId: String,position: Int) {//关闭二手市场发布
        // The secondId goes in the path of a PUT with no extra params; this closes the listing
        // rather than deleting it locally first.
        EasyHttp.put("app/v1/needSecondHand/$secondId/close")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        // The text returned by checkResponseFlag is shown to the user as the
                        // confirmation.
                        AppUtil.showToastMessage(data)
                        mySecondHandMarketAdapter?.run {
                            // The row is looked up by secondId when the response arrives. The row is
                            // removed locally only after the server confirms the close, so the
                            // list stays in step with the server.
                            val index = this.data.indexOfFirst { it.secondId == secondId }
                            if (index >= 0) this.data.removeAt(index)
                            notifyDataSetChanged()
                            // Removing the last row switches the list to the empty view.
                            if (this.data.isNullOrEmpty()){
                                setEmptyView(this@SecondHandMarketFragment.emptyView)
                            }
                        }
                    }
                }
            })
    }

    /**
     * runId carries the listing's secondId from the delete listener.
     */
    private fun dialogDelete(runId: String,itemPosition:Int){
        val alertView = AlertView(
            "温馨提示", "确定删除此发布吗？",
            "取消", arrayOf<String>("确定"), null,
            activity, AlertView.Style.Alert, object : OnItemClickListener {
                override fun onItemClick(o: Any?, position: Int) {
                    when (position) {
                        // Only position 0, the single entry in the button array, starts the close
                        // request; any other position does nothing.
                        0 -> {
                            deleteNeedSecondHandApi(runId,itemPosition)
                        }
                    }
                }
            })
        alertView.setCancelable(true).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refresh from page one brings in the edited listing after the edit screen reports
        // RESULT_OK.
        if(resultCode== Activity.RESULT_OK && requestCode== EDIT_SUCCESS){
            refresh()
        }
    }
    /**
     * No injection is done for this fragment.
     */
    override fun initInjector() {
    }
}
