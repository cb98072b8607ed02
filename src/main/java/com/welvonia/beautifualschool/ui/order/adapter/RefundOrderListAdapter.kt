/*
 * Binds each product order to a list row, choosing the status text, action buttons and rider card
 * from the refund fields when a refundId is present and from orderState otherwise, and switching
 * between delivery and self-pickup headers. convert fills the row, builds the goods image grid
 * from the listimg field that getPicUrl writes just before, and wires click handlers. The two
 * action buttons route by the order state captured at bind time: pay goes to the listener set
 * through setOnItemPaidListener, evaluate opens EvaluateActivity, and delete or cancel go through
 * dialogHandle, which asks for confirmation in an AlertView before calling HandleOrderStatus.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity
import com.welvonia.beautifualschool.ui.order.EvaluateActivity
import com.welvonia.beautifualschool.ui.order.HandleOrderStatus
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.DividerGridItemDecoration
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener

/**
 * 退款订单的适配器
 */
class RefundOrderListAdapter(data: List<ProductOrderEntity.ListBean>) : BaseQuickAdapter<ProductOrderEntity.ListBean, BaseViewHolder>(R.layout.item_order_list, data) {
    /**
     * Image URLs of the row being bound; getPicUrl overwrites it on every convert and the grid
     * adapter is built from it right after, so it only holds the latest bound row's list.
     */
    private var listimg: List<String>? = null
    /**
     * One instance shared by all rows; only dialogHandle uses it, to send the delete and cancel
     * requests.
     */
    private val handleOrderStatus = HandleOrderStatus()
    /**
     * One decoration shared by all rows, created on first bind. Rows are recycled, so convert
     * removes it before adding it again to a RecyclerView.
     */
    private var dividerGridItemDecoration: DividerGridItemDecoration? = null
    /**
     * Null until setOnItemPaidListener is called; the pay tap uses a safe call, so it does nothing
     * while unset.
     */
    private var onSetItemPaidListener: OnSetItemPaidListener? = null

    /**
     * Runs on every bind of a recycled row, so a view keeps whatever an earlier bind set unless
     * the branch taken below sets it again.
     */
    override fun convert(helper: BaseViewHolder, item: ProductOrderEntity.ListBean) {

        val tv_store_name = helper.getView<TextView>(R.id.tv_store_name)
        val tv_order_status = helper.getView<TextView>(R.id.tv_order_status)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val card_view = helper.getView<CardView>(R.id.card_view)
        val tv_rider_status = helper.getView<TextView>(R.id.tv_rider_status)
        val tv_rider_receiver_status = helper.getView<TextView>(R.id.tv_rider_receiver_status)
        val img_order_phone = helper.getView<ImageView>(R.id.img_order_phone)
        val rv_order_pic = helper.getView<RecyclerView>(R.id.rv_order_pic)
        val tv_good_price = helper.getView<TextView>(R.id.tv_good_price)   // 实际应付的
        val tv_good_count = helper.getView<TextView>(R.id.tv_good_count)   // 总商品的数量和

        val tv_status_1 = helper.getView<SuperTextView>(R.id.tv_status_1)
        val tv_status_2 = helper.getView<SuperTextView>(R.id.tv_status_2)

        val ll_top = helper.getView<LinearLayout>(R.id.ll_top)
        val ll_ziti = helper.getView<LinearLayout>(R.id.ll_ziti)
        val tv_store_name2 = helper.getView<TextView>(R.id.tv_store_name2)
        val tv_merchant_phone2 = helper.getView<TextView>(R.id.tv_merchant_phone2)
        val tv_store_address2 = helper.getView<TextView>(R.id.tv_store_address2)
        val tv_ziti_time2 = helper.getView<TextView>(R.id.tv_ziti_time2)

        // Listeners are set again on each bind so they capture the current item; a null
        // merchantPhone makes the tap do nothing.
        tv_merchant_phone2.setOnClickListener {
            val merchantPhone = item.merchantPhone
            if (merchantPhone == null) {
                return@setOnClickListener
            }
            AppUtil.callPhone(mContext, merchantPhone, merchantPhone)
        }

        tv_store_name.text = item.merchantName
        tv_time.text = item.orderTime
        val riderName = item.riderName
        tv_good_price.text = "￥" + item.actualAmount
        // Adds up goodsNumber over goodsList, with a null list counting as 0; for example, goods
        // with 2 and 3 pieces give "共5件".
        var number = 0
        val goodsListForAmount = item.goodsList
        if (goodsListForAmount != null) {
            for (bean in goodsListForAmount) {
                number += bean.goodsNumber
            }
        }
        tv_good_count.text = "共" + number + "件"

        val orderStatus = item.orderState
        val refundId = item.refundId
        val refundStatus = item.refundStatus   //Refunding 退款中  Success 退款成功  Faied 退款失败
        // A non-empty refundId takes priority over orderState: both action buttons and the rider
        // card are hidden and only the status text changes. A refundStatus other than the three
        // listed leaves the status text unchanged.
        if (!TextUtils.isEmpty(refundId)) {  //说明进入退款状态了
            tv_status_1.visibility = View.GONE
            tv_status_2.visibility = View.GONE
            card_view.visibility = View.GONE
            when (refundStatus) {
                "Refunding" -> {
                    tv_order_status.text = "退款中"
                }
                "Success" -> {
                    tv_order_status.text = "退款成功"
                }
                "Faied" -> {
                    tv_order_status.text = "退款失败"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.visibility = View.GONE
                }
            }
        } else {
            // Labels and visibility set here must match the states handled by the click listeners
            // below; for example, "Paying" shows "去支付" on tv_status_1, which the listener sends to
            // the paid listener. A state not listed here changes none of these views.
            when (orderStatus) {
                "Paying", "Init" -> {
                    tv_order_status.text = "未支付"
                    tv_status_1.text = "去支付"
                    tv_status_1.visibility = View.VISIBLE
                    tv_status_2.visibility = View.VISIBLE
                    tv_status_2.text = "取消订单"
                    card_view.visibility = View.GONE
                }
                "Payed" -> {
                    // A paid order can still be cancelled: tv_status_2 is routed to cancel for
                    // "Payed", and the rider card shows a waiting text without rider details.
                    tv_order_status.text = "已支付"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.text = "取消订单"
                    tv_status_2.visibility = View.VISIBLE
                    card_view.visibility = View.VISIBLE
                    tv_rider_status.text = "等待商家接单"
                    tv_rider_receiver_status.visibility = View.GONE
                    img_order_phone.visibility = View.GONE
                }
                "MerchantGet" -> {
                    tv_order_status.text = "商家已接单"
                    tv_status_1.text = "确认送到"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.visibility = View.GONE
                    card_view.visibility = View.VISIBLE
                    // Self-pickup orders show a pick-up prompt in place of the rider-waiting text.
                    tv_rider_status.text = if (item.shippingType == "SELF_GET") "尽早自提" else "等待配送员接单"
                    tv_rider_receiver_status.visibility = View.GONE
                    img_order_phone.visibility = View.GONE
                }
                "MerchantReject" -> {
                    tv_order_status.text = "商家已拒单"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.visibility = View.VISIBLE
                    tv_status_2.text = "删除订单"
                    card_view.visibility = View.GONE
                }
                "Grab" -> {
                    // tv_status_1 gets a label but stays hidden; the rider card shows the rider
                    // name and the phone icon that dials riderPhone.
                    tv_order_status.text = "配送员已抢单"
                    tv_status_1.text = "确认送到"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.visibility = View.GONE
                    card_view.visibility = View.VISIBLE
                    tv_rider_status.text = "配送员前往商家取货"
                    tv_rider_receiver_status.text = "开始为你配送,配送员: $riderName"
                    tv_rider_receiver_status.visibility = View.VISIBLE
                    img_order_phone.visibility = View.VISIBLE
                }
                "Delivery" -> {
                    // Only the evaluate button shows; self-pickup orders hide the rider card
                    // because no rider took part.
                    tv_order_status.text = "已完成"
                    tv_status_1.text = "去评价"
                    tv_status_1.visibility = View.VISIBLE
                    tv_status_2.visibility = View.GONE
                    when (item.shippingType) {
                        "SELF_GET" -> card_view.visibility = View.GONE
                        else -> {
                            card_view.visibility = View.VISIBLE
                            tv_rider_status.text = "配送员已送到"
                            tv_rider_receiver_status.text = "配送员:$riderName"
                            tv_rider_receiver_status.visibility = View.VISIBLE
                            img_order_phone.visibility = View.VISIBLE
                        }
                    }
                }
                "Appraise" -> {
                    tv_order_status.text = "已评价"
                    tv_status_1.text = "查看评价"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.visibility = View.VISIBLE
                    tv_status_2.text = "删除订单"
                    when (item.shippingType) {
                        "SELF_GET" -> card_view.visibility = View.GONE
                        else -> {
                            card_view.visibility = View.VISIBLE
                            tv_rider_status.text = "配送员已送到"
                            tv_rider_receiver_status.text = "配送员:$riderName"
                            tv_rider_receiver_status.visibility = View.VISIBLE
                            img_order_phone.visibility = View.VISIBLE
                        }
                    }
                }
                "Cancel" -> {
                    tv_order_status.text = "已取消"
                    tv_status_1.visibility = View.GONE
                    tv_status_2.text = "删除订单"
                    tv_status_2.visibility = View.VISIBLE
                    card_view.visibility = View.GONE
                }
            }
        }

        // Chosen from shippingType alone, independent of the status branches above: self-pickup
        // hides ll_top and fills ll_ziti with store name, address and pickup time.
        if (item.shippingType == "SELF_GET") {       //自取的商品
            ll_top.visibility = View.GONE
            ll_ziti.visibility = View.VISIBLE
            tv_store_name2.text = item.merchantName
            tv_store_address2.text = item.merchantAddress
            tv_ziti_time2.text = item.selfTakeTime
        } else {
            ll_top.visibility = View.VISIBLE
            ll_ziti.visibility = View.GONE
        }

        val goodsListForPic = item.goodsList
        // A null goods list becomes empty, so the grid shows no images.
        getPicUrl(goodsListForPic ?: emptyList())
        val adapter = SingleImageAdapter(listimg)
        // Images are laid out four per row.
        rv_order_pic.layoutManager = GridLayoutManager(mContext, 4)
        if (dividerGridItemDecoration != null) {
            // The decoration is removed before it is added on every bind, so it is present once.
            rv_order_pic.removeItemDecoration(dividerGridItemDecoration!!)
            rv_order_pic.addItemDecoration(dividerGridItemDecoration!!)
        } else {
            // Created once with the context of the first bind, then reused for every later row.
            dividerGridItemDecoration = DividerGridItemDecoration(mContext, 6f,
                    R.drawable.shape_recyclerview_grid_divider_decoration_commen)
            rv_order_pic.addItemDecoration(dividerGridItemDecoration!!)
        }
        rv_order_pic.adapter = adapter
        // Opens the image pager at the tapped position, using the tapped view's size; nothing
        // happens when the list is empty.
        adapter.setOnItemClickListener { adapter, view, position ->
            val imageSize = ImagePagerUtilActivity.ImageSize(view.width, view.height)
            if (adapter.data != null && adapter.data.isNotEmpty()) {
                ImagePagerUtilActivity.startImagePagerActivity(mContext, adapter.data, position, imageSize)
            }
        }

        // Routes by orderStatus captured at bind time, not by refundStatus; in the refund state
        // both buttons are hidden. For "MerchantGet" and "Grab" it only shows a toast.
        tv_status_1.setOnClickListener {
            when (orderStatus) {
                "MerchantGet", "Grab" -> {       //确认送达
                    AppUtil.showToastMessage("确认送达")
                }
                "Paying", "Init" -> {          //去支付
                    // helper.adapterPosition is read at tap time, so it reflects the row's current
                    // position rather than the one it had when bound.
                    onSetItemPaidListener?.setOnPaidListener(item, helper.adapterPosition)
                }
                "Delivery" -> {                //去评价
                    val intent = Intent(mContext, EvaluateActivity::class.java)
                    intent.putExtra("orderId", item.orderId)
                    intent.putExtra("isDetail", false)
                    intent.putExtra("merchantName", item.merchantName)
                    intent.putExtra("merchantLogo", item.merchantLogo)
                    mContext.startActivity(intent)
                }
            }
        }
        // Delete is offered for rejected, appraised and cancelled orders; cancel is offered for
        // unpaid and paid ones.
        tv_status_2.setOnClickListener {
            when (orderStatus) {
                "MerchantReject", "Appraise", "Cancel" -> {     //删除订单
                    dialogHandle("删除订单", "确定删除订单吗?", item.orderId, "delete")
                }
                "Paying", "Init", "Payed" -> {                    //取消订单
                    dialogHandle("取消订单", "确定取消订单吗?", item.orderId, "cancel")
                }
            }
        }

        img_order_phone.setOnClickListener {
            // An empty or null riderPhone shows a toast instead of dialing; the null fallback to
            // "" only matters if the value changes between the check and the read.
            if (!TextUtils.isEmpty(item.riderPhone)) {
                val riderPhone = item.riderPhone
                AppUtil.callPhone(mContext, "确定拨打电话配送员电话吗?", if (riderPhone == null) "" else riderPhone)
            } else {
                AppUtil.showToastMessage("配送员电话为空")
            }
        }
    }

    /**
     * Does nothing when orderId is null. Otherwise it shows a cancellable dialog whose only
     * confirm button, "确定", is index 0 of the button array; on that button, type "delete" calls
     * deleteOrderApi on app/v1/orders/{orderId}, and type "cancel" calls closeOrderApi on that
     * path plus /cancel. Any other type sends nothing.
     */
    private fun dialogHandle(title: String, content: String, orderId: String?, type: String) {
        if (orderId == null)
            return
        AlertView(title, content, "取消", arrayOf("确定"), null, mContext, AlertView.Style.Alert, object : com.welvonia.beautifualschool.view.aleretview.OnItemClickListener {
            override fun onItemClick(o: Any?, position: Int) {
                if (position == 0) {
                    if (type == "delete") {
                        handleOrderStatus.deleteOrderApi(mContext, "app/v1/orders/$orderId", 9)
                    } else if (type == "cancel") {
                        handleOrderStatus.closeOrderApi(mContext, "app/v1/orders/$orderId/cancel", 6)
                    }
                }
            }
        }).setCancelable(true).show()
    }

    /**
     * Maps each goods entry to its logoUrl, turning null into "" so image positions stay aligned
     * with goods positions, and stops once 9999 entries are collected. The result goes into
     * listimg instead of being returned.
     */
    private fun getPicUrl(goodsListBean: List<ProductOrderEntity.ListBean.GoodsListBean>) {
        val list = arrayListOf<String>()
        for (index in goodsListBean.indices) {
            val logoUrl = goodsListBean[index].logoUrl ?: ""
            list.add(logoUrl)
            if (list.size >= 9999) break
        }
        listimg = list
    }


    /**
     * Replaces any listener set before; the pay tap reads this field when tapped, so a listener
     * set after binding still takes effect.
     */
    fun setOnItemPaidListener(onSetItemPaidListener: OnSetItemPaidListener) {
        this.onSetItemPaidListener = onSetItemPaidListener
    }

    /**
     * Callback for the pay button, given the tapped order and its adapter position at tap time.
     */
    interface OnSetItemPaidListener {
        fun setOnPaidListener(listBean: ProductOrderEntity.ListBean, position: Int)
    }

}
