/*
 * Shows a paged list of system messages fetched by JSON POST, ten per page, with pull-to-refresh
 * and scroll-to-load-more. refresh and loadMore only set pageNum and then call getMessageDataList.
 * The response callback reads pageNum again to decide whether to replace or append rows, so
 * pageNum is the shared state that ties a request to its result. Each request stops the refresh
 * spinner when it ends, and a short page tells the adapter there is nothing more to load.
 */
package com.welvonia.beautifualschool.ui.mine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.MessageCenterListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.MessageCenterEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

/**
 * description ： 系统消息
 */

class SystemMessageActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    /**
     * Page to request next: it starts at 1, refresh resets it, loadMore bumps it and a failed
     * later page steps it back. The callbacks read it when the reply arrives, not when the request
     * was sent.
     */
    private var pageNum: Int = 1
    private lateinit var messageCenterListAdapter: MessageCenterListAdapter
    /**
     * Inflated once here and shown only when the first page comes back empty.
     */
    private lateinit var emptyView: View

    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        val binding: CommonActivityBaseRecyclerviewBinding =
            CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {

        mToolbarTitle?.text = "系统消息"

        //传入parent但不添加到parent，仅供xml中生成的view指定宽高之用。
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view,
            binding.rv.parent as ViewGroup, false)

        //添加线
        binding.rv.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6
            )
        )

        // Starts with an empty list; rows arrive through setNewData or addData in the request
        // callback.
        messageCenterListAdapter = MessageCenterListAdapter(ArrayList())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = messageCenterListAdapter

        //下拉刷新颜色
        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.appThemeColor)
        )
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.setOnRefreshListener { this@SystemMessageActivity.refresh() }

        // The adapter calls loadMore when the list is scrolled near its end, until loadMoreEnd is
        // called.
        messageCenterListAdapter.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener { this@SystemMessageActivity.loadMore() },
            binding.rv
        )


        // Loads page 1 as soon as the views are set up.
        refresh() //请求数据
    }


    override fun updateViews() {

    }

    override fun initInjector() {
    }

    //下拉刷新
    private fun refresh() {
        pageNum = 1
        getMessageDataList()
    }

    //上拉加载
    private fun loadMore() {
        pageNum++
        getMessageDataList()
    }

    private fun getMessageDataList() {
        val jsonObject = JSONObject()
        try {
            // Both values are sent as strings, so pageNum 3 becomes "3". The pageSize of 10 must
            // match the size check in onPostSuccess.
            jsonObject.put("pageSize", "" + 10)
            jsonObject.put("pageNum", "" + pageNum)
        } catch (e: java.lang.Exception) {
            MyLog.e("yang", "e==" + e)
        }
        val url: String = "app/v1/messageReceive/getNormalMessageReceivePage"

        EasyHttp.post(url)
            .upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(this@SystemMessageActivity) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // Stops the spinner whether the failed call came from a refresh or a
                    // load-more.
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        messageCenterListAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false

                    // When checkResponseFlag yields null, the method returns here and leaves the
                    // list as it was.
                    val responseData: String = checkResponseFlag(s) ?: return
                    val messageCenterEntity = GsonBuilder().create().fromJson(
                        responseData,
                        MessageCenterEntity::class.java
                    )

                    // A missing list is treated as an empty page.
                    val list: List<MessageCenterEntity.ListBean> =
                        messageCenterEntity.list ?: emptyList()

                    // Page 1 replaces all rows, so a refresh drops what was loaded before; later
                    // pages append.
                    if (pageNum == 1) {
                        messageCenterListAdapter.setNewData(list)
                        if (list.isEmpty()) {
                            messageCenterListAdapter.emptyView = emptyView
                        }
                    } else {
                        messageCenterListAdapter.addData(list)
                    }
                    // Fewer rows than the page size means this is the last page. With 23 messages,
                    // pages 1 and 2 bring 10 each and keep load-more on, and page 3 brings 3 and
                    // ends it. With exactly 20, page 3 comes back empty and ends it. The false
                    // argument keeps the end view shown.
                    if (list.size < 10) {
                        messageCenterListAdapter.loadMoreEnd(false)
                    } else {
                        messageCenterListAdapter.loadMoreComplete()
                    }
                }
            })
    }

}
