/*
 * Lists the user's own tutoring requests in a paged, pull-to-refresh list where each row can be
 * edited or closed. Refresh resets pageNum to 1 and load-more increments it. Both then call
 * myLostAndFoundListApi, whose success handler replaces the rows on page 1 and appends them on
 * later pages, while its error handler undoes the increment. Edit opens
 * ReleaseFamilyTeacherActivity for a result and reloads on RESULT_OK. Delete asks for
 * confirmation, calls the close endpoint and removes the matching row locally. pageNum is the
 * state shared by refresh, loadMore and the request callbacks.
 */
package com.welvonia.beautifualschool.ui.mine.myrelease

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.familyteacher.ReleaseFamilyTeacherActivity
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity
import com.welvonia.beautifualschool.ui.mine.adapter.MyFamilyTeacherAdapter
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import java.io.Serializable

/**
 * 描述：家教
 */
class FamilyTeacherFragment : BaseFragmentKt<CommonActivityBaseRecyclerviewBinding>() {

    /**
     * Created in initViews and handed to the adapter whenever page 1 or the list left after a
     * delete has no rows.
     */
    var emptyView: View? = null
    var myFamilyTeacherAdapter: MyFamilyTeacherAdapter? = null

    /**
     * Starts as a placeholder and is replaced whole by each successfully parsed page.
     */
    var familyTeacherEntity = FamilyTeacherEntity(0, 1, 10, 0, emptyList())
    /**
     * Starting list given to the adapter when it is built; the handlers below work on the
     * adapter's data rather than on this field.
     */
    private val familyTeacherList: MutableList<FamilyTeacherEntity.ListBean> = ArrayList()
    /**
     * 1-based page index sent with every list request; a failed request for page 2 or later steps
     * it back so the same page is asked for again.
     */
    var pageNum = 1

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        CommonActivityBaseRecyclerviewBinding.inflate(inflater, container, false)

    override fun initInjector() {

    }

    override fun initViews() {
        binding.run {
            // 隐藏标题栏
            root.findViewById<View>(R.id.ll_title)?.visibility = View.GONE
            // Passing rv's parent with attachToRoot false gives the view layout params from that
            // parent without adding it there.
            emptyView = layoutInflater.inflate(R.layout.include_empty_view, rv.parent as ViewGroup, false)

            myFamilyTeacherAdapter = MyFamilyTeacherAdapter(familyTeacherList)
            rv.layoutManager = MyLinearLayoutManager(requireContext())
            rv.addItemDecoration(RecycleViewDivider(requireContext(), RecyclerView.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_10))
            rv.adapter = myFamilyTeacherAdapter
            swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
            // The spinner is shown at once; both the success and the error callback of the list
            // request turn it off.
            swipeRefresh.isRefreshing = true
            myFamilyTeacherAdapter?.let { adapter ->
                // 编辑该条记录设置点击事件
                adapter.setOnItemEditListener(object : MyFamilyTeacherAdapter.OnSetItemEditListener {
                    override fun setOnEditListener(listBean: FamilyTeacherEntity.ListBean, itemPosition: Int) {
                        // 跳转到编辑界面去编辑该条记录
                        val intent = Intent(activity, ReleaseFamilyTeacherActivity::class.java)
                        // The cast throws at runtime if ListBean is not Serializable; the extra
                        // key must match the one the edit screen reads.
                        intent.putExtra("familyTeacherEntity", listBean as Serializable)
                        // EDIT_SUCCESS is the request code checked in onActivityResult to reload
                        // the list.
                        startActivityForResult(intent, EDIT_SUCCESS)
                    }
                })
                // 删除该条记录设置点击事件
                adapter.setOnItemDeleteListener(object : MyFamilyTeacherAdapter.OnSetItemDeleteListener {
                    override fun setOnDeleteListener(listBean: FamilyTeacherEntity.ListBean, itemPosition: Int) {
                        // If a row has no teachingId, the elvis return leaves the listener before
                        // any dialog is shown.
                        dialogDelete(listBean.teachingId ?: return, itemPosition)
                    }
                })
            }
            //设置刷新
            swipeRefresh.setOnRefreshListener { refresh() }
            //设置上拉加载更多
            myFamilyTeacherAdapter?.setOnLoadMoreListener({ loadMore() }, rv)
        }
    }

    /**
     * Like reloadData, it always restarts from page 1.
     */
    override fun updateViews() = refresh()

    override fun reloadData() = refresh()

    /**
     * 刷新
     */
    private fun refresh() {
        pageNum = 1
        myLostAndFoundListApi()
    }

    /**
     * 上拉加载更多
     */
    private fun loadMore() {
        // 加载更多数据
        pageNum++
        myLostAndFoundListApi()
    }

    /**
     * 获取我的家教列表
     */
    private fun myLostAndFoundListApi() {
        val params = HttpParams()
        // The page size of 10 must match the "< 10" check in onPostSuccess; change both together.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("state", "OPEN")
        EasyHttp.get("app/v1/needTeaching/getMyList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // On page 1 pageNum stays at 1 and loadMoreFail is not called, so only the
                    // spinner is reset.
                    if (pageNum > 1) {
                        pageNum--
                        myFamilyTeacherAdapter?.loadMoreFail()
                    }
                }

                override fun onPostSuccess(response: String) {
                    binding.swipeRefresh.isRefreshing = false
                    // 检查结果
                    val data = checkResponseFlag(response) ?: return
                    familyTeacherEntity = GsonBuilder().create().fromJson(data, FamilyTeacherEntity::class.java)
                    myFamilyTeacherAdapter?.run {
                        // For example, pageNum 1 clears the rows and shows the new ones, while
                        // pageNum 3 appends to the rows already shown.
                        if (pageNum == 1) {
                            this.data.clear()
                            if (familyTeacherEntity.list.isNullOrEmpty()) {
                                setEmptyView(this@FamilyTeacherFragment.emptyView)
                            } else {
                                setNewData(familyTeacherEntity.list)
                            }
                        } else {
                            // A null list on a later page appends nothing but still reaches the
                            // end-of-data check below.
                            addData(familyTeacherEntity.list ?: arrayListOf())
                            notifyDataSetChanged()
                        }
                        // For example, 7 rows (or a null list, counted as 0) calls
                        // loadMoreEnd(false) and stops paging. Exactly 10 rows calls
                        // loadMoreComplete, so the next scroll asks for page pageNum + 1.
                        if ((familyTeacherEntity.list?.size ?: 0) < 10) {
                            loadMoreEnd(false)
                        } else {
                            loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     * 根据id删除
     */
    private fun deleteTeachingApi(teachingId: String, itemPosition: Int) {
        EasyHttp.put("app/v1/needTeaching/$teachingId/close")
                .execute(object : CustomCallBack<String>(requireContext()) {

                    override fun onPostSuccess(response: String) {
                        // 检查结果
                        val data = checkResponseFlag(response) ?: return
                        // The data string returned by the server is shown to the user as a toast.
                        AppUtil.showToastMessage(data)
                        // 删除成功
                        myFamilyTeacherAdapter?.run {
                            // Removes the row with this teachingId, since the list may have changed
                            // after the delete button was tapped.
                            val index = this.data.indexOfFirst { it.teachingId == teachingId }
                            // When no row matches, nothing is removed, but the adapter is still
                            // notified.
                            if (index >= 0) this.data.removeAt(index)
                            notifyDataSetChanged()
                            // 数据为空时显示空布局
                            if (this.data.isEmpty()) {
                                setEmptyView(this@FamilyTeacherFragment.emptyView)
                            }
                        }
                    }
                })
    }

    /**
     * 删除确认弹窗
     */
    private fun dialogDelete(teachingId: String, itemPosition: Int) {
        // "确定" is the only entry in the button array, so position 0 means confirm. Any other
        // position does nothing.
        AlertView("温馨提示", "确定删除此发布吗？", "取消", arrayOf("确定"), null, activity, AlertView.Style.Alert, object : OnItemClickListener {
            override fun onItemClick(o: Any?, position: Int) {
                when (position) {
                    0 -> // 删除
                        deleteTeachingApi(teachingId, itemPosition)
                    else -> {
                    }
                }
            }
        })
                .setCancelable(true)
                .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 接受到编辑发布成功回到界面
        when {
            // Only RESULT_OK together with EDIT_SUCCESS triggers a reload; every other result is
            // ignored.
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    EDIT_SUCCESS -> {
                        // 刷新
                        refresh()
                    }

                    else -> {
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Request code sent with the edit Intent and matched again in onActivityResult.
         */
        const val EDIT_SUCCESS = 854
    }
}
