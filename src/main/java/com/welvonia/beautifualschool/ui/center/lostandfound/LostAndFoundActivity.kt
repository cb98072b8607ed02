/*
 * Shows one page-by-page list of open lost-and-found posts for the user's collage, with
 * pull-to-refresh and load-more at the bottom. refresh resets pageNum to 1 and loadMore bumps it;
 * both then call lostAndFoundListApi, whose callback either replaces the list (page 1) or appends
 * to it. pageNum is shared between the request and its callback, so the callback reads the page
 * that was asked for. A menu action opens ReleaseLostAndFoundActivity, and a RESULT_OK return from
 * it reloads page 1.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.center.lostandfound.adapter.LostAndFoundListAdapter
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

/**
 * 失物招领
 */
class LostAndFoundActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {
    /**
     * Null until initViews runs, so every later use goes through ?.
     */
    var lostAndFoundListAdapter: LostAndFoundListAdapter? = null
    /**
     * Inflated once in initViews and handed to the adapter only when the first page comes back
     * empty.
     */
    var emptyView: View? = null
    /**
     * Starting value, replaced by the parsed response after each successful request.
     */
    var lostAndFoundEntity = LostAndFoundEntity(0, 1, 10, 0, emptyList())
    /**
     * Starting data for the adapter, which setNewData later replaces with a fresh copy of each
     * first page.
     */
    private val lostAndFoundList: MutableList<LostAndFoundEntity.ListBean> =
        ArrayList()
    /**
     * One-based page index sent to the server. loadMore raises it before its request, and a failed
     * later page lowers it again.
     */
    var pageNum = 1


    override fun initInjector() {}
    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val binding = binding
        mToolbarTitle?.setText(R.string.center_release_result)
        // The RecyclerView's parent is passed only so the empty view gets layout params;
        // attachToRoot is false so the adapter can place it.
        emptyView = layoutInflater.inflate(
            R.layout.include_empty_view, binding.rv.parent as ViewGroup, false
        )
        lostAndFoundListAdapter = LostAndFoundListAdapter(lostAndFoundList)
        binding.rv.layoutManager = MyLinearLayoutManager(this)
        binding.rv.addItemDecoration(
            RecycleViewDivider(
                this,
                LinearLayoutManager.VERTICAL,
                R.drawable.shape_recyclerview_line_divider_decoration_commen_10
            )
        )
        binding.rv.adapter = lostAndFoundListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Passing the RecyclerView lets the adapter start loadMore when the list is scrolled to
        // its end.
        lostAndFoundListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
    }

    /**
     * The first load goes through refresh, so it also shows the swipe spinner.
     */
    override fun updateViews() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        // The spinner is turned on here and turned off in both callback branches.
        binding.swipeRefresh.isRefreshing = true
        lostAndFoundListApi()
    }

    private fun loadMore() {
        pageNum++
        lostAndFoundListApi()
    }

    private fun lostAndFoundListApi() {
        val params = HttpParams()
        // The page size of 10 has to match the "fewer than 10" last-page check in the success
        // callback.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString() + "")
        params.put("state", "OPEN")
        params.put("collageId", UserHelper.getInstance().getCollageId(this))
        EasyHttp.get("app/v1/needLostFind/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(this@LostAndFoundActivity) {
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result is treated as a failure and sent to onPostError with an empty
                    // message.
                    val response = checkResponseFlag(s)
                    if (null != response) {
                        val gson = GsonBuilder().create()
                        lostAndFoundEntity = gson.fromJson(
                            response,
                            LostAndFoundEntity::class.java
                        )
                        // A missing list field in the response is handled as an empty page.
                        val lostFoundList = lostAndFoundEntity.list
                            ?: emptyList()
                        // On page 1 the old rows are cleared first, so a refresh never mixes old
                        // and new data. An empty first page shows emptyView instead of rows.
                        if (pageNum == 1) {
                            lostAndFoundListAdapter?.data?.clear()
                            lostAndFoundListAdapter?.notifyDataSetChanged()
                            if (lostFoundList.isNotEmpty()) {
                                lostAndFoundListAdapter?.setNewData(ArrayList(lostFoundList))
                            } else {
                                lostAndFoundListAdapter?.setEmptyView(emptyView)
                            }
                        } else {
                            // Later pages are appended as a copy of the parsed list.
                            lostAndFoundListAdapter?.addData(ArrayList(lostFoundList))
                            lostAndFoundListAdapter?.notifyDataSetChanged()
                        }
                        // A short page ends paging. For example, 7 rows on page 3 call
                        // loadMoreEnd, while exactly 10 rows allow another loadMore.
                        if (lostFoundList.size < 10) {
                            lostAndFoundListAdapter?.loadMoreEnd(false)
                        } else {
                            lostAndFoundListAdapter?.loadMoreComplete()
                        }
                    } else {
                        onPostError("")
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    // On page 1 only the spinner is stopped, and pageNum stays at 1.
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        lostAndFoundListAdapter?.loadMoreFail()
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_information_detail_top, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val menuItemId = item.itemId
        // The release screen opens only when checkLoginState allows it, and it is started for a
        // result so that a return can reload the list.
        if (menuItemId == R.id.img_release) {//上传信息
            if (checkLoginState()) {
                startActivityForResult(
                    Intent(
                        this,
                        ReleaseLostAndFoundActivity::class.java
                    ), REFRESH
                )
            }
        }
        // The selection is still passed to the base class, so its own menu handling keeps working.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return for the REFRESH request reloads the list. A cancelled return
        // leaves the current rows as they are.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REFRESH -> refresh()
            }
        }
    }

    companion object {
        /**
         * Request code that links the release screen's result back to refresh.
         */
        private const val REFRESH = 0x128
    }
}
