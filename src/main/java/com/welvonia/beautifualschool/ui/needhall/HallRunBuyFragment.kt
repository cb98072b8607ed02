/*
 * Shows a paged list of run-errand orders for the stored collage id, with pull-to-refresh,
 * load-more and a grab action on each item. refresh resets pageNum to 1 and, when a member id is
 * stored, also reloads the user info into userInfoEntity. loadMore bumps pageNum, and both paths
 * go through runListApi, whose callback either replaces or appends the adapter data and then ends
 * or completes load-more. Grabbing branches on userInfoEntity's checkState. Because userInfoEntity
 * is filled by a separate asynchronous request, a grab made before that request returns sees a
 * null state and opens the rider application screen.
 */
package com.welvonia.beautifualschool.ui.needhall

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.runandbuy.adapter.RunBuyListAdapter
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.RunListEntity
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheResult
import com.zhouyou.http.model.HttpParams

import java.io.Serializable

/**
 * 跑腿需求大厅
 */
class HallRunBuyFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() {
    var emptyView: View? = null
    var pageNum: Int = 1
    var runBuyAdapter: RunBuyListAdapter? = null
    /**
     * Backing list given to the adapter when it is built; later updates go through the adapter's
     * setNewData and addData.
     */
    private val runList: MutableList<RunListEntity.ListBean> = ArrayList()
    override fun initInjector() {}
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        binding!!.run {
            val context = requireContext()
            runBuyAdapter = RunBuyListAdapter(runList)
            // Inflated against rv's parent with attachToRoot false, so its layout params resolve
            // without adding it to the hierarchy; it is shown only when the first page comes back
            // empty.
            emptyView = layoutInflater.inflate(R.layout.include_empty_view, rv.parent as ViewGroup, false)
            rv.layoutManager = LinearLayoutManager(context)
            rv.addItemDecoration(
                RecycleViewDivider(
                    context,
                    LinearLayoutManager.VERTICAL,
                    R.drawable.shape_recyclerview_line_divider_decoration_commen_10
                )
            )
            rv.adapter = runBuyAdapter
            swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
            swipeRefresh.setOnRefreshListener { refresh() }
            // The adapter calls loadMore when rv scrolls to the end, as long as load-more has not
            // been ended.
            runBuyAdapter?.setOnLoadMoreListener({ loadMore() }, rv)
            //抢单
            runBuyAdapter?.setOnItemGrabSheetListener(object : RunBuyListAdapter.OnSetItemGrabSheetListener {
                override fun setOnGrabSheeteListener(listBean: RunListEntity.ListBean, position: Int) {
                    // The grab goes ahead only when checkLoginState returns true.
                    if (checkLoginState()) {
                        // A null checkState is taken as no rider application yet, so the else
                        // branch opens RideApplyActivity without the user info extra.
                        if (userInfoEntity?.checkState != null) {
                            riderCode = userInfoEntity?.checkState!!
                            // riderCode starts as "IN_REVIEW" but is overwritten here before it is
                            // read. A checkState matching none of the three branches does nothing.
                            when (riderCode) {
                                "UNAPPROVED" -> {
                                    riderDesc = "审核未通过"
                                    AppUtil.showToastMessage(riderDesc ?: "")
                                    val intent = Intent(requireContext(), RideApplyActivity::class.java)
                                    intent.putExtra("userInfoEntity", userInfoEntity as Serializable?)
                                    startActivity(intent)
                                }
                                "IN_REVIEW" -> {
                                    riderDesc = "审核中"
                                    AppUtil.showToastMessage("你申请骑手在$riderDesc")
                                }
                                "APPROVE" -> {
                                    // Only approved riders reach the grab request; a null runId is
                                    // sent as an empty string.
                                    needRunGrabApi(listBean.runId ?: "", position)
                                }
                            }
                        } else {
                            //未申请学生骑手，直接进行申请
                            startActivity(Intent(requireContext(), RideApplyActivity::class.java))
                        }
                    }
                }
            })
        }
    }

    /**
     * 骑手的认证状态
     * -审核中:IN_REVIEW
     * --通过:APPROVE
     * --未通过:UNAPPROVED
     */
    private var riderCode: String = "IN_REVIEW"
    private var riderDesc: String? = null
    override fun updateViews() {
        refresh()
    }

    /**
     * Null until membersInfoApi succeeds; a failed request keeps the previous value.
     */
    var userInfoEntity: UserInfoEntity? = null
    fun refresh() {
        binding!!.run {
            swipeRefresh.isRefreshing = true
            // The user info is refreshed only when a member id is stored, so a logged-out user
            // keeps whatever userInfoEntity already holds.
            if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(requireContext()))) {
                membersInfoApi()
            }
            // pageNum must be 1 before runListApi, because the callback uses pageNum == 1 to
            // replace the list instead of appending to it.
            pageNum = 1
            runListApi()
        }
    }

    /**
     * pageNum is incremented before the request; onPostError steps it back if that page fails.
     */
    private fun loadMore() {
        pageNum++
        runListApi()
    }

    /**
     * 跑腿列表
     */
    private fun runListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        // The page size is fixed at 10, and the success callback compares the returned count
        // against the same 10.
        params.put("pageNum", pageNum.toString() + "")
        params.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
        EasyHttp.get("app/v1/needRun/my/payed")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    binding!!.swipeRefresh.isRefreshing = false
                    var s: String? = s
                    // checkResponseFlag yields the payload string or null; the null case is routed
                    // to onPostError with an empty message.
                    s = checkResponseFlag(s)
                    if (s != null) {
                        val gson = GsonBuilder().create()
                        val runListEntity: RunListEntity = gson.fromJson(s, RunListEntity::class.java)
                        val listBeans = runListEntity.list
                        // For the first page, the old items are cleared before new data is set, so
                        // a refresh never mixes stale rows with new ones.
                        if (pageNum == 1) {
                            //清空集合数据
                            runBuyAdapter?.data?.clear()
                            runBuyAdapter?.notifyDataSetChanged()
                            if (null != listBeans && !listBeans.isEmpty()) {
                                runBuyAdapter?.setNewData(listBeans)
                            } else {
                                //展示空布局
                                runBuyAdapter?.setEmptyView(emptyView)
                            }
                        } else {
                            if (null != listBeans) {
                                runBuyAdapter?.addData(listBeans)
                            }
                            runBuyAdapter?.notifyDataSetChanged()
                        }
                        // A short page ends paging, for example 7 items calls loadMoreEnd(false).
                        // Exactly 10 calls loadMoreComplete, so the next scroll asks for pageNum +
                        // 1. A null list counts as 0 items.
                        if ((listBeans?.size ?: 0) < 10) {
                            runBuyAdapter?.loadMoreEnd(false)
                        } else {
                            runBuyAdapter?.loadMoreComplete()
                        }
                    } else {
                        onPostError("")
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding!!.swipeRefresh.isRefreshing = false
                    // Only later pages are rolled back; a failed first page just stops the spinner
                    // and leaves the current list.
                    if (pageNum > 1) {
                        pageNum--
                        runBuyAdapter?.loadMoreFail()
                    }
                }
            })
    }

    /**
     * 骑手抢单接口
     */
    private fun needRunGrabApi(orderId: String, position: Int) {
        // The order id goes into the URL path. On success the returned message is shown as a
        // toast, and refresh reloads from page 1 along with the user info.
        EasyHttp.post("app/v1/needRun/$orderId/grab/")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    val s = checkResponseFlag(s)
                    if (s != null) {
                        AppUtil.showToastMessage(s)
                        refresh()
                    }
                }
            })
    }

    /**
     * 请求获取个人用户信息
     */
    private fun membersInfoApi() {
        EasyHttp.post("app/v1/member/" + UserHelper.getInstance().getMemberId(requireContext()))
            .execute(object : CustomCallBack<CacheResult<String>>(requireContext()) {
                override fun onPostSuccess(stringCacheResult: CacheResult<String>) {
                    val s = checkResponseFlag(stringCacheResult.data)
                    if (s != null) {
                        val gson = GsonBuilder().create()
                        userInfoEntity = gson.fromJson(s, UserInfoEntity::class.java)
                    }

                }
            })
    }
}
