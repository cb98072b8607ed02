/*
 * Shows merchants of one category, whose id comes from the launching intent, in two lists: a
 * horizontal recommended strip fetched in one request of up to 100 items, and a main list paged 10
 * at a time. The main list is filtered by three fields, orderByCustom, hallId and couponFlag. Tab
 * clicks and the two popup callbacks rewrite those fields, reset pageNum to 1 and search again,
 * while refresh and load-more reuse them as they stand. A generation counter, raised on each
 * page-1 request, makes the main-list callbacks drop responses from older requests. The sort and
 * filter option lists are fetched once at start, and their tabs do nothing until they arrive.
 */
package com.welvonia.beautifualschool.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivitySortBinding
import com.welvonia.beautifualschool.databinding.IncludeScreenLayoutBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.home.adapter.HomeSortListAdapter
import com.welvonia.beautifualschool.ui.home.adapter.SortRecommendAdapter
import com.welvonia.beautifualschool.ui.home.entity.OrderByEntity
import com.welvonia.beautifualschool.ui.home.entity.SxEntity
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.PxPopUtils
import com.welvonia.beautifualschool.utils.SxPopUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

/**
 * 分类搜索
 */
class SortActivity : BaseActivityKt<ActivitySortBinding>() {
    //菜单栏排序
    var orderByEntityList: List<OrderByEntity>? = null
    /**
     * Inflated once against rvProduct's parent for layout params, and handed to the adapter only
     * when page 1 comes back empty.
     */
    lateinit var emptyView: View
    /**
     * Read through the binding on every access, so it is usable only once the binding has been
     * created.
     */
    private val screen: IncludeScreenLayoutBinding get() = binding.includeScreenLayout
    /**
     * Last option picked in the sort popup, passed back to the popup each time it opens.
     */
    private var orderByEntity: OrderByEntity? = null
    private lateinit var pxPopUtils: PxPopUtils
    private var sxEntity: SxEntity? = null
    private lateinit var sxPopUtils: SxPopUtils
    lateinit var homeSortListAdapter: HomeSortListAdapter
    lateinit var sortRecommendAdapter: SortRecommendAdapter
    /**
     * Page of the main list most recently requested. Refresh and every filter change set it to 1,
     * loadMore raises it, and a failed later page lowers it again.
     */
    var pageNum = 1
    /**
     * Raised by each page-1 request. Callbacks capture it and return early on a mismatch: if a
     * refresh sends generation 3 and a tab tap then sends generation 4, the late generation-3
     * response is ignored.
     */
    private var searchGen = 0

    var sxEntityList: List<SxEntity>? = null
    /**
     * Both lists are the initial backing data of their adapters.
     */
    private val recommendList = ArrayList<SearchResultEntity.ListBean>()
    private val allSortList = ArrayList<SearchResultEntity.ListBean>()
    /**
     * Current filter for the main list, sent again on every load-more and refresh so later pages
     * match page 1; an empty string sends no sort or hall choice, and couponFlag is "N" or "Y".
     */
    private var orderByCustom = ""
    private var hallId = ""
    private var couponFlag = "N"

    /**
     * Null when the intent carries no such extra; it is sent as typeId by both searches.
     */
    private var merchantTypeId: String? = null
    private var name: String? = null

    override fun createBinding(): ActivitySortBinding {
        return ActivitySortBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    override fun initViews() {
        screen.llZhpx.setOnClickListener { onViewClicked(it) }
        screen.llHaopin.setOnClickListener { onViewClicked(it) }
        screen.llShaixuan.setOnClickListener { onViewClicked(it) }
        screen.llXxzx.setOnClickListener { onViewClicked(it) }

        // These icons are enabled only while their popup tab is the active one, which
        // onViewClicked switches.
        screen.ivZhpx.isEnabled = false
        screen.ivSx.isEnabled = false

        name = intent.getStringExtra("name")
        merchantTypeId = intent.getStringExtra("merchantTypeId")
        mToolbarTitle?.text = name

        binding.tvTypeRecommend.text = "${name}推荐"

        // Inflated without attaching, so it can later be given to the adapter as its empty view.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view2, binding.rvProduct.parent as ViewGroup, false)

        //recommend
        sortRecommendAdapter = SortRecommendAdapter(recommendList)
        binding.rvRecommend.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding.rvRecommend.adapter = sortRecommendAdapter
        binding.rvRecommend.isNestedScrollingEnabled = false
        // Both adapters open the same detail screen with the tapped item's merchantId.
        sortRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            val mListBean = adapter.data[position] as SearchResultEntity.ListBean
            startActivity(Intent(this, ShopDetailActivity2::class.java).putExtra("merchantId", mListBean.merchantId))
        }
        //排序筛选逻辑
        screen.llHomeProductType.setBackgroundResource(R.color.appThemeBackgroundColor)
        //all
        homeSortListAdapter = HomeSortListAdapter(allSortList)
        binding.rvProduct.layoutManager = LinearLayoutManager(this)
        binding.rvProduct.adapter = homeSortListAdapter
        homeSortListAdapter.setOnItemClickListener { adapter, view, position ->
            val mListBean = adapter.data[position] as SearchResultEntity.ListBean
            startActivity(Intent(this, ShopDetailActivity2::class.java).putExtra("merchantId", mListBean.merchantId))
        }
        //初始设置刷新符的颜色
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner is turned on here because refresh() at the end of this method starts a load;
        // only the main-list callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true

        // 下拉刷新监听
        binding.swipeRefresh.setOnRefreshListener { refresh() }

        // 数据加载监听
        homeSortListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rvProduct)


        // 设置AppBarLayout的OffsetChangedListener
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 判断AppBarLayout是否完全展开
            binding.swipeRefresh.isEnabled = (verticalOffset >= 0)
        })

        //init menu
        orderByApi()
        sxApi()

        // A chosen sort option becomes the tab text and its key the sort field; hall and coupon
        // filters are cleared, so a sort and a hall filter are never sent together.
        pxPopUtils = PxPopUtils(object : PxPopUtils.ItemClickListener {
            override fun setPxData(mOrderByEntity: OrderByEntity) {
                orderByEntity = mOrderByEntity
                screen.tvTab1.text = orderByEntity?.value
                orderByCustom = orderByEntity?.key ?: ""
                //refresh
                hallId = ""
                pageNum = 1
                couponFlag = "N"
                searchAllApi(orderByCustom, hallId, couponFlag)
            }
        })
        // A null entity leaves hallId empty; the sort field is cleared, so choosing a hall drops
        // any sort chosen before.
        sxPopUtils = SxPopUtils(object : SxPopUtils.ItemClickListener {
            override fun setSxData(mSxEntity: SxEntity?) {
                sxEntity = mSxEntity
                screen.tvTab3.text = sxEntity?.name
                hallId = sxEntity?.hallId ?: ""
                //refresh
                orderByCustom = ""
                pageNum = 1
                couponFlag = "N"
                searchAllApi(orderByCustom, hallId, couponFlag)
            }
        })

        // Initial load with the default filter: no sort, no hall, coupon "N".
        refresh()
    }

    /**
     * Resets only the page; the current filter fields are kept and sent again.
     */
    private fun refresh() {
        pageNum = 1
        searchRecommendApi()
        searchAllApi(orderByCustom, hallId, couponFlag)
    }

    /**
     * The page is advanced before the request, and a failed request rolls it back, so a failed
     * load-more asks for that page again.
     */
    private fun loadMore() {
        pageNum++
        searchAllApi(orderByCustom, hallId, couponFlag)
    }

    //推荐
    private fun searchRecommendApi() {
        val params = HttpParams()
        // Always page 1 of size 100, so the strip is never paged; unlike the main list its
        // callback has no generation check and applies whatever response arrives.
        params.put("typeId", merchantTypeId)
        params.put("recommend", "Y")
        params.put("pageSize", "100")
        params.put("pageNum", "1")
        params.put("schoolId", UserHelper.getInstance().getCollageId(this))

        EasyHttp.get("app/v2/search")
            .params(params)
            .execute(object : CustomCallBack<String>(this@SortActivity, false) {
                override fun onPostSuccess(result: String) {
                    // Only a non-null result from checkResponseFlag is parsed; otherwise the strip
                    // keeps its old data and visibility.
                    val response = checkResponseFlag(result)
                    if (response != null) {
                        val mSearchResultEntity =
                            GsonBuilder().create().fromJson(response, SearchResultEntity::class.java)
                        sortRecommendAdapter.setNewData(mSearchResultEntity.list)
                        // The whole recommend section is hidden when the list is null or empty.
                        if (mSearchResultEntity.list.isNullOrEmpty()) {
                            binding.llRecommend.visibility = View.GONE
                        } else {
                            binding.llRecommend.visibility = View.VISIBLE
                        }
                    }
                }
            })
    }

    //搜索
    private fun searchAllApi(orderByCustom: String, hallId: String, couponFlag: String) {
        // Captured before the call so the callback knows which page it asked for even if pageNum
        // changes meanwhile.
        val requestPage = pageNum
        if (requestPage == 1) {
            // Load-more requests keep the current generation, so their responses are accepted
            // unless a new page-1 request has been sent since.
            searchGen++
        }
        val requestGen = searchGen
        val params = HttpParams()
        params.put("typeId", merchantTypeId)
        params.put("pageSize", "10")
        // Same value as requestPage at this moment.
        params.put("pageNum", pageNum.toString())
        params.put("schoolId", UserHelper.getInstance().getCollageId(this))
        params.put("hallId", hallId)
        params.put("orderByCustom", orderByCustom)
        params.put("couponFlag", couponFlag)

        EasyHttp.get("app/v2/search")
            .params(params)
            .execute(object : CustomCallBack<String>(this@SortActivity, false) {
                // A failed later page steps pageNum back and marks load-more failed; a failure
                // from an older generation is ignored, as its success would be.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    if (requestGen != searchGen) {
                        return
                    }
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        homeSortListAdapter.loadMoreFail()
                    }
                }

                // A stale response returns before touching the spinner, since the newer request
                // will stop it.
                override fun onPostSuccess(result: String) {
                    if (requestGen != searchGen) {
                        return
                    }
                    binding.swipeRefresh.isRefreshing = false
                    val response = checkResponseFlag(result)
                    if (response != null) {
                        val mSearchResultEntity =
                            GsonBuilder().create().fromJson(response, SearchResultEntity::class.java)
                        val mResultList = mSearchResultEntity.list
                        val adapter = homeSortListAdapter
                        // Page 1 replaces the list and may show the empty view; later pages
                        // append. Every page-1 request starts a new generation and responses from
                        // an older one are dropped, so old results are never mixed with new ones.
                        if (requestPage == 1) {
                            // The adapter's data is cleared first so page 1 fully replaces what
                            // was shown.
                            adapter.data.clear()
                            if (!mResultList.isNullOrEmpty()) {
                                adapter.setNewData(mResultList)
                            } else {
                                adapter.setEmptyView(emptyView)
                                adapter.setNewData(ArrayList())
                            }
                        } else {
                            // A null list on a later page appends nothing but still ends paging
                            // below.
                            if (mResultList != null) {
                                adapter.addData(mResultList)
                                adapter.notifyDataSetChanged()
                            }
                        }
                        // Fewer items than the page size of 10 means the last page: 7 items, or a
                        // null list counted as 0, ends paging, while exactly 10 marks it complete
                        // so another load-more can fire.
                        if ((mResultList?.size ?: 0) < 10) {
                            adapter.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    //order by
    private fun orderByApi() {
        // The stored list gates the sort tab, which stays inert while it is null or empty.
        EasyHttp.get("app/v1/merchant/getMerchantOrderBy")
            .execute(object : CustomCallBack<String>(this@SortActivity, false) {
                override fun onPostSuccess(result: String) {
                    val response = checkResponseFlag(result)
                    if (response != null) {
                        // The anonymous TypeToken subclass keeps the generic List element type
                        // that Gson needs to build OrderByEntity items.
                        val mType = object : TypeToken<List<OrderByEntity>>() {

                        }.type
                        orderByEntityList = Gson().fromJson(response, mType)
                    }
                }
            })
    }

    //筛选
    private fun sxApi() {
        // The school id from UserHelper is appended to the path instead of being sent as a
        // parameter.
        EasyHttp.get("app/v1/cityAgency/getList/" + UserHelper.getInstance().getCollageId(this))
            .execute(object : CustomCallBack<String>(this@SortActivity, false) {
                override fun onPostSuccess(result: String) {
                    val response = checkResponseFlag(result)
                    if (response != null) {
                        val mType = object : TypeToken<List<SxEntity>>() {

                        }.type
                        sxEntityList = Gson().fromJson(response, mType)
                    }
                }
            })
    }

    /**
     * Each tab makes its own label bold and the others normal. The two popup tabs only restyle and
     * open a popup, and the search starts when an item is picked. The two direct tabs set the
     * filter fields and search at once.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.ll_zhpx -> {
                // Returns before any restyling, so a tap before the options load or on an empty
                // list changes nothing.
                val mData = this.orderByEntityList ?: return
                if (mData.isEmpty()) {
                    return
                }
                // Enabled state on the tab icon and text marks the sort popup as the active one;
                // the colors of the other two tabs are reset.
                screen.ivZhpx.isEnabled = true
                screen.ivSx.isEnabled = false
                screen.tvTab1.isEnabled = true
                screen.tvTab3.isEnabled = false
                screen.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                screen.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTabXxzx.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTabXxzx.setTextColor(resources.getColor(R.color.appTextViewColor))
                screen.tvTab2.setTextColor(resources.getColor(R.color.appTextViewColor))
                pxPopUtils.show(this, view, mData, orderByEntity)
            }
            R.id.ll_haopin -> {
                screen.ivZhpx.isEnabled = false
                screen.ivSx.isEnabled = false
                screen.tvTab1.isEnabled = false
                screen.tvTab3.isEnabled = false
                screen.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                screen.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTabXxzx.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab2.setTextColor(resources.getColor(R.color.appThemeColor))
                screen.tvTabXxzx.setTextColor(resources.getColor(R.color.appTextViewColor))

                // Sorts by sales volume with no hall and coupon "N"; the fields are stored so
                // later load-more and refresh keep these criteria.
                pageNum = 1
                orderByCustom = "SalesVolume"
                hallId = ""
                couponFlag = "N"
                searchAllApi("SalesVolume", "", "N")
            }
            R.id.ll_shaixuan -> {
                val mData = this.sxEntityList ?: return
                if (mData.isEmpty()) {
                    return
                }
                // Same styling scheme as the sort tab, with the filter popup's icon and text
                // marked active instead.
                screen.ivZhpx.isEnabled = false
                screen.ivSx.isEnabled = true
                screen.tvTab1.isEnabled = false
                screen.tvTab3.isEnabled = true
                screen.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                screen.tvTabXxzx.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTabXxzx.setTextColor(resources.getColor(R.color.appTextViewColor))
                screen.tvTab2.setTextColor(resources.getColor(R.color.appTextViewColor))
                sxPopUtils.show(this, view, mData, sxEntity)
            }
            R.id.ll_xxzx -> {
                screen.ivZhpx.isEnabled = false
                screen.ivSx.isEnabled = false
                screen.tvTab1.isEnabled = false
                screen.tvTab3.isEnabled = false
                screen.tvTab1.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab2.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTab3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                screen.tvTabXxzx.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                screen.tvTabXxzx.setTextColor(resources.getColor(R.color.appThemeColor))
                screen.tvTab2.setTextColor(resources.getColor(R.color.appTextViewColor))


                // Same sales-volume sort as the other direct tab, but with couponFlag "Y".
                pageNum = 1
                orderByCustom = "SalesVolume"
                hallId = ""
                couponFlag = "Y"
                searchAllApi("SalesVolume", "", "Y")
            }
        }
    }

    override fun updateViews() {
    }

}
