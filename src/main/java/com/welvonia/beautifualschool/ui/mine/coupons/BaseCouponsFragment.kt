/*
 * Shows one tab's coupons in a given state, fetched from a paged endpoint ten at a time. The
 * fragment arguments give the tab index, which maps to the state string, and the merchant and
 * source filters. Pull-to-refresh sets pageNum to 1 and load-more raises it. Both then call
 * couponsApi, whose callback replaces the list on page 1, appends on later pages, and stops paging
 * once fewer than ten items arrive. Every lateinit is first assigned in initData, so no request or
 * listener may run before updateViews.
 */
package com.welvonia.beautifualschool.ui.mine.coupons

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentBaseCouponsBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.HomeEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.mine.adapter.CouponsAdapter
import com.welvonia.beautifualschool.ui.mine.entity.CouponsEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus

class BaseCouponsFragment : BaseFragmentKt<FragmentBaseCouponsBinding>() {

    lateinit var errorView: View
    /**
     * One-based page counter shared by refresh, loadMore and the callback; the callback reads it
     * when the response arrives to choose between replacing and appending.
     */
    var pageNum = 1

    private var currentId = 0
    private var merchantId: String? = null
    private var sourceType: String? = null

    private lateinit var state: String // NOT_USE-未使用 USED-已使用 INVALID-已失效

    /**
     * Overwritten by each successful parse, so it holds only the most recent page.
     */
    var couponsEntity: CouponsEntity = CouponsEntity()
    /**
     * Initial backing list handed to the adapter; later changes go through setNewData and addData.
     */
    private val listBeans: MutableList<CouponsEntity.ListBean> = ArrayList()
    lateinit var couponsAdapter: CouponsAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBaseCouponsBinding {
        return FragmentBaseCouponsBinding.inflate(inflater, container, false)
    }

    override fun initInjector() {}

    override fun initViews() {

    }

    override fun updateViews() {
        initData()
    }

    /**
     * Uses requireArguments, so the fragment must be created with a bundle, as CouponsActivity
     * does.
     */
    private fun initData() {
        val bundle = requireArguments()
        currentId = bundle.getInt("currentId", 0)
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so missing filters become "" and "0". The empty merchantId is then left out of the
        // request, while "0" is sent.
        merchantId = bundle.getString("merchantId", "")
        sourceType = bundle.getString("sourceType", "0")
        // NOT_USE-未使用 USED-已使用 INVALID-已失效
        state = when (currentId) {
            1 -> "USED"
            2 -> "INVALID"
            else -> "NOT_USE"
        }
        // Inflated with the list's parent for layout params but not attached; shown only when page
        // 1 comes back empty.
        errorView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)

        couponsAdapter = CouponsAdapter(listBeans, currentId)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = couponsAdapter
        (binding.rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner is shown before the first request and is cleared after a response passes
        // checkResponseFlag or the request fails.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        couponsAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv) // 加载更多
        couponsAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as CouponsEntity.ListBean
            when (view.id) {
                R.id.ll_arrow -> {
                    bean.setLocalExpand(!bean.isLocalExpand)
                    // Rebinds just this row so its expanded state is redrawn.
                    couponsAdapter.setData(position, bean)
                }
                R.id.tv_use_coupons -> {
                    // A coupon tied to a merchant opens that shop; otherwise the activity closes
                    // and a HomeEvent is posted.
                    if (!TextUtils.isEmpty(bean.merchantId)) {
                        val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
                        intent.putExtra("merchantId", bean.merchantId)
                        requireActivity().startActivity(intent)
                    }else {
                        requireActivity().finish()
                        EventBus.getDefault().post(HomeEvent("首页"))
                    }
                }
            }
        }
        // First load; the spinner is already showing.
        refresh()
    }

    /**
     * 下拉刷新
     */
    private fun refresh() {
        pageNum = 1
        couponsApi()
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Raised before the request and lowered again in onPostError, so a retry after failure
        // asks for the same page.
        pageNum++
        couponsApi()
    }

    /**
     * 请求礼券接口
     */
    private fun couponsApi() {
        // The !! throws if UserHelper has no instance.
        val schoolId = UserHelper.getInstance()!!.getCollageId(requireContext())
        val para = HttpParams()
        para.put("schoolId", schoolId)
        // Must match the 10 in the end-of-data check below.
        para.put("pageSize", "10")
        para.put("pageNum", pageNum.toString())
        para.put("state", state)
        if (!TextUtils.isEmpty(sourceType)) {
            para.put("sourceType", sourceType)
        }
        if (!TextUtils.isEmpty(merchantId)) {
            para.put("merchantId", merchantId)
        }

        EasyHttp.get("/app/v1/coupons/pageList").params(para).execute(object : CustomCallBack<String>(requireActivity(), false) {
            // A failed later page steps pageNum back and marks load-more failed.
            override fun onPostError(message: String) {
                super.onPostError(message)
                binding.swipeRefresh.isRefreshing = false
                // A failed first page leaves pageNum at 1 and the current list untouched.
                if (pageNum > 1) {
                    pageNum--
                    couponsAdapter.loadMoreFail()
                }
            }

            override fun onPostSuccess(s: String) {
                val data = checkResponseFlag(s)
                if (data != null) {
                    val gson = GsonBuilder().create()
                    couponsEntity = gson.fromJson(data, CouponsEntity::class.java)

                    // A missing list is treated as empty, which shows the empty view on page 1.
                    val list = couponsEntity.list ?: emptyList()
                    if (pageNum == 1) {
                        couponsAdapter.setNewData(list)
                        if (list.isEmpty()) couponsAdapter.setEmptyView(errorView)
                    } else {
                        couponsAdapter.addData(list)
                    }
                    // Example with 25 coupons: pages return 10, 10 and 5, and the 5 ends paging.
                    // With exactly 20, a third request returns 0 and ends it.
                    if (list.size < 10) { // 没有数据了
                        couponsAdapter.loadMoreEnd(false)
                    } else {
                        couponsAdapter.loadMoreComplete()
                    }

                    binding.swipeRefresh.isRefreshing = false
                }
            }
        })
    }
}
