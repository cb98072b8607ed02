/*
 * Runs a search screen that shows history and hot-search tags while the box is empty, and a paged
 * result list once a term is searched. Tapping a tag or pressing search fills the box, switches
 * the visible views with dealShowView, and calls refresh, which resets to page 1 and copies the
 * term into searchName. loadMore raises pageNum and reuses that term. searchAllApi starts a new
 * generation on every page-1 request, and the callback drops responses from older generations. An
 * accepted search response also reloads the history list. The delete icon asks for confirmation
 * before clearing history on the server and locally.
 */
package com.welvonia.beautifualschool.ui.search

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivitySearchBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.search.adapter.SearchResultListAdapter
import com.welvonia.beautifualschool.ui.search.entity.HistorySearchEntity
import com.welvonia.beautifualschool.ui.search.entity.HotSearchEntity
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.SearchEditText
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 功能描述:搜索页面
 */
class SearchActivity : BaseActivityKt<ActivitySearchBinding>() {

    //    搜索框
    lateinit var etSearch: SearchEditText

    //    历史记录
    lateinit var rvHistory: TagFlowLayout

    //    热搜
    lateinit var rvHot: TagFlowLayout

    /**
     * Backed by searchResultList; setNewData replaces its rows on page 1 and addData appends later
     * pages.
     */
    lateinit var searchResultListAdapter: SearchResultListAdapter

    /**
     * The tag click listeners index into these lists by position, so each list must match the
     * TagAdapter built from it; the history and hot loaders clear and refill them.
     */
    val historySearchEntityList = ArrayList<HistorySearchEntity>()
    val hotSearchEntityList = ArrayList<HotSearchEntity>()
    private val searchResultList = ArrayList<SearchResultEntity.ListBean>()
    /**
     * Holds the last parsed search response; its totalPage decides whether load-more stops.
     */
    var searchResultEntity: SearchResultEntity? = null

    /**
     * One-based page index: refresh sets it to 1, loadMore raises it, and onLoadMoreFailed rolls
     * it back.
     */
    private var pageNum = 1
    /**
     * Read from the launching intent; when it is non-empty, every search request is limited to
     * that merchant.
     */
    private var merchantId: String? = null
    /**
     * name follows the box as the user types, while searchName is fixed at each refresh, so later
     * pages keep the searched term even if the box is edited without searching.
     */
    private var name = ""
    private var searchName = ""
    /**
     * Raised once per page-1 request; callbacks compare it with the value they captured to detect
     * stale responses.
     */
    private var searchGen = 0

    override fun initViews() {
        etSearch = binding.etSearch
        rvHistory = binding.rvHistory
        rvHot = binding.rvHot
        binding.tvCancel.setOnClickListener { v -> onViewClicked(v) }
        binding.imgDeleteHistory.setOnClickListener { v -> onViewClicked(v) }
        merchantId = intent.getStringExtra("merchantId")

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0)
        StatusBarUtil.setLightMode(this)
        // Opens the keyboard at once so the user can type without tapping the box.
        KeyboardUtils.showSoftInput(etSearch)
        // setText fires afterTextChanged, which updates name before dealShowView and refresh read
        // it; this is why the text is set first. Returning true consumes the click.
        rvHistory.setOnTagClickListener { view, position, parent ->
            val title: String = historySearchEntityList[position].title ?: ""
            etSearch.requestFocus()
            etSearch.setText(title)
            etSearch.setSelection(title.length)
            dealShowView()
            refresh()
            true
        }
        // Same flow as the history tags, using the hot entry's label.
        rvHot.setOnTagClickListener { view, position, parent ->
            val label: String = hotSearchEntityList[position].label ?: ""
            etSearch.requestFocus()
            etSearch.setText(label)
            etSearch.setSelection(label.length)
            dealShowView()
            refresh()
            true
        }


        //添加空view
        val inflater: LayoutInflater = layoutInflater
        // Inflated against the list's parent only to get layout params (attach is false); the view
        // is attached to the adapter only when page 1 comes back empty.
        val container: ViewGroup = binding.rvMerchant.parent as ViewGroup
        emptyView = inflater.inflate(R.layout.include_empty_view, container, false)
        val llBg = emptyView.findViewById<LinearLayout>(R.id.ll_bg)
        llBg.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        searchResultListAdapter = SearchResultListAdapter(searchResultList)
        binding.rvMerchant.layoutManager = MyLinearLayoutManager(this)
        binding.rvMerchant.adapter = searchResultListAdapter
        // The adapter calls loadMore when rvMerchant is scrolled to its end and more pages remain.
        searchResultListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rvMerchant)
        searchResultListAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // Reads the row from the adapter's current data, so the position refers to what is
                // shown, and opens that merchant's detail screen.
                val listBean: SearchResultEntity.ListBean = adapter.data[position] as SearchResultEntity.ListBean
                val intent = Intent(this@SearchActivity, ShopDetailActivity2::class.java)
                intent.putExtra("merchantId", listBean.merchantId)
                startActivity(intent)
            }
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // name mirrors the text box and refresh copies it into searchName, which every
                // page request sends; a null Editable is stored as "".
                name = s?.toString() ?: ""
                // Only clearing the box switches back to history and hot tags; typing text does
                // not show results until a search is made.
                if (TextUtils.isEmpty(name)) {
                    binding.llHistory.visibility = View.VISIBLE
                    binding.llHot.visibility = View.VISIBLE
                    binding.rvMerchant.visibility = View.GONE
                }
            }
        })

        etSearch.setOnSearchClickListener(SearchEditText.OnSearchClickListener {
            // An empty term shows a toast and sends no request.
            if (TextUtils.isEmpty(name)) {
                AppUtil.showToastMessage("请输入搜索内容")
                return@OnSearchClickListener
            }
            dealShowView()
            refresh()
        })

        searchHistoryListApi()
        searchHotListApi()
    }

    private fun dealShowView() {
        if (TextUtils.isEmpty(name)) {
            binding.llHistory.visibility = View.VISIBLE
            binding.llHot.visibility = View.VISIBLE
            binding.rvMerchant.visibility = View.GONE
        } else {
            binding.llHistory.visibility = View.GONE
            binding.llHot.visibility = View.GONE
            binding.rvMerchant.visibility = View.VISIBLE
        }
    }

    /**
     * Starting over at page 1 also opens a new generation in searchAllApi, which makes any
     * in-flight page from the earlier search stale.
     */
    private fun refresh() {
        pageNum = 1
        searchName = name
        searchAllApi()
    }

    /**
     * 搜索接口
     */
    private fun searchAllApi() {
        val httpParams = HttpParams()
        httpParams.put("name", searchName)
        httpParams.put("pageSize", "10")
        httpParams.put("pageNum", pageNum.toString())
        // The page is captured so the callback acts on the page this request asked for, not on
        // pageNum as it stands when the response arrives.
        val page = pageNum
        // Example: searching "a" sets the generation to 1, then searching "b" sets it to 2; when
        // the late "a" response arrives, 1 ≠ 2 and it is ignored. Load-more pages keep the current
        // generation.
        if (page == 1) {
            searchGen++
        }
        val requestGen = searchGen
        if (!TextUtils.isEmpty(merchantId)) {//部分搜索 带上店铺id
            httpParams.put("merchantId", merchantId)
        }
        // The school id is sent with every search, along with the member-independent term and
        // page.
        httpParams.put("schoolId", UserHelper.instance.getCollageId(this))
        EasyHttp.get("app/v2/search")
                .params(httpParams)
                .execute(object : CustomCallBack<String>(this@SearchActivity, false) {
                    override fun onPostSuccess(s: String) {
                        if (requestGen != searchGen) {
                            return
                        }
                        KeyboardUtils.hideSoftInput(etSearch)
                        // A null result from checkResponseFlag is handled as a failed page below.
                        val str: String? = checkResponseFlag(s)
                        //刷新历史
                        searchHistoryListApi()
                        if (str != null) {
                            val gson = GsonBuilder()
                                    .create()
                            searchResultEntity = gson.fromJson(str, SearchResultEntity::class.java)
                            searchResultListAdapter.setSearchKeyword(searchName)
                            val list = searchResultEntity?.list
                            // On the first page the list is replaced, not appended; a null or
                            // empty result also attaches the empty view so the user sees "no
                            // results" instead of a blank list. Every page-1 request starts a new
                            // generation and responses from an older one are dropped, so old
                            // results are never mixed with new ones.
                            if (page == 1) {
                                searchResultListAdapter.setNewData(list)
                                if (list?.isEmpty() != false) {
                                    searchResultListAdapter.emptyView = emptyView
                                }
                            } else {
                                searchResultListAdapter.addData(list ?: emptyList())
                            }
                            // Example: with totalPage 3, page 3 calls loadMoreEnd and page 2 calls
                            // loadMoreComplete. A missing totalPage counts as 0, which always ends
                            // loading.
                            if ((searchResultEntity?.totalPage ?: 0) <= pageNum ){
                                searchResultListAdapter.loadMoreEnd(false)
                            }else{
                                searchResultListAdapter.loadMoreComplete()
                            }
                        } else {
                            onLoadMoreFailed(page)
                        }
                    }

                    // Network errors go through the same rollback as unparsable responses.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        onLoadMoreFailed(page)
                    }
                })
    }

    /**
     * Page-1 failures leave the list as it was. For later pages, pageNum is rolled back only if
     * nothing has moved it since. Example: loadMore raises it from 2 to 3, page 3 fails, pageNum
     * returns to 2, and the next load-more asks for page 3 again; if refresh has already reset it
     * to 1, it is left alone.
     */
    private fun onLoadMoreFailed(page: Int) {
        if (page > 1) {
            if (pageNum == page) pageNum--
            searchResultListAdapter.loadMoreFail()
        }
    }


    /**
     * 搜索历史
     */
    private fun searchHistoryListApi() {
        // Fetches the member's search log and rebuilds the history tags from it; a null check
        // result keeps the old tags.
        val httpParams = HttpParams()
        httpParams.put("memberId", UserHelper.instance.getMemberId(this))
        EasyHttp.get("app/v1/searchLog/getList")
                .params(httpParams)
                .execute(object : CustomCallBack<String>(this@SearchActivity) {
                    override fun onPostSuccess(s: String) {
                        val str: String? = checkResponseFlag(s)
                        if (str != null) {
                            historySearchEntityList.clear()
                            // A TypeToken is needed because Gson cannot read a generic List
                            // element type from a plain class.
                            val type = object : TypeToken<List<HistorySearchEntity>>() {}.type
                            historySearchEntityList.addAll(Gson().fromJson(str, type))
                            // A new TagAdapter is set on each load instead of notifying the old
                            // one, so the layout redraws from the refilled list.
                            rvHistory.adapter = object : TagAdapter<HistorySearchEntity>(historySearchEntityList) {
                                override fun getView(parent: FlowLayout, position: Int, historySearchEntity: HistorySearchEntity): View {
                                    val view: SuperTextView = LayoutInflater.from(this@SearchActivity).inflate(R.layout.item_search_tag, rvHistory,false) as SuperTextView
                                    view.text = historySearchEntity.title
                                    return view
                                }

                            }
                        }
                    }
                })
    }

    //热搜
    private fun searchHotListApi() {
        // Loads the hot-search entries without parameters and rebuilds the hot tags, following the
        // same pattern as the history loader.
        EasyHttp.get("app/v1/common/dict/HotSearch")
                .execute(object : CustomCallBack<String>(this@SearchActivity) {
                    override fun onPostSuccess(s: String) {
                        val str: String? = checkResponseFlag(s)
                        if (str != null) {
                            hotSearchEntityList.clear()
                            val type = object : TypeToken<List<HotSearchEntity>>() {}.type
                            hotSearchEntityList.addAll(Gson().fromJson(str, type))
                            rvHot.adapter = object : TagAdapter<HotSearchEntity>(hotSearchEntityList) {
                                override fun getView(parent: FlowLayout, position: Int, hotSearchEntity: HotSearchEntity): View {
                                    val view : SuperTextView = LayoutInflater.from(this@SearchActivity).inflate(R.layout.item_search_tag, rvHot, false) as SuperTextView
                                    view.text = hotSearchEntity.label
                                    return view
                                }

                            }
                        }
                    }
                })
    }

    /**
     * 清空历史记录
     */
    private fun deleteHistoryApi() {
        // On success the local list is emptied and an adapter over the empty list is set, so the
        // history tags disappear without another fetch.
        EasyHttp.delete("app/v1/searchLog/delete")
                .execute(object : CustomCallBack<String>(this@SearchActivity) {
                    override fun onPostSuccess(s: String) {
                        val str: String? = checkResponseFlag(s)
                        if (str != null) {
                            historySearchEntityList.clear()
                            rvHistory.adapter = object : TagAdapter<HistorySearchEntity>(historySearchEntityList) {
                                override fun getView(parent: FlowLayout, position: Int, historySearchEntity: HistorySearchEntity): View {
                                    val view : SuperTextView = LayoutInflater.from(this@SearchActivity).inflate(R.layout.item_search_tag, rvHistory, false) as SuperTextView
                                    view.text = historySearchEntity.title
                                    return view
                                }

                            }
                        }
                    }
                })
    }

    override fun createBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    /**
     * pageNum is raised before the request and is rolled back if the request fails, so the
     * next load-more asks for the same page again.
     */
    private fun loadMore() {
        pageNum++
        searchAllApi()
    }

    override fun updateViews() {

    }

    /**
     * Assigned in initViews before any search can start, so searchAllApi can read it safely.
     */
    private lateinit var emptyView: View

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.img_delete_history -> {
                // Only position 0 in the callback starts the delete; the array passed holds one
                // entry, the confirm label, and any other position does nothing.
                AlertView("温馨提示", "确定删除全部历史记录吗？", "取消", arrayOf("确定"),
                        null, this, AlertView.Style.Alert, object : OnItemClickListener {
                    override fun onItemClick(o: Any?, position: Int) {
                        if (position == 0)
                            deleteHistoryApi()
                    }
                }).setCancelable(true).show()
            }
        }
    }
}
