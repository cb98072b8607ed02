/*
 * Shows the user's collected goods as a paged list fetched ten at a time, with pull-to-refresh,
 * load-more, a tap to open goods detail, a tap on the merchant image or name to open the shop, and
 * a long press that deletes after a confirmation dialog. pageNum is shared between refresh,
 * loadMore and the response handler: page 1 replaces the rows and later pages append to them. A
 * long press stores deletePosition and goodsId, which the dialog's confirm button then uses for
 * the delete request. EventBus registration in initViews is paired with unregistering in
 * onDestroy, and a MerchantCollectionEvent reloads the first page.
 */
package com.welvonia.beautifualschool.ui.mine.collection

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonFragmentBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.MerchantCollectionEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.mine.adapter.CollectionGoodsAdapter
import com.welvonia.beautifualschool.ui.mine.entity.GoodsCollectionEntity
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 商品收藏列表
 */
class CollectionGoodsFragment : BaseFragmentKt<CommonFragmentBaseRecyclerviewBinding>() ,OnItemClickListener{

    /**
     * One-based page index sent to the server. refresh resets it to 1, loadMore raises it, and a
     * failed later page lowers it again.
     */
    var pageNum=1
    lateinit var emptyView:View
    private val goodsCollectList: MutableList<GoodsCollectionEntity.ListBean> = ArrayList()
    lateinit var collectionGoodsAdapter:CollectionGoodsAdapter
    /**
     * Holds the last parsed response and is overwritten on each successful list response.
     */
    var goodsCollectionEntity: GoodsCollectionEntity?=null

    /**
     * Row index captured on long press. The delete success handler removes the row at this index.
     */
    var deletePosition= 0
    /**
     * Set only by a long press and read by the delete request path, so it stays null until the
     * first long press.
     */
    private var goodsId: String?=null

    /**
     * Built once in initViews with this fragment as listener, so its button taps arrive in
     * onItemClick.
     */
    private var alertView: AlertView? = null

    override fun initViews() {
        // The matching subscriber is onMerchantRefreshMainThread.
        EventBus.getDefault().register(this);
        // mStrings holds a single entry, and onItemClick treats position 0 as the confirm action.
        val mStrings=arrayOf("确定")
        alertView = AlertView(
            "删除收藏",
            "确定删除该收藏的商品吗?",
            "取消",
            mStrings,
            null,
            requireActivity(),
            AlertView.Style.Alert,
            this
        ).setCancelable(true)

        // Inflated against the RecyclerView's parent for layout params but not attached. The same
        // view is reused for an empty first page and after the last row is deleted.
        emptyView=layoutInflater.inflate(R.layout.include_empty_view,binding.rv.parent as ViewGroup,false)
        collectionGoodsAdapter= CollectionGoodsAdapter(goodsCollectList)
        binding.rv.layoutManager = MyLinearLayoutManager(requireContext())
        binding.rv.adapter=collectionGoodsAdapter

        // Shows the spinner right away; it is turned off when the list request answers or fails.
        binding.swipeRefresh.setRefreshing(true)
        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.appThemeColor)
        )
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Taps on the merchant image or name open the shop with that merchantId. Rows whose
        // goodsIndexDTO is null do nothing.
        collectionGoodsAdapter.onItemChildClickListener= BaseQuickAdapter.OnItemChildClickListener{adapter, view, position->
            val item=collectionGoodsAdapter.getItem(position)as GoodsCollectionEntity.ListBean
            when (view.id) {
                R.id.img_merchant,
                R.id.tv_merchant_name
                -> {

                    val goodsIndexDTO = item.goodsIndexDTO?:return@OnItemChildClickListener

                    val intent = Intent(requireActivity(), ShopDetailActivity2::class.java)
                    intent.putExtra("merchantId", goodsIndexDTO.merchantId)
                    startActivity(intent)
                }
            }
        }
        // Whether another load-more fires depends on loadMoreEnd or loadMoreComplete being called
        // in the list response.
        collectionGoodsAdapter.setOnLoadMoreListener({ loadMore() }, binding.rv)
        collectionGoodsAdapter.onItemClickListener=
            BaseQuickAdapter.OnItemClickListener{adapter, _, position ->
                if (DoubleUtils.isFastDoubleClick()) {
                    return@OnItemClickListener
                }
                // Taps are ignored while the delete confirmation is on screen.
                if (alertView!=null&&(alertView as AlertView).isShowing)return@OnItemClickListener

                val goodsCollectionEntity = adapter.data[position] as GoodsCollectionEntity.ListBean
                val goodsId = goodsCollectionEntity.goodsId
                // Navigation needs merchantId, so a row without goodsIndexDTO is not opened.
                val goodsIndexDTO = goodsCollectionEntity.goodsIndexDTO ?: return@OnItemClickListener
                val merchantId = goodsIndexDTO.merchantId

                GoodsDetailActivity2.startGoodsDetailActivity(requireActivity(), goodsId, merchantId)
            }

        // The position and goodsId must be stored before the dialog shows, because the confirm
        // callback carries neither.
        collectionGoodsAdapter.onItemLongClickListener=
            BaseQuickAdapter.OnItemLongClickListener{adapter, view, position ->
                deletePosition=position
                val goodsCollectionEntity = adapter.data[position] as GoodsCollectionEntity.ListBean
                goodsId = goodsCollectionEntity.goodsId
                alertView?.show()
                return@OnItemLongClickListener false

            }

    }

    /**
     * Gives the first load of page 1.
     */
    override fun updateViews() {
        refresh()
    }
    private fun refresh(){
        pageNum=1
        merchantCollectionListApi()
    }
    private fun loadMore(){
        // pageNum is raised before the request and rolled back on failure, so a failed load-more
        // asks for that page again on the next attempt.
        pageNum++
        merchantCollectionListApi()
    }


    /**
     * pageSize 10 here must match the size check in the success handler that decides whether more
     * pages exist.
     */
    private fun merchantCollectionListApi(){
        val collageId = UserHelper.getInstance().getCollageId(requireContext())
        val params= HttpParams().apply {
            put("pageSize", "10")
            put("pageNum", "$pageNum")
            put("memberId", UserHelper.getInstance().getMemberId(requireContext()))  //用户ID
            put("schoolId", collageId)
        }
        EasyHttp.get("app/v2/goodsCollect/getList")
            .params(params)
            .execute(object : CustomCallBack<String>(requireActivity(),false) {
                // A failed later page steps pageNum back and marks load-more failed.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                    // A page-1 failure only stops the spinner. For example, pageNum 3 failing
                    // drops back to 2 and marks load-more failed.
                    if (pageNum > 1) {
                        pageNum--
                        collectionGoodsAdapter.loadMoreFail()
                    }
                }

                public override fun onPostSuccess(result: String) {
                    binding.swipeRefresh.setRefreshing(false)
                    // Only when checkResponseFlag yields non-null content is it parsed. Otherwise
                    // the list is left unchanged.
                    val flag= checkResponseFlag(result)
                    if(flag!=null) {

                        val gson = GsonBuilder().create()
                        goodsCollectionEntity = gson.fromJson(
                            flag,
                            GoodsCollectionEntity::class.java
                        )
                        val list = goodsCollectionEntity?.list


                        // Page 1 clears old rows first, so a refresh never mixes stale and new
                        // items. An empty or null list shows emptyView instead.
                        if (pageNum == 1) {
                            collectionGoodsAdapter.getData().clear()
                            if (list == null || list.isEmpty()) {
                                collectionGoodsAdapter.setEmptyView(emptyView)
                            } else {
                                collectionGoodsAdapter.setNewData(list)
                            }
                        } else {
                            // Later pages append. A null list adds nothing but still reaches the
                            // end-of-list check below.
                            if (list != null) {
                                collectionGoodsAdapter.addData(list)
                            }
                            collectionGoodsAdapter.notifyDataSetChanged()
                        }
                        // A short page counts as the last one: 7 items call loadMoreEnd(false).
                        // Exactly 10 items call loadMoreComplete, so another page is requested,
                        // and a following page of 0 items then ends loading.
                        if ((list?.size ?: 0) < 10) {
                            collectionGoodsAdapter.loadMoreEnd(false)
                        } else {
                            collectionGoodsAdapter.loadMoreComplete()
                        }
                    }
                }
            })
    }

    /**
     *  删除
     */
    private fun merchantCollectionDeleteApi(){
        // The path embeds the collageId and the long-pressed goodsId, giving
        // app/v2/goodsCollect/{collageId}/{goodsId}/delete.
        EasyHttp.delete("app/v2/goodsCollect/"+UserHelper.getInstance()
            .getCollageId(requireContext())+"/"+goodsId+"/delete")
            .execute(object : CustomCallBack<String>(
                requireActivity()
            ) {
                public override fun onPostSuccess(result: String) {
                        // The row is removed locally instead of refetching the list. Emptying the
                        // list this way brings back emptyView.
                        collectionGoodsAdapter.remove(deletePosition)
                    if (collectionGoodsAdapter.data.size == 0) {
                        collectionGoodsAdapter.setEmptyView(emptyView)
                    }
                }
            })
    }

    /**
     * Runs on the main thread because refresh touches views and the adapter through the request
     * callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantRefreshMainThread(event: MerchantCollectionEvent) {
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }
    /**
     * Only position 0, the single confirm entry, sends the delete. Any other position closes
     * without action.
     */
    override fun onItemClick(o: Any?, position: Int) {
        if (position == 0) {
            merchantCollectionDeleteApi()
        }
    }

    /**
     * Inflated without attaching, leaving attachment to the fragment's view handling.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CommonFragmentBaseRecyclerviewBinding {
        return CommonFragmentBaseRecyclerviewBinding.inflate(inflater,container,false)
    }

    override fun initInjector() {
    }
}
