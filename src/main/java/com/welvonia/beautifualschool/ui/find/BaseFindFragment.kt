/*
 * Shows a paged, pull-to-refresh list of news filtered by a type key taken from the fragment
 * arguments. updateViews reads the key and asks for the first page. refresh resets pageNum to 1
 * and loadMore increments it, and both reuse newListApi, which posts the shared pageNum with a
 * fixed page size of 10. Its success callback replaces the data on page 1 and appends on later
 * pages, and its error callback steps pageNum back. Tapping an item opens FindDetailActivity with
 * that item's newsId and the same key.
 */
package com.welvonia.beautifualschool.ui.find

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerview50Binding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.find.adapter.NewListAdapter
import com.welvonia.beautifualschool.ui.find.entity.NewListEntity
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp

import org.json.JSONObject

class BaseFindFragment : BaseFragmentKt<CommonFragmentBaseRecyclerview50Binding>() {
    var emptyView: View? = null
    /**
     * Null until updateViews runs; it is sent as newsType and passed on to the detail screen.
     */
    private var key: String? = null //新消息（0），学校动态（1），失物招领（2），拾物广播（3）
    var newListAdapter: NewListAdapter? = null
    /**
     * Page index starting at 1, which both callbacks read when the response arrives, not when the
     * request is sent.
     */
    var pageNum = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonFragmentBaseRecyclerview50Binding =
        CommonFragmentBaseRecyclerview50Binding.inflate(inflater, container, false)

    override fun initInjector() {
    }

    override fun initViews() {
        val parent = binding.rv.parent as ViewGroup
        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params without being added; it is used only when page 1 comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, parent, false)
        newListAdapter = NewListAdapter(ArrayList<NewListEntity.ListBean>())
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(
            RecycleViewDivider(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6
            )
        )
        binding.rv.adapter = newListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        //item
        newListAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter?.getItem(position) as NewListEntity.ListBean?
            if (item != null) {
                val intent = Intent(requireContext(), FindDetailActivity::class.java)
                intent.putExtra("newsId", item.newsId)
                intent.putExtra("key", key)
                startActivity(intent)
            }
        }
        //下拉刷新
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        //加载下一页
        newListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
    }

    override fun updateViews() {
        key = arguments?.getString("key")
        newListApi()
    }

    private fun newListApi() {
        // Values go out as strings, e.g. page 3 becomes "3"; an exception from put is swallowed
        // and the request is sent anyway.
        var obj = JSONObject()
        try {
            obj.put("newsType", key)
            obj.put("pageSize", "10")
            obj.put("pageNum", "" + pageNum)
        } catch (e: Exception) {
        }
        var request = EasyHttp.post("app/v1/news/getPublishNewsPage")
            .upJson(obj.toString())
        request.execute(object : CustomCallBack<String>(requireContext()) {
            init {
                // No loading dialog here; the swipe spinner is the only indicator, and both
                // callbacks stop it.
                needLoadingDialog = false
            }

            // A failed later page steps pageNum back and marks load-more failed.
            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // A failed first page keeps pageNum at 1 and leaves the current items shown.
                if (pageNum > 1) {
                    pageNum--
                    newListAdapter?.loadMoreFail()
                }
            }

            override fun onPostSuccess(s: String) {
                binding.swipeRefresh.isRefreshing = false
                var flag = checkResponseFlag(s)
                // When checkResponseFlag gives null, the adapter is left as it was, apart from the
                // stopped spinner.
                if (flag != null) {
                    var newListEntity = GsonBuilder().create().fromJson(flag, NewListEntity::class.java)
                    var list = newListEntity.list
                    if (pageNum == 1) {
                        // Page 1 clears the old items first, so a refresh replaces the list
                        // instead of appending to it.
                        newListAdapter?.data?.clear()
                        if (list != null && !list.isEmpty()) {
                            newListAdapter?.setNewData(list)
                        } else {
                            newListAdapter?.setEmptyView(emptyView)
                        }
                    } else {
                        if (list != null) {
                            newListAdapter?.addData(list)
                        }
                        newListAdapter?.notifyDataSetChanged()
                    }
                    //处理加载更多状态
                    if ((list?.size ?: 0) < 10) {
                        newListAdapter?.loadMoreEnd(false) // 隐藏加载更多区域
                    } else {
                        newListAdapter?.loadMoreComplete()
                    }
                }
            }
        })
    }

    private fun refresh() {
        // Going back to 1 makes the success callback clear and replace the list instead of
        // appending.
        pageNum = 1
        newListApi()
    }

    private fun loadMore() {
        // The page number is advanced before the request and is rolled back if the request
        // fails.
        pageNum++
        newListApi()
    }
}
