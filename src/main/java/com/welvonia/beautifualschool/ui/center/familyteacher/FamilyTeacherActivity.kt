/*
 * Shows a paged list of open teaching requests with pull-to-refresh and load-more. refresh and
 * loadMore both change the shared pageNum and then call the list request, whose callback uses
 * pageNum to decide whether to replace or append rows and whether more pages remain. Pages hold
 * ten items, and a short page ends load-more. A toolbar action opens the release screen for
 * logged-in users, and a successful return from it reloads the list. updateViews starts the first
 * load.
 */
package com.welvonia.beautifualschool.ui.center.familyteacher

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.familyteacher.adapter.FamilyTeacherListAdapter
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.RecycleViewDivider
import com.google.gson.GsonBuilder
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams

class FamilyTeacherActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>() {


    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(this.layoutInflater)
    }

    var emptyView: View? = null
    var familyTeacherListAdapter: FamilyTeacherListAdapter? = null
    /**
     * Placeholder until the first response; each successful response overwrites it.
     */
    var familyTeacherEntity = FamilyTeacherEntity(0, 1, 10, 0, emptyList())
    private val familyTeacherList: MutableList<FamilyTeacherEntity.ListBean> = mutableListOf()
    /**
     * One-based page index; refresh resets it to 1 before requesting, and the callbacks compare
     * against 1 to tell the first page from later ones.
     */
    var pageNum = 1


    override fun initViews() {
        mToolbarTitle?.setText(R.string.center_release_family_teacher)
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it only when the first page comes back empty.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, binding.rv.parent as ViewGroup, false)
        familyTeacherListAdapter = FamilyTeacherListAdapter(familyTeacherList)
        binding.rv.layoutManager = MyLinearLayoutManager(this@FamilyTeacherActivity)
        binding.rv.addItemDecoration(RecycleViewDivider(this@FamilyTeacherActivity, LinearLayoutManager.VERTICAL, R.drawable.shape_recyclerview_line_divider_decoration_commen_10))
        binding.rv.adapter = familyTeacherListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        familyTeacherListAdapter?.setOnLoadMoreListener({ loadMore() }, binding.rv)
    }

    override fun updateViews() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        // Setting the spinner here shows it for programmatic reloads too (from updateViews or a
        // returned release screen), not only for a pull gesture.
        binding.swipeRefresh.isRefreshing = true
        lostAndFoundListApi()
    }

    /**
     * The page number is advanced before the request; a failed request rolls it back, so the
     * next load-more asks for that page again.
     */
    private fun loadMore() {
        pageNum++
        lostAndFoundListApi()
    }

    private fun lostAndFoundListApi() {
        val httpParams = HttpParams()
        // This page size must match the size check in the success callback that decides whether
        // another page exists.
        httpParams.put("pageSize", "10")
        httpParams.put("pageNum", pageNum.toString() + "")
        httpParams.put("state","OPEN")
        EasyHttp.get("app/v1/needTeaching/getList")
                .params(httpParams)
                .execute(object : CustomCallBack<String>(this@FamilyTeacherActivity) {
                    override fun onPostSuccess(s: String) {
                        binding.swipeRefresh.isRefreshing = false
                        val responseStr = CustomCallBack.checkResponseFlag(s)
                        if (responseStr != null) {
                            val gson = GsonBuilder().create()
                            familyTeacherEntity = gson.fromJson(responseStr, FamilyTeacherEntity::class.java)
                            val list = familyTeacherEntity.list ?: listOf()
                            // For page 1, old rows are cleared first, so a refresh never mixes
                            // stale rows with new ones; an empty result then shows the empty view.
                            if (pageNum == 1) {
                                familyTeacherListAdapter?.data?.clear()
                                familyTeacherListAdapter?.notifyDataSetChanged()
                                if (list.isNotEmpty()) {
                                    familyTeacherListAdapter?.setNewData(ArrayList(list))
                                } else {
                                    familyTeacherListAdapter?.setEmptyView(emptyView)
                                }
                            } else {
                                familyTeacherListAdapter?.addData(ArrayList(list))
                                familyTeacherListAdapter?.notifyDataSetChanged()
                            }
                            // A page with exactly 10 items keeps load-more open, and a page with 7
                            // ends it; loadMoreEnd(false) leaves the end footer visible. A last
                            // page of exactly 10 leads to one more request, which returns an empty
                            // page and then ends load-more.
                            if (list.size < 10) {
                                familyTeacherListAdapter?.loadMoreEnd(false)
                            } else {
                                familyTeacherListAdapter?.loadMoreComplete()
                            }
                        } else {
                            // A response that checkResponseFlag rejects goes through the same
                            // error path as a network failure, so a later page is rolled back here
                            // too.
                            onPostError("")
                        }
                    }

                    // A failed later page steps pageNum back and marks load-more failed.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        // A failed first page only stops the spinner and keeps whatever rows were
                        // already shown.
                        if (pageNum > 1) {
                            pageNum--
                            familyTeacherListAdapter?.loadMoreFail()
                        }
                    }
                })
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_information_detail_top, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            R.id.img_release -> {
                if (checkLoginState()) {
                    // Uses the REFRESH request code, which onActivityResult checks before
                    // reloading.
                    startActivityForResult(Intent(this, ReleaseFamilyTeacherActivity::class.java), REFRESH)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads from page 1 only when the release screen returns RESULT_OK for this
        // request code; any other result leaves the list unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REFRESH) {
            refresh()
        }
    }


    override fun initInjector() {
    }

    companion object {
        private const val REFRESH = 0x128
    }


}
