/*
 * Binds one shopping-cart card per merchant, showing the merchant name, the goods total plus
 * packing fee, and either a checkout label or the shortfall to the merchant's minimum order, with
 * a nested ShopCarSubListAdapter list of that merchant's goods. Taps on delete and settle are
 * passed to listeners registered through the setters. A long press on a nested goods row opens a
 * confirm popup that calls deleteGoodsApi. After a successful delete it posts a ShopCarsEvent on
 * the EventBus instead of editing its own data, so its subscribers refresh the cart.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.ShopCarsEvent
import com.welvonia.beautifualschool.ui.home.entity.ShopCarEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp

import java.math.BigDecimal

import org.greenrobot.eventbus.EventBus

class ShopCarListAdapter(context: Context, data: MutableList<ShopCarEntity>) : BaseQuickAdapter<ShopCarEntity, BaseViewHolder>(R.layout.item_shop_car_list, data) {

    /**
     * Replaced on every convert call, so it holds only the nested adapter of the card bound most
     * recently.
     */
    private var shopCarSubListAdapter: ShopCarSubListAdapter? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null
    private var onSetItemSettlementListener: OnSetItemSettlementListener? = null
    private var onSetItemLongListener: OnSetItemLongListener? = null
    /**
     * Shared by all cards: each long press replaces it, and deleteGoodsApi dismisses whichever
     * popup is stored here when its request succeeds.
     */
    var centerAlertPopup: CenterAlertPopup? = null

    override fun convert(helper: BaseViewHolder, item: ShopCarEntity) {
        val lunchBoxAmount = item.lunchBoxAmount

        // setGone shows the packing-fee row only when the lunch box amount is non-zero, so "0"
        // hides it and "1.5" shows ¥ plus the formatted amount; a click on the tips view goes to
        // the adapter's child-click listener.
        helper.setGone(R.id.ll_packing_fee, !BigDecimalUtils.equal(BigDecimal(lunchBoxAmount), BigDecimal(0)))
                .setText(R.id.tv_packing_fee, "¥" + StrUtils.fullPayPrice(lunchBoxAmount))
                .addOnClickListener(R.id.tv_tips_packing_fee)


        val tv_shop_name = helper.getView<TextView>(R.id.tv_shop_name)
        val img_shop_car_delete = helper.getView<ImageView>(R.id.img_shop_car_delete)
        val rv_goods_sub = helper.getView<RecyclerView>(R.id.rv_goods_sub)
        val tv_paid_amount = helper.getView<TextView>(R.id.tv_paid_amount)
        val tv_cha_money = helper.getView<TextView>(R.id.tv_cha_money)
        val ll_cha_money = helper.getView<LinearLayout>(R.id.ll_cha_money)
        val tv_settlement = helper.getView<SuperTextView>(R.id.tv_settlement)
        tv_shop_name.text = item.merchantName
        // The sum of goods and packing fee is kept as a string: totalPrice 18.5 plus
        // lunchBoxAmount 1 gives 19.5, which is both displayed and compared with startPrice.
        val selectTotalPrice = BigDecimalUtils.add(item.totalPrice.toString(),item.lunchBoxAmount.toString())

        tv_paid_amount.text = "￥" + StrUtils.fullPayPrice(selectTotalPrice)
        // At or above the minimum, the shortfall row is hidden. Below it, for example 19.5 against
        // a startPrice of 20, the row shows 0.5 and the button text changes.
        if (BigDecimalUtils.greaterEqual(BigDecimal(selectTotalPrice), BigDecimal(item.startPrice))) {
            ll_cha_money.setVisibility(View.GONE)
            tv_settlement.text = "去结算"
        } else {
            ll_cha_money.setVisibility(View.VISIBLE)
            tv_cha_money.text = StrUtils.fullPayPrice(BigDecimalUtils.sub(item.startPrice.toString(), selectTotalPrice))
            tv_settlement.text = "去凑单"
        }
        // helper.layoutPosition is read at click time, so the listener gets the row's current
        // position even if rows have moved since binding.
        img_shop_car_delete.setOnClickListener {
            if (onSetItemDeleteListener != null) {
                onSetItemDeleteListener!!.setOnDeleteListener(item, helper.layoutPosition)
            }
        }


        tv_settlement.setOnClickListener {
            if (onSetItemSettlementListener != null) {
                onSetItemSettlementListener!!.setOnSettlementListener(item, helper.layoutPosition)
            }
        }
        // A null goods list becomes an empty one, and a fresh nested adapter is built on each bind
        // so a reused holder never shows another merchant's goods.
        val goodsSubLists = item.goodsList ?: emptyList()
        shopCarSubListAdapter = ShopCarSubListAdapter(goodsSubLists)
        rv_goods_sub.layoutManager = LinearLayoutManager(mContext)
        rv_goods_sub.adapter = shopCarSubListAdapter
        // The popup captures this card's merchantId and the pressed goods row. Confirming sends
        // the delete request, and cancelling does nothing.
        shopCarSubListAdapter!!.setOnItemLongClickListener { quickAdapter, view, position ->
            val childBean = quickAdapter.getItem(position) as CartBean.CartItemBean
            centerAlertPopup = CenterAlertPopup(mContext, "温馨提示", "确定删除该商品吗?", "取消", "确定", object : CenterAlertPopup.OnItemClickListener {
                override fun onConfirm() {
                    deleteGoodsApi(item.merchantId, childBean.goodsId, position)
                }

                override fun onCancel() {
                }
            })
            // Touches outside the popup, dragging and keyboard shifting are all turned off for the
            // confirm popup.
            XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .asCustom(centerAlertPopup as BasePopupView?)
                    .show()

            // Returning false reports the long press as not consumed.
            false // 返回false
        }

        tv_shop_name.setOnClickListener {
            val intent = Intent(mContext, ShopDetailActivity2::class.java).apply {
                putExtra("merchantId",item.merchantId)
            }
            mContext.startActivity(intent)
        }
    }

    /**
     * Sends an HTTP DELETE for one goods item of one merchant. The toast, the refresh event and
     * the popup dismiss all happen only when checkResponseFlag returns a non-null message.
     */
    fun deleteGoodsApi(merchantId: String, goodsId: String, position: Int) {
        val easyHttp = EasyHttp.delete("app/v1/orders/carts/merchant_id/" + merchantId + "/goods_id/" + goodsId)
        easyHttp.execute(object : CustomCallBack<String>(mContext) {
            override fun onPostSuccess(allData: String) {
                val str = checkResponseFlag(allData)
                if (str != null) {
                    AppUtil.showToastMessage(str)
                    EventBus.getDefault().post(ShopCarsEvent("刷新购物车"))
                    centerAlertPopup?.dismiss()
                }
            }
        })
    }

    /**
     * Each setter keeps a single listener and replaces any previous one; a tap while no listener
     * is set is ignored.
     */
    fun setOnItemDeleteListener(onItemDeleteListener: OnSetItemDeleteListener) {
        onSetItemDeleteListener = onItemDeleteListener
    }

    fun setOnItemSettlementListener(onItemSettlementListener: OnSetItemSettlementListener) {
        onSetItemSettlementListener = onItemSettlementListener
    }

    fun setOnItemLongListener(onSetItemLongListener: OnSetItemLongListener) {
        this.onSetItemLongListener = onSetItemLongListener
    }

    interface OnSetItemDeleteListener {
        fun setOnDeleteListener(shopCarEntity: ShopCarEntity, position: Int)
    }

    interface OnSetItemSettlementListener {
        fun setOnSettlementListener(shopCarEntity: ShopCarEntity, position: Int)
    }

    interface OnSetItemLongListener {
        fun setOnItemSetLongListener(shopCarEntity: ShopCarEntity, position: Int)
    }
}
