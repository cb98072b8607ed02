/*
 * Shows a paged, searchable list of welfare goods for the region and college passed in through the
 * launch Intent, with a horizontal row of type tabs above it. Each path that changes the query
 * goes through refresh: first start, pull-to-refresh, the search action or button, clearing the
 * text, and a tab click. refresh resets pageNum to 1, copies the typed text into searchContent and
 * loads the first page. Load-more raises pageNum and asks for the next page with the same filters.
 * Both requests pass the response through checkResponseFlag before Gson parses it, and a null
 * result leaves the views unchanged.
 */
package com.welvonia.beautifualschool.ui.home

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWelfareProductListBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.home.adapter.WelfareProductAdapter
import com.welvonia.beautifualschool.ui.home.adapter.WelfareTypeAdapter
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductListDataEntity
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.ShareUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 福利商品列表
 */
class WelfareProductListActivity : BaseActivityKt<ActivityWelfareProductListBinding>() {

    lateinit var typeAdapter: WelfareTypeAdapter
    lateinit var productAdapter: WelfareProductAdapter

    private var searchContent: String? = null //搜索内容
    private var typedContent: String? = null
    /**
     * Stays null until a tab is clicked. A null or empty value leaves typeId out of the goods
     * request, so goods of every type are listed.
     */
    private var typeId: String? = null // 分类ID
    private var collegeId: String? = null// 学院ID
    private var ruleId: String? = null //区域ID
    private var title: String? = null
    private var subTitle: String? = null
    private var shareImg: String? = null

    /**
     * Page numbers start at 1. Page 1 replaces the product list, and any higher page is appended
     * to it.
     */
    var pageNum = 1

    override fun createBinding(): ActivityWelfareProductListBinding {
        return ActivityWelfareProductListBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        // Extras are read as nullable, so a missing one stays null here and is passed on as null
        // to the requests and the share call.
        title = intent.getStringExtra("title")
        subTitle = intent.getStringExtra("subTitle")
        shareImg = intent.getStringExtra("shareImg")

        mToolbarTitle?.text = title
        collegeId = intent.getStringExtra("collegeId")
        ruleId = intent.getStringExtra("ruleId")

        binding.toolbarSubtitleIv.setOnClickListener {
            // The share path is built when the button is clicked, from the ruleId and collegeId
            // read at start.
            ShareUtils.share2MiniProgram(
                this,
                shareImg,
                "/pages/zoneList/zoneList?ruleId=${ruleId}&collegeId=${collegeId}",
                title,
                subTitle
            )
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // typedContent follows every edit; refresh copies it into searchContent, so later
                // load-more pages stay on the text that was searched.
                if (editable != null) {
                    typedContent = editable.toString()
                    val isEmpty = TextUtils.isEmpty(typedContent)
                    binding.ivSearchClean.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    // Only an emptied field reloads on its own. Non-empty text waits for the
                    // search action or the button, so typing does not send one request per
                    // keystroke.
                    if (isEmpty) {
                        KeybordUtils.closeKeybord(binding.etSearch, this@WelfareProductListActivity)
                        refresh()
                    }
                }
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        })


        binding.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_FLAG_NO_ENTER_ACTION) { //回车
                // This action is consumed without searching. IME_ACTION_SEARCH searches but still
                // returns false, so that event is left unconsumed.
                return@setOnEditorActionListener true
            }
            //其他状态，请根据需求自定义
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeybordUtils.closeKeybord(binding.etSearch, this@WelfareProductListActivity)
                refresh()
            }
            false
        }

        binding.btnSearch.setOnClickListener {
            KeybordUtils.closeKeybord(binding.etSearch, this)
            refresh()
        }


        binding.ivSearchClean.setOnClickListener {
            // Emptying the field fires afterTextChanged, which hides this button, closes the
            // keyboard and refreshes. No refresh call is needed here.
            binding.etSearch.setText("")
        }


        //标签
        typeAdapter = WelfareTypeAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvLabel.layoutManager = linearLayoutManager
        binding.rvLabel.adapter = typeAdapter

        typeAdapter.setOnTypeClick { v ->
            if (v.tag != null) {
                // The clicked tab view carries its typeId in the tag, and the cast expects a
                // String. Views with no tag are ignored.
                typeId = v.tag as String
                refresh()
            }
        }


        //商品列表
        productAdapter = WelfareProductAdapter()
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = productAdapter

        // position indexes the adapter's data list. ruleId is forwarded so the detail screen keeps
        // the same region.
        productAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as WelfareProductEntity
            //转跳详情
            GoodsDetailActivity2.startGoodsDetailActivity(
                this,
                data.goodsId,data.merchantId,ruleId
            )
        }

        // 刷新
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner is shown before the first request. Both the success and error callbacks of
        // the goods request turn it off.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener {
            refresh()
        }

        //加载更多
        productAdapter.setOnLoadMoreListener({ loadMore() }, binding.rvProduct)
        productAdapter.setEmptyView(R.layout.include_empty_view3)


        refresh()
    }


    /**
     * 刷新
     */
    private fun refresh() {
        pageNum = 1
        // The search text is snapshotted only here. Text typed after a search does not change
        // load-more pages until the next refresh.
        searchContent = typedContent
        // Tabs load on the first refresh, and again on later refreshes only while the tab adapter
        // reports no items, for example after a failed tab request.
        if (typeAdapter.itemCount == 0) {
            welfareTypeListApi()
        }
        welfareGoodsList()
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // pageNum is raised before the request and rolled back if the request fails, so a failed
        // page is asked for again on the next load; a page whose response fails the flag check
        // is still skipped.
        pageNum++
        welfareGoodsList()
    }


    /**
     * 标签列表
     */
    private fun welfareTypeListApi() {
        val httpParams = HttpParams()
        httpParams.put("ruleId", ruleId)
        EasyHttp.get("/app/v1/welfare/getTypeList")
            .params(httpParams)
            .execute(object : CustomCallBack<String>(this@WelfareProductListActivity, false) {
                override fun onPostSuccess(s: String) {
                    val jsonStr = checkResponseFlag(s)
                    if (jsonStr != null) {
                        // The parsed list may be null, for example for a JSON null body. In that
                        // case the tabs stay as they are.
                        val list: MutableList<WelfareEntity?>? = GsonBuilder().create()
                            .fromJson(
                                jsonStr,
                                object : TypeToken<MutableList<WelfareEntity?>?>() {}.type
                            )
                        if (list != null) {
                            // A "推荐" tab with an empty typeId is put first. An empty typeId is
                            // dropped from the goods request, so this tab lists all types.
                            val items = WelfareEntity()
                            items.typeId = ""
                            items.typeName = "推荐"
                            list.add(0,items)

                            typeAdapter.setNewData(list)
                        }
                    }
                }
            })
    }

    /**
     * 商品列表
     */
    private fun welfareGoodsList() {
        val httpParams = HttpParams()
        // Must match the size check in onPostSuccess, which treats a page shorter than 10 as the
        // last one.
        httpParams.put("pageSize", "10")
        httpParams.put("pageNum", pageNum.toString())
        httpParams.put("ruleId", ruleId)
        httpParams.put("collegeId", collegeId)
        // Empty or null search text is left out of the request rather than sent as an empty
        // filter.
        if (!TextUtils.isEmpty(searchContent)) {
            httpParams.put("searchVal", searchContent)
        }
        if (!TextUtils.isEmpty(typeId)) {
            httpParams.put("typeId", typeId)
        }
        EasyHttp.get("/app/v1/welfare/getGoodsList")
            .params(httpParams)
            .execute(object : CustomCallBack<String>(this@WelfareProductListActivity, false) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // When page 1 fails, pageNum and the list already shown are left unchanged.
                    if (pageNum > 1) {
                        pageNum--
                        productAdapter.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    val jsonStr = checkResponseFlag(s)
                    if (jsonStr != null) {
                        val data =
                            GsonBuilder().create().fromJson(jsonStr, WelfareProductListDataEntity::class.java)
                        val list = data.list

                        // Page 1 is passed to setNewData even when list is null, so a new search
                        // or tab replaces all earlier results.
                        if (pageNum == 1) {
                            productAdapter.setNewData(list)
                        } else if (list != null) {
                            productAdapter.addData(list)
                        }

                        // Example: a page of 10 items calls loadMoreComplete and allows another
                        // page, while a page of 7 ends loading. If the last page holds exactly 10,
                        // one more request returns fewer and ends it. A null list also takes the
                        // loadMoreComplete branch.
                        if (list != null && list.size < 10) {
                            //加载完所有数据
                            productAdapter.loadMoreEnd(false)
                        } else {
                            productAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }




    override fun updateViews() {
    }

    override fun initInjector() {
    }

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            collegeId: String?,
            ruleId: String?,
            title: String?,
            subTitle: String?,
            shareImg: String?,
        ) {
            // These extra keys must match the ones read in initViews. Null arguments are stored as
            // null extras.
            val intent = Intent(context, WelfareProductListActivity::class.java)
            intent.putExtra("collegeId", collegeId)
            intent.putExtra("ruleId", ruleId)
            intent.putExtra("title", title)
            intent.putExtra("subTitle", subTitle)
            intent.putExtra("shareImg", shareImg)
            context.startActivity(intent)
        }
    }
}
