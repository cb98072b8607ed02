/*
 * Shows a paged list of paid run-and-buy orders for the user's college, lets a logged-in rider
 * grab an order, and links to a screen for publishing a new one. refresh() asks for member info
 * when a member id is stored and reloads page 1, while loadMore() asks for the next page. The list
 * callback either replaces or appends the adapter data and ends or continues load-more based on
 * how many items came back. A grab tap reads checkState from the member info loaded earlier, and
 * only "APPROVE" sends the grab request. A successful grab, or RESULT_OK from the publish screen,
 * triggers refresh() again.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.center.runandbuy.adapter.RunBuyListAdapter
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.RunListEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import com.zhouyou.http.model.HttpParams
import com.zhouyou.http.request.GetRequest
import java.io.Serializable

/**
 * 代代购首页
 */
class RunBuyActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    /**
     * Inflated against the RecyclerView's parent for layout params but not attached, and given to
     * the adapter only when page 1 comes back empty.
     */
    private var emptyView: View? = null
    private var runBuyAdapter: RunBuyListAdapter? = null
    /**
     * Handed to the adapter at construction; later changes go through adapter calls such as
     * setNewData and addData.
     */
    private val runList: MutableList<RunListEntity.ListBean> = ArrayList()
    //用户信息实体
    private var userInfoEntity: UserInfoEntity? = null

    /**
     * Keeps its last value across taps and is overwritten only when the loaded member info has a
     * non-null checkState.
     */
    private var riderCode = "IN_REVIEW"
    private var riderDesc: String? = null
    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}
    override fun initViews() {
        mToolbarTitle?.setText(R.string.center_ptdg)
        runBuyAdapter = RunBuyListAdapter(runList)
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        binding.rv.layoutManager = MyLinearLayoutManager(this)
        binding.rv.addItemDecoration(RecycleViewDivider(this, 1, R.drawable.shape_recyclerview_line_divider_decoration_commen_10))
        binding.rv.adapter = runBuyAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        runBuyAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
        //列表里的接单
        runBuyAdapter?.setOnItemGrabSheetListener(object : RunBuyListAdapter.OnSetItemGrabSheetListener {
            override fun setOnGrabSheeteListener(listBean: RunListEntity.ListBean, position: Int) {
                if (checkLoginState()) {
                    // If member info has not arrived yet or has no checkState, the tap opens the
                    // rider application screen with no extras. A state other than the three
                    // handled below does nothing.
                    if (userInfoEntity != null && userInfoEntity!!.checkState != null) {
                        riderCode = if (userInfoEntity!!.checkState != null) userInfoEntity!!.checkState else riderCode
                        //判断骑手当前状态
                        when (riderCode) {  //riderDesc如果是null，默认值为空字符串
                            "APPROVE" ->                                //有执行权限，直接进行抢单
                                listBean.runId?.let { needRunGrabApi(it, position) }
                            "IN_REVIEW" -> {  //审核中
                                run {
                                    riderDesc = "审核中"
                                    AppUtil.showToastMessage("你申请骑手在${riderDesc ?: ""}")
                                }
                            }
                            "UNAPPROVED" -> {  //审核未通过
                                run {
                                    riderDesc = "审核未通过"
                                    AppUtil.showToastMessage(riderDesc?:"")
                                    val intent = Intent(this@RunBuyActivity, RideApplyActivity::class.java)
                                    // The cast needs UserInfoEntity to implement Serializable, or
                                    // it throws ClassCastException at this point.
                                    intent.putExtra("userInfoEntity", userInfoEntity as Serializable)
                                    startActivity(intent)
                                }
                            }
                        }
                    } else {
                        val intent = Intent(this@RunBuyActivity, RideApplyActivity::class.java)
                        startActivity(intent)
                    }
                }
            }
        })
        mToolbar?.setNavigationOnClickListener { v: View? -> finish() }
    }

    override fun updateViews() {
        refresh()
    }

    /**
     * One-based page index. refresh() resets it to 1, loadMore() raises it, and a failed load-more
     * lowers it again.
     */
    private var pageNum = 1
    fun refresh() {
        binding.swipeRefresh.isRefreshing = true
        // The member info request and the list request run in parallel, and neither waits for the
        // other.
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            membersInfoApi()
        }
        pageNum = 1
        runListApi()
    }

    private fun loadMore() {
        // The page number goes up before the request and comes back down if the request
        // fails, so the next load-more asks for the same page again.
        pageNum++
        runListApi()
    }

    //代代购列表数据
    private fun runListApi() {
        val params = HttpParams()
        // The page size of 10 must match the size check in the success callback, which decides
        // whether more pages exist.
        params.put("pageSize", "10")
        params.put("pageNum", "" + pageNum)
        params.put("collageId", UserHelper.getInstance().getCollageId(this))
        (EasyHttp.get("app/v1/needRun/my/payed") as GetRequest)
                .params(params)
                .execute(object : CustomCallBack<String>(this@RunBuyActivity) {
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        // A failure on page 1 leaves pageNum at 1 and only stops the spinner. On a
                        // later page it steps back so the same page is requested again.
                        if (pageNum > 1) {
                            pageNum--
                            runBuyAdapter?.loadMoreFail()
                        }
                    }

                    override fun onPostSuccess(s: String) {
                        // The spinner is turned off on a response, and before the
                        // flag check, so a rejected response still stops it.
                        binding.swipeRefresh.isRefreshing = false
                        val flag = checkResponseFlag(s)
                        if (flag != null) {
                            val list: List<RunListEntity.ListBean> =
                                GsonBuilder().create()
                                    .fromJson(flag, RunListEntity::class.java)
                                    .list ?: emptyList()
                            // Page 1 always clears the adapter first, so a pull-to-refresh drops
                            // stale rows even when the new page is empty and the empty view is
                            // shown.
                            if (pageNum == 1) {
                                runBuyAdapter?.data?.clear()
                                runBuyAdapter?.notifyDataSetChanged()
                                if (list.isNotEmpty()) {
                                    runBuyAdapter?.setNewData(ArrayList(list))
                                } else {
                                    runBuyAdapter?.setEmptyView(emptyView)
                                }
                            } else {
                                runBuyAdapter?.addData(ArrayList(list))
                                runBuyAdapter?.notifyDataSetChanged()
                            }

                            // For example, if page 2 returns 7 items, loadMoreEnd(false) stops
                            // further loading. If it returns exactly 10, loadMoreComplete() allows
                            // page 3, and page 3 ends loading if it returns fewer than 10.
                            if (list.size < 10) {
                                runBuyAdapter?.loadMoreEnd(false)
                            } else {
                                runBuyAdapter?.loadMoreComplete()
                            }
                        } else {
                            // A rejected response goes through the same error path, so a failed
                            // load-more also rolls back pageNum.
                            onPostError("")
                        }
                    }
                })
    }

    //列表里的接单
    private fun needRunGrabApi(orderId: String, position: Int) {
        // The order id goes into the URL path. Only success is overridden, so failures fall to
        // CustomCallBack's own handling.
        EasyHttp.post("app/v1/needRun/$orderId/grab/")
                .execute(object : CustomCallBack<String>(this@RunBuyActivity) {
                    override fun onPostSuccess(s: String) {
                        val flag = checkResponseFlag(s)
                        if (flag != null) {
                            AppUtil.showToastMessage(flag) //接单成功
                            // Reloads from page 1 so the list reflects the grabbed order.
                            refresh()
                        }
                    }
                })
    }

    private fun membersInfoApi() {
        EasyHttp.post("app/v1/member/" + UserHelper.getInstance().getMemberId(this))
                .execute(object : CustomCallBack<CacheResult<String?>?>(this@RunBuyActivity) {
                    // userInfoEntity is replaced only when the response passes checkResponseFlag.
                    // Otherwise the previous value is kept.
                    override fun onPostSuccess(stringCacheResult: CacheResult<String?>?) {
                        val flag = checkResponseFlag(stringCacheResult?.data)
                        if (flag != null) {
                            val gson = GsonBuilder().create()
                            userInfoEntity = gson.fromJson(flag, UserInfoEntity::class.java)
                        }
                    }
                })
    }

    //标题右侧发布按钮
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_information_detail_top, menu)
        return true
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The publish screen opens only for a logged-in user, and its result comes back under
            // REFRESH.
            R.id.img_release -> if (checkLoginState()) {
                val intent2 = Intent(this, ReleaseRunBuyActivity::class.java)
                startActivityForResult(intent2, REFRESH)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK reloads the list, so a cancelled publish leaves it as it was.
            REFRESH -> if (resultCode == RESULT_OK) {
                refresh()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling finishes this screen, a MainActivity is started when
        // MainActivity.isLife is false.
        if (!MainActivity.isLife) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    companion object {
        /**
         * The request code that pairs the publish screen launch with its result in
         * onActivityResult.
         */
        private const val REFRESH = 0x124
    }
}
