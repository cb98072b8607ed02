/*
 * Shows the user's own open lost-and-found posts in a paged, pull-to-refresh list, and lets them
 * edit or close each post. initViews sets up the adapter and its callbacks. refresh and loadMore
 * only change pageNum and then call myLostAndFoundListApi. That call's success handler replaces
 * the rows for page 1 and appends them for later pages. All later row changes go through the
 * adapter's data. Editing opens another screen for a result, and a successful return triggers a
 * refresh.
 */
package com.welvonia.beautifualschool.ui.mine.myrelease

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.lostandfound.ReleaseLostAndFoundActivity
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.ui.mine.adapter.MyLostAndFoundAdapter
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

/**
 * 失物招领
 */
class LostAndFoundFragment : BaseFragmentKt<CommonActivityBaseRecyclerviewBinding>() {

    /**
     * Placeholder view that is inflated in initViews and assigned to the adapter when page 1 comes
     * back empty or the last row is deleted.
     */
    private  var emptyView: View? = null
    private var mAdapter: MyLostAndFoundAdapter? = null
    /**
     * Holds the most recently parsed list response; it starts as an empty entity and each
     * successful list call overwrites it.
     */
    private var lostAndFoundEntity: LostAndFoundEntity = LostAndFoundEntity(0, 1, 10, 0, emptyList())
    /**
     * Initial backing list handed to the adapter; later inserts and removals are made through the
     * adapter's data instead.
     */
    private val lostAndFoundList = ArrayList<LostAndFoundEntity.ListBean>()

    /**
     * One-based page index sent as pageNum; refresh resets it to 1, and loadMore increments it
     * before requesting.
     */
    private var pageNum = 1

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CommonActivityBaseRecyclerviewBinding.inflate(inflater, container, false)

    override fun initViews() {

        binding.root.findViewById<View>(R.id.ll_title)?.visibility = View.GONE
        // Inflated against the RecyclerView's parent so it gets matching layout params, but it is
        // not attached; it appears only once assigned to the adapter.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)

        mAdapter = MyLostAndFoundAdapter(lostAndFoundList)

        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.addItemDecoration(RecycleViewDivider(requireContext(), DividerItemDecoration.VERTICAL,
            R.drawable.shape_recyclerview_line_divider_decoration_commen_10))
        binding.rv.adapter = mAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // Shows the spinner up front for the first load; every list response, success or error,
        // turns it off again.
        binding.swipeRefresh.isRefreshing = true
        mAdapter?.setOnItemEditListener(object : MyLostAndFoundAdapter.OnSetItemEditListener {
            override fun setOnEditListener(lostAndFoundEntity: LostAndFoundEntity.ListBean, position: Int) {
                val intent = Intent(activity, ReleaseLostAndFoundActivity::class.java)
                intent.putExtra("lostAndFoundEntity", lostAndFoundEntity)
                // The result is handled in onActivityResult, which refreshes from page 1 when this
                // request code comes back with RESULT_OK.
                startActivityForResult(intent,EDIT_SUCCESS)
            }

        })

        mAdapter?.setOnItemDeleteListener(object :
            MyLostAndFoundAdapter.OnSetItemDeleteListener {
            override fun setOnDeleteListener(lostAndFoundEntity: LostAndFoundEntity.ListBean, position: Int) {
                // A row without an id gets no confirmation dialog, because the close request needs
                // the id in its URL path.
                val lostId = lostAndFoundEntity.lostId ?: return

                dialogDelete(lostId, position)

            }
        })

        binding.swipeRefresh.setOnRefreshListener {
            refresh()
            binding.swipeRefresh.isRefreshing = false

        }

        //加载更多
        mAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
    }


    override fun updateViews() {
        refresh()
    }

    override fun reloadData() {
        refresh()
    }

    /**
     * 刷新
     */
    private fun refresh() {
        // Resetting to 1 makes the response handler clear and replace the rows instead of
        // appending.
        pageNum = 1
        myLostAndFoundListApi()
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // Incremented before the request so that the handler appends; onPostError steps it back if
        // the request fails.
        pageNum++
        myLostAndFoundListApi()
    }

    /**
     * 我的失物招领列表api
     */
    private fun myLostAndFoundListApi() {
        val params = HttpParams()
        params.put("pageSize", "10")
        // The page size is fixed at 10, which matches the threshold the success handler uses to
        // decide whether more pages remain.
        params.put("pageNum", "" + pageNum)
        // Only posts in the OPEN state are requested, so a post closed through this screen drops
        // out on the next refresh.
        params.put("state", "OPEN")
        EasyHttp.get("app/v1/needLostFind/getMyList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {

                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    if (pageNum > 1) {
                        pageNum--
                        mAdapter?.loadMoreFail()
                    }
                }

                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // A null result skips every update, leaving the rows and the load-more state
                    // unchanged.
                    val responseFlag = checkResponseFlag(s)
                    if (responseFlag != null) {
                        val gson = GsonBuilder().create()
                        lostAndFoundEntity = gson.fromJson(responseFlag, LostAndFoundEntity::class.java)
                        val adapter = mAdapter ?: return
                        // Page 1 replaces the rows: a non-empty list becomes the new data, and an
                        // empty or null list leaves the data cleared with the empty view shown.
                        if (pageNum == 1) {
                            adapter.data.clear()
                            val list = lostAndFoundEntity.list
                            if (!list.isNullOrEmpty()) {
                                adapter.setNewData(list)
                            } else {
                                adapter.emptyView = emptyView
                            }
                        } else {
                            // Later pages append their rows; a null list appends nothing.
                            adapter.addData(lostAndFoundEntity.list ?: emptyList())
                            adapter.notifyDataSetChanged()
                        }

                        // A page shorter than the page size means no rows remain. For example, a
                        // full page of 10 keeps load-more open, while 4 rows on page 3 ends it. A
                        // last page of exactly 10 rows needs one more request that returns fewer
                        // rows before load-more ends.
                        if ((lostAndFoundEntity.list?.size ?: 0) < 10) {
                            adapter.loadMoreEnd(false)

                        } else {
                            adapter.loadMoreComplete()
                        }
                    }

                }
            })
    }

    /**
     * 删除需求
     */
    private fun deleteNeedLostFindApi(
        lostId: String,
        position: Int
    ) {
        EasyHttp.put("app/v1/needLostFind/" + lostId + "/close")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(s: String) {
                    // Same null check as in the list call; on success the text from the response
                    // is shown as a toast.
                    val responseFlag = checkResponseFlag(s)
                    if (responseFlag != null) {
                        AppUtil.showToastMessage(responseFlag)
                        val adapter = mAdapter ?: return
                        // The row is looked up by id, since a refresh or append finishing before
                        // this response could move it away from the position captured at the tap.
                        val index = adapter.data.indexOfFirst { it.lostId == lostId }
                        if (index >= 0) {
                            adapter.data.removeAt(index)
                        }
                        // Refreshes the whole list after the removal; if that removed the last
                        // row, the empty view is shown.
                        adapter.notifyDataSetChanged()
                        if (adapter.data.isEmpty()) {
                            adapter.emptyView = emptyView
                        }
                    }
                }
            })
    }

    /**
     * 弹框确定删除
     */
    private fun dialogDelete(
        lostId: String,
        mPosition: Int
    ) {
        // Only index 0, the single entry of the others array, starts the close request; any other
        // index does nothing.
        AlertView(
            "温馨提示", "确定删除此发布吗？", "取消",
            arrayOf("确定"),
            null,
            activity, AlertView.Style.Alert,
            object : OnItemClickListener {
                override fun onItemClick(o: Any?, position: Int) {
                    if (position == 0) {
                        //确定删除
                        deleteNeedLostFindApi(lostId, mPosition)
                    }
                }
            }).setCancelable(true).show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: another request code or a cancelled edit leaves the list as it
        // is.
        if (resultCode == RESULT_OK && requestCode == EDIT_SUCCESS) {
            refresh()
        }
    }

    override fun initInjector() {

    }

    private companion object {
        /**
         * Request code for the edit screen; any value works as long as onActivityResult compares
         * against the same constant.
         */
        const val EDIT_SUCCESS = 1110
    }
}
