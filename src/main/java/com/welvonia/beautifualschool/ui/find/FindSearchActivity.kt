/*
 * Searches published news by title and shows the results in a paged list with pull-to-refresh and
 * load-more. Typed text is kept in typedTitle, and a search click copies it into newsTitle and
 * calls refresh, which resets pageNum to 1. Scrolling to the end calls loadMore, which advances
 * pageNum. Both paths go through newListApi, whose callback replaces the list on page 1 and
 * appends on later pages. It then compares the returned count with the page size of 10 to decide
 * whether more pages remain. pageNum is shared state: it changes before each request and is
 * stepped back when a later page fails.
 */
package com.welvonia.beautifualschool.ui.find

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityFindSearchBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.find.adapter.NewListAdapter
import com.welvonia.beautifualschool.ui.find.entity.NewListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

class FindSearchActivity : BaseActivityKt<ActivityFindSearchBinding>() {

    private var newListAdapter: NewListAdapter? = null
    private var emptyView: View? = null
    /**
     * One-based page counter. The callback treats the value 1 as "replace the list" and anything
     * higher as "append".
     */
    private var pageNum = 1
    private var newsTitle = ""
    private var typedTitle = ""

    override fun createBinding(): ActivityFindSearchBinding {
        return ActivityFindSearchBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun initViews() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        // Inflated against the list's parent with attachToRoot false, so it gets matching layout
        // params but is not added to the hierarchy. The adapter receives it only when the first
        // page comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        newListAdapter = NewListAdapter(ArrayList<NewListEntity.ListBean>())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_0_6))
        binding.rv.adapter = newListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Opens the detail screen for the tapped row, passing its newsId. A null row is ignored.
        newListAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as NewListEntity.ListBean?
            if (bean != null) {
                val intent = Intent(this@FindSearchActivity, FindDetailActivity::class.java)
                intent.putExtra("newsId", bean.newsId)
                startActivity(intent)
            }
        }
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        newListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Keeps the latest text in typedTitle; the search click copies it into newsTitle,
                // so later load-more pages stay on the query that was searched.
                typedTitle = "" + s
            }
        })
        binding.etSearch.setOnSearchClickListener { view ->
            if (TextUtils.isEmpty(typedTitle)) {
                AppUtil.showToastMessage("请输入搜索关键词")
                return@setOnSearchClickListener
            }
            newsTitle = typedTitle
            this.refresh()
        }
        binding.tvCancel.setOnClickListener { finish() }
    }

    override fun updateViews() {
    }

    private fun newListApi() {
        val `object` = JSONObject()
        try {
            `object`.put("newsTitle", newsTitle)
            // Page size and page number are sent as strings. The "10" here must stay in step with
            // the threshold of 10 in the success callback.
            `object`.put("pageSize", "10")
            `object`.put("pageNum", "" + pageNum)
        } catch (e: Exception) {
        }
        EasyHttp.post("app/v1/news/getPublishNewsPage").upJson(`object`.toString())
                .execute(object : CustomCallBack<String>(this@FindSearchActivity) {
                    override fun onPostSuccess(s: String) {
                        binding.swipeRefresh.isRefreshing = false
                        // checkResponseFlag returns null when the response is not usable, which is
                        // handled as a failed request.
                        val rightJson: String = checkResponseFlag(s) ?: return onPostError("")
                        val entity = GsonBuilder().create().fromJson(rightJson, NewListEntity::class.java)
                        val list = entity.list
                        // Clearing before setting the first page ensures a new search does not
                        // keep rows from the previous query.
                        if (pageNum == 1) {
                            newListAdapter?.data?.clear()
                            if (list != null && list.size > 0) {
                                newListAdapter?.setNewData(list)
                            } else {
                                newListAdapter?.setEmptyView(emptyView)
                                newListAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            if (list != null) {
                                newListAdapter?.addData(list)
                            }
                            newListAdapter?.notifyDataSetChanged()
                        }
                        // For example, 7 items means no further pages and load-more ends. Exactly
                        // 10 items completes load-more, so the next scroll requests the following
                        // page, which may come back short or empty.
                        if ((list?.size ?: 0) < 10) {
                            newListAdapter?.loadMoreEnd(false)
                        } else {
                            newListAdapter?.loadMoreComplete()
                        }
                    }

                    // A failed later page steps pageNum back and marks load-more failed.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        if (pageNum > 1) {
                            // For example, if page 3 fails, pageNum goes back to 2, so the next
                            // load-more asks for page 3 again. A failed first page only stops the
                            // refresh spinner.
                            pageNum--
                            newListAdapter?.loadMoreFail()
                        }
                    }
                })
    }

    private fun refresh() {
        pageNum = 1
        newListApi()
    }

    private fun loadMore() {
        // Incremented before the request is sent. onPostError undoes this increment if the request
        // fails.
        pageNum++
        newListApi()
    }
}
