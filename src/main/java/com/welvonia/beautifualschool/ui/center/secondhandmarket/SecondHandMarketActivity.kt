/*
 * Shows a paged two-column grid of open second-hand listings for the user's collage, with
 * pull-to-refresh and load-more. Both paths go through getListApi, and the shared pageNum tells
 * its callback whether to replace the list (page 1) or append to it. Pages hold 10 items, and a
 * shorter page ends load-more. Tapping an item opens its detail screen with its secondId. The
 * toolbar action opens the release screen for a result, and a RESULT_OK from it reloads from page
 * 1.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivitySecondHandRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.SecondHandListAdapter
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity.ListBean
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class SecondHandMarketActivity : BaseActivityKt<ActivitySecondHandRecyclerviewBinding>() {
    // 跳转转页码
    internal var pageNum = 1
    private val secondHandEntityList: MutableList<ListBean> = ArrayList()
    internal var secondHandEntity: SecondHandEntity? = null
    internal var secondHandListAdapter: SecondHandListAdapter? = null
    /**
     * Inflated against the list's parent for layout params but not attached; it is shown only when
     * page 1 comes back empty.
     */
    internal var emptyView: View? = null

    
    override fun initViews() {
        mToolbarTitle?.setText(R.string.center_essc)
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)

        binding.swipeRefresh!!.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.rv!!.layoutManager = GridLayoutManager(this, 2)

        binding.rv!!.addItemDecoration(
            DividerGridItemDecoration(
                this, 10f, R.drawable.shape_recyclerview_grid_divider_decoration_gray)
        )
        secondHandListAdapter = SecondHandListAdapter(secondHandEntityList)
        binding.rv!!.adapter = secondHandListAdapter
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // The adapter calls loadMore when the user scrolls to the end of the list.
        secondHandListAdapter!!.setOnLoadMoreListener({ loadMore() }, binding.rv)

        // The item is read from the adapter's current data, so the index stays valid after
        // refreshes and appends.
        secondHandListAdapter!!.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, i: Int ->
            val listBean = adapter.data[i] as ListBean
            val intent = Intent(this, SecondHandDetailActivity::class.java)
            intent.putExtra("secondId", listBean.secondId)
            startActivity(intent)
        })
        // The first page is loaded as soon as the screen opens.
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        // The spinner is also shown for refreshes started in code, such as on open and after a
        // release.
        binding.swipeRefresh!!.isRefreshing = true
        getListApi()
    }

    private fun loadMore() {
        // Incremented before the request so getListApi asks for the next page. If page 2 fails,
        // onPostError sets it back to 1, so the next load-more asks for page 2 again.
        pageNum++
        getListApi()
    }


    private fun getListApi() {
        val params = HttpParams()
        // The page size of 10 must match the 10 in the end-of-data check below.
        params.put("pageSize", 10.toString() + "")
        params.put("pageNum", pageNum.toString() + "")
        params.put("state", "OPEN")
        params.put("collageId", UserHelper.getInstance().getCollageId(this))
        EasyHttp.get("app/v1/needSecondHand/getList").params(params)
            .execute(object : CustomCallBack<String>(this@SecondHandMarketActivity) {
                override fun onPostSuccess(s: String) {
                    // The spinner stops on every success, whatever the response holds.
                    binding.swipeRefresh.isRefreshing = false
                    val response = checkResponseFlag(s)
                    if (response != null) {
                        val gson = GsonBuilder().create()
                        secondHandEntity = gson.fromJson(response, SecondHandEntity::class.java)
                        val item = secondHandEntity
                        val itemList = item?.list
                        // Page 1 replaces the data. An empty or missing list shows emptyView
                        // instead.
                        if (pageNum == 1) {//初始化刷新 刷新adapter
                            secondHandListAdapter!!.data.clear()
                            if (null != itemList && itemList.size > 0) {
                                secondHandListAdapter!!.setNewData(itemList)
                            } else {
                                secondHandListAdapter!!.setEmptyView(emptyView)
                                secondHandListAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            // Later pages are appended; a null list appends nothing.
                            if (null != itemList) secondHandListAdapter!!.addData(itemList)
                            secondHandListAdapter!!.notifyDataSetChanged()
                        }
                        // A full page of 10 keeps load-more enabled. For example, 7 items or a
                        // null list mark the end.
                        if (itemList == null || itemList.size < 10) {
                            secondHandListAdapter!!.loadMoreEnd(false)
                        } else {
                            secondHandListAdapter!!.loadMoreComplete()
                        }
                    } else {
                        // A rejected response goes through the same error handling as a failed
                        // request.
                        onPostError("")
                    }
                }

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A failure on page 1 only stops the spinner; pageNum stays 1.
                    if (pageNum > 1) {
                        pageNum--
                        secondHandListAdapter!!.loadMoreFail()
                    }
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_information_detail_top, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The release screen opens only for a logged-in user, with REFRESH as its request
            // code.
            R.id.img_release -> if (checkLoginState()) {//发布
                startActivityForResult(Intent(this, ReleaseSecondHandMarketActivity::class.java),
                    REFRESH
                )
            }
        }
        // The superclass result is returned even when the release item was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for the REFRESH request reloads the list from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH) refresh()
    }
    override fun initInjector() {}

    override fun createBinding(): ActivitySecondHandRecyclerviewBinding {
        return ActivitySecondHandRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun updateViews() {}

    companion object {
        private const val REFRESH = 136
    }
}
