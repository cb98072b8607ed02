/*
 * Shows the user's collected merchants as a paged list that is fetched ten rows at a time and
 * supports removing a merchant from the collection. A swipe refresh, the first view update and any
 * MerchantCollectionEvent all reload from page 1, and scrolling to the end fetches the next page.
 * The response callback uses pageNum to tell a first page, which replaces the rows, from a later
 * page, which appends them. Tapping a row opens the shop detail screen for that merchant. A long
 * press stores the row's position and merchantId, then asks for confirmation, and a confirmed
 * delete reads those two stored values.
 */
package com.welvonia.beautifualschool.ui.mine.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.MerchantCollectionEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.mine.adapter.CollectionProductListAdapter
import com.welvonia.beautifualschool.ui.mine.entity.MerchantCollectionEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OnItemClickListener so that the confirmation dialog's button presses arrive in
 * onItemClick.
 */
class CollectionMerchantFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>(),OnItemClickListener {

    internal lateinit var collectionProductListAdapter: CollectionProductListAdapter

    /**
     * Replaced by the parsed response each time a page loads successfully.
     */
    internal var merchantCollectionEntity = MerchantCollectionEntity()

    /**
     * Page sent to the server; refresh resets it to 1, loadMore raises it, and a failed later page
     * lowers it again.
     */
    internal var pageNum = 1
    internal lateinit var emptyView :View
    private val merchantList = mutableListOf<MerchantCollectionEntity.ListBean>()
    internal var deletePosition = 0//删除位置

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CommonFragmentBaseRecyclerviewBinding
            = CommonFragmentBaseRecyclerviewBinding.inflate(inflater, container, false)


    /**
     * Captured on long press and placed into the delete request path.
     */
    private var merchantId: String? = null


    /**
     * Created once in initViews with this fragment as its listener, then reused for every delete.
     */
    private var alertView: AlertView? = null


    override fun initViews() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        val others = arrayOf("确定")
        alertView = AlertView("删除收藏", "确定删除该收藏的商家吗?", "取消",
                others, null, requireActivity(), AlertView.Style.Alert, this).setCancelable(true)

        // Inflated against the RecyclerView's parent without attaching, and reused both when the
        // first page is empty and when the last row is deleted.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view,binding.rv.parent as ViewGroup,false)

        collectionProductListAdapter = CollectionProductListAdapter(merchantList)

        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter = collectionProductListAdapter

        // The spinner starts on because updateViews triggers the first load; both request
        // callbacks turn it off.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener { refresh() }

        collectionProductListAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)

        collectionProductListAdapter.setOnItemClickListener { adapter, view, position ->
            if (alertView == null || !alertView!!.isShowing) {
                val bean: MerchantCollectionEntity.ListBean = adapter.data[position] as MerchantCollectionEntity.ListBean
                val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
                intent.putExtra("merchantId", bean.merchantId)
                startActivity(intent)
            }
        }

        collectionProductListAdapter.setOnItemLongClickListener { adapter, view, position ->
            deletePosition = position
            val bean = adapter.data[position] as MerchantCollectionEntity.ListBean
            merchantId = bean.merchantId
            alertView?.show()
            false
        }

    }

    override fun updateViews() {
        refresh()
    }

    private fun refresh() {
        pageNum = 1
        merchantCollectionListApi()
    }

    private fun loadMore() {
        // Incremented before the request; the page number is rolled back if the request fails.
        pageNum++
        merchantCollectionListApi()
    }

    /*商家收藏列表*/
    private fun merchantCollectionListApi() {

        val collegeId = UserHelper.getInstance().getCollageId(requireContext())
        val params = HttpParams()
        // The page size of 10 must match the threshold in onPostSuccess that detects the last
        // page.
        params.put("pageSize", "10")
        params.put("pageNum", pageNum.toString())
        params.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
        params.put("schoolId", collegeId)


        EasyHttp.get("app/v2/merchantCollect/getList")
                .params(params)
                .execute(object : CustomCallBack<String>(requireActivity(), false) {
                    // A failed later page steps pageNum back and marks load-more failed.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                        if (pageNum > 1) {
                            pageNum--
                            collectionProductListAdapter.loadMoreFail()
                        }
                    }

                    override fun onPostSuccess(s: String) {
                        binding.swipeRefresh.isRefreshing = false
                        // If checkResponseFlag returns null, the list and load-more state are left
                        // as they were.
                        val data = checkResponseFlag(s)

                        if (data != null) {


                            val gson = GsonBuilder().create()
                            merchantCollectionEntity = gson.fromJson(data, MerchantCollectionEntity::class.java)
                            val totalList = merchantCollectionEntity.list

                            // On page 1 the old rows are cleared, and then either the empty view
                            // is shown or the new rows are set.
                            if (pageNum == 1) {
                                collectionProductListAdapter.data.clear()
                                if (totalList.isNullOrEmpty()) {
                                    collectionProductListAdapter.setEmptyView(emptyView)
                                }else{
                                    collectionProductListAdapter.setNewData(totalList)
                                }
                            } else {
                                // A later page appends its rows; a null list adds nothing.
                                if (totalList != null) {
                                    collectionProductListAdapter.addData(totalList)
                                }
                                collectionProductListAdapter.notifyDataSetChanged()
                            }

                            // A page with fewer than 10 rows ends load-more. For example, 7 rows
                            // stop paging, while exactly 10 allow one more request, which returns
                            // 0 rows and then stops.
                            if ((totalList?.size ?: 0) < 10) {
                                //数据全部加载完毕
                                collectionProductListAdapter.loadMoreEnd(false)
                            } else {
                                collectionProductListAdapter.loadMoreComplete()
                            }

                        }
                    }
                })

    }

    /*商家取消收藏*/
    private fun merchantCollectionDeleteApi() {
        // The DELETE request uses the merchantId taken from the last long-pressed row.
        EasyHttp.delete("app/v1/merchantCollect/$merchantId/delete")
                .execute(object : CustomCallBack<String>(requireActivity()) {
                    override fun onPostSuccess(s: String) {

                        val data = checkResponseFlag(s)

                        if (data != null) {
                            AppUtil.showToastMessage(data)
                            // Removes the row at the position stored by the long press, so the
                            // list updates without a reload.
                            collectionProductListAdapter.remove(deletePosition)

                            // If the last collected merchant was deleted, the empty view is shown
                            // in its place.
                            if (collectionProductListAdapter.data.size == 0) {
                                collectionProductListAdapter.setEmptyView(emptyView)
                            }
                        }
                    }
                })

    }

    //订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantRefreshMainThread(event: MerchantCollectionEvent) {
        // Any MerchantCollectionEvent, delivered on the main thread, reloads the list from page 1.
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onItemClick(o: Any?, position: Int) {
        // Only button position 0 starts the delete; any other position leaves the collection
        // unchanged.
        if (position == 0) {
            merchantCollectionDeleteApi()
        }
    }

    override fun initInjector() {}
}
