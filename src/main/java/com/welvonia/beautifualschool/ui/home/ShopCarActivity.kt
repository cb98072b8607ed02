/*
 * Shows the user's cart, grouped by merchant, and lets them clear it, remove one merchant's goods
 * or settle with one merchant. The list reloads from the server on every onResume, on
 * pull-to-refresh and on each ShopCarsEvent. Both kinds of deletion share one confirmation popup,
 * with this activity as its listener, and onConfirm reads isCleanAllShopCar to pick the request.
 * Settling starts the order screen for a result, and an OK result closes the cart. EventBus
 * registration in initViews is paired with unregistering in onDestroy.
 */
package com.welvonia.beautifualschool.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.CommonActivityBaseRecyclerviewBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.ShopCarsEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.home.adapter.ShopCarListAdapter
import com.welvonia.beautifualschool.ui.home.entity.ShopCarEntity
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity
import com.welvonia.beautifualschool.ui.shop.PackedPriceActivity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.view.MyLinearLayoutManager
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// 首页 --> 购物车
class ShopCarActivity : BaseActivityKt<CommonActivityBaseRecyclerviewBinding>()
        , CenterAlertPopup.OnItemClickListener {

    /**
     * Backing list handed to the adapter; cartsAllApi refills it in place rather than replacing
     * it.
     */
    internal val shopCarEntities: ArrayList<ShopCarEntity> = arrayListOf()
    internal lateinit var shopCarListAdapter: ShopCarListAdapter
    internal var centerAlertPopup: CenterAlertPopup? = null
    internal lateinit var emptyView: View
    /**
     * Adapter position captured when the delete button is tapped; deleteCartsApi removes this row
     * locally once the server confirms.
     */
    private var deletePosition: Int = 0
    /**
     * Set to true by the toolbar clear action and to false by a row delete, so onConfirm knows
     * which request to send.
     */
    private var isCleanAllShopCar: Boolean = false
    /**
     * Merchant picked for deletion; onConfirm reads its merchantId.
     */
    private var mShopCarEntity: ShopCarEntity? = null


    companion object {
        /**
         * Request code for the order screen; onActivityResult closes this page only for this code
         * together with RESULT_OK.
         */
        private const val FINISH_PAGE = 0x112
    }

    override fun initInjector() {
    }

    override fun createBinding(): CommonActivityBaseRecyclerviewBinding {
        return CommonActivityBaseRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        mToolbarTitle?.text = getString(R.string.home_shop_car)
        mToolbarSubTitle?.text = getString(R.string.home_shop_car_all_clean)
        mToolbarSubTitle?.setOnClickListener(View.OnClickListener {
            onToolbarSubtitleClick()
        })
        // Must match the unregister in onDestroy, or events would reach a destroyed activity.
        EventBus.getDefault().register(this)
        // Inflated once with no parent and reused as the adapter's empty view after loads and
        // deletes.
        emptyView = layoutInflater.inflate(R.layout.include_empty_view, null, false)
        // Builds the lateinit adapter, which refresh() and the click handlers use, so it must run
        // before any load.
        initData()
    }


    private fun onToolbarSubtitleClick() {
        // An empty or missing list gets a toast instead of a popup.
        if (shopCarListAdapter.data != null) {
            if (shopCarListAdapter.data.size != 0) {
                isCleanAllShopCar = true
                centerAlertPopup = CenterAlertPopup(this, "清空购物车", "确定清空购物车吗?", "取消",
                        "确定", this)
                XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false)
                        .dismissOnTouchOutside(false).asCustom(centerAlertPopup).show()
            } else {
                AppUtil.showToastMessage("购物车为空")
            }
        } else {
            AppUtil.showToastMessage("购物车为空")
        }
    }

    /**
     * 弹框确定按钮
     */
    override fun onConfirm() {
        if (isCleanAllShopCar) {
            deleteAllCartsApi()
        } else {
            // An empty merchant id is sent if no row has been chosen.
            val merchantId = mShopCarEntity?.merchantId ?: ""
            deleteCartsApi(merchantId, deletePosition)
        }
    }

    /**
     * 弹框取消按钮
     */
    override fun onCancel() {

    }

    override fun updateViews() {
    }

    private fun initData() {
        // The adapter wraps shopCarEntities, so refilling that list and calling setNewData updates
        // the rows.
        shopCarListAdapter = ShopCarListAdapter(this, shopCarEntities)
        binding.rv.layoutManager = MyLinearLayoutManager(this)
        binding.rv.adapter = shopCarListAdapter
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // The spinner shows at start and stops when the list request succeeds or fails.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Only the packing-fee tip is handled, and it opens that merchant's packing-price page;
        // other child clicks are ignored.
        shopCarListAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val entity: ShopCarEntity = shopCarListAdapter.getItem(position) as ShopCarEntity
            if (view.id == R.id.tv_tips_packing_fee) {
                PackedPriceActivity.startPackedPriceActivity(this@ShopCarActivity, entity.merchantId
                        ?: "")
            }
        })
        // 删除 单家商铺
        shopCarListAdapter.setOnItemDeleteListener(object : ShopCarListAdapter.OnSetItemDeleteListener {
            // Stores the target before the popup appears, because the request is sent later from
            // onConfirm.
            override fun setOnDeleteListener(shopCarEntity: ShopCarEntity, position: Int) {
                isCleanAllShopCar = false
                mShopCarEntity = shopCarEntity
                deletePosition = position
                centerAlertPopup = CenterAlertPopup(this@ShopCarActivity, "删除商家商品", "确定删除该商家商品吗?", "取消",
                        "确定", this@ShopCarActivity)
                XPopup.Builder(this@ShopCarActivity).moveUpToKeyboard(false)
                        .dismissOnTouchOutside(false).enableDrag(false).asCustom(centerAlertPopup).show()
            }
        })

        // 结算
        shopCarListAdapter.setOnItemSettlementListener(object : ShopCarListAdapter.OnSetItemSettlementListener {
            override fun setOnSettlementListener(shopCarEntity: ShopCarEntity, position: Int) {
                // 当前订单金额
                val totalPrice = BigDecimalUtils.add(shopCarEntity.totalPrice.toString()
                        , shopCarEntity.lunchBoxAmount.toString())
                // 起送金额
                val startPrice = shopCarEntity.startPrice
                if (BigDecimalUtils.greaterEqual(BigDecimal(totalPrice), BigDecimal(startPrice
                                ?: "0"))) {
                    // 达到起送金额
                    if (shopCarEntity.goodsList == null || shopCarEntity.goodsList!!.isEmpty()) {
                        return
                    } else {
                        // Started for a result so that a placed order can close the cart through
                        // onActivityResult.
                        startActivityForResult(Intent(this@ShopCarActivity, CommitOrderActivity::class.java)
                                .putExtra("merchantId", shopCarEntity.merchantId), FINISH_PAGE)
                    }
                } else {
                    // 小于起送金额
                    startActivity(Intent(this@ShopCarActivity, ShopDetailActivity2::class.java)
                            .putExtra("merchantId", shopCarEntity.merchantId))
                }
            }

        })


    }

    private fun refresh() {
        cartsAllApi()
    }

    /**
     * 购物车 列表
     */
    private fun cartsAllApi() {
        // Loads every cart for the school id stored in UserHelper.
        EasyHttp.get("app/v2/orders/carts/all/${UserHelper.getInstance().getCollageId(this)}")
                .execute(object : CustomCallBack<String>(this@ShopCarActivity, false) {
                    // A failed request stops the spinner.
                    override fun onPostError(message: String) {
                        super.onPostError(message)
                        binding.swipeRefresh.isRefreshing = false
                    }

                    override fun onPostSuccess(s: String) {
                        binding.swipeRefresh.isRefreshing = false
                        // checkResponseFlag yields the payload, or null; a null result leaves the
                        // current list untouched.
                        val data: String? = checkResponseFlag(s)
                        binding.swipeRefresh.isRefreshing = false
                        if (data != null) {
                            shopCarListAdapter.data.clear()
                            // The payload is parsed as a JSON array of ShopCarEntity.
                            val list: List<ShopCarEntity> = Gson().fromJson(data,
                                    object : TypeToken<List<ShopCarEntity>>() {}.type)
                            shopCarEntities.clear()
                            shopCarEntities.addAll(list)
                            shopCarListAdapter.setNewData(shopCarEntities)
                            // The empty view is attached only when the server returns no carts.
                            if (shopCarEntities.isEmpty()) {
                                shopCarListAdapter.emptyView = emptyView
                            }
                        }
                    }
                })

    }


    /**
     * 删除购物车
     */
    private fun deleteCartsApi(merchantId: String, position: Int) {
        // Deletes the carts for one merchant in the current school.
        EasyHttp.delete("app/v2/orders/carts/school_id/${UserHelper.getInstance().getCollageId(this)}" +
                "/merchant_id/${merchantId}")
                .execute(object : CustomCallBack<String>(this@ShopCarActivity) {
                    override fun onPostSuccess(s: String) {
                        // The non-null string returned on success is shown as the toast text.
                        val msg = checkResponseFlag(s)// 友好提示 操作成功
                        if (msg != null) {
                            centerAlertPopup?.dismiss()
                            AppUtil.showToastMessage(msg)
                            // Removes the row locally at the position captured on tap instead of
                            // reloading the list.
                            shopCarListAdapter.remove(position)
                            shopCarListAdapter.notifyDataSetChanged()
                            // Shows the empty view once the last merchant is gone.
                            if (shopCarListAdapter.data.size == 0) {
                                shopCarListAdapter.emptyView = emptyView
                            }
                        }
                    }
                })
    }

    /**
     * 一键清空 购物车
     */
    private fun deleteAllCartsApi() {
        // Deletes every cart for the current school in a single request.
        EasyHttp.delete("app/v2/orders/carts/all/${UserHelper.getInstance().getCollageId(this)}")
                .execute(object : CustomCallBack<String>(this@ShopCarActivity) {
                    override fun onPostSuccess(s: String) {
                        val msg = checkResponseFlag(s)
                        if (msg != null) {
                            centerAlertPopup?.dismiss()
                            AppUtil.showToastMessage(msg)
                            // Gives the adapter a new empty list; shopCarEntities keeps its old
                            // contents until the next load refills it.
                            shopCarListAdapter.setNewData(ArrayList<ShopCarEntity>())
                            shopCarListAdapter.emptyView = emptyView
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as backing out of the order screen, leaves the cart open;
        // onResume reloads it.
        if (resultCode == Activity.RESULT_OK && requestCode == FINISH_PAGE) {
            finish()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads each time the screen becomes visible, so the cart is current after returning
        // from the order or merchant screens.
        refresh()
    }

    /**
     * Delivered on the main thread, so refresh() can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShopCarsEvent) {
        refresh()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this)
    }


}
