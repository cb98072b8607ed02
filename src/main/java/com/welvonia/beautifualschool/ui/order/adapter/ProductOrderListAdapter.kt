/*
 * Binds one product order per row of a list, turning each order's state, shipping type and flags
 * into visible labels, action buttons and click handlers. The convert method runs for each bound
 * row: a state switch sets the status text and which buttons show, the shipping-type checks choose
 * between the pickup block and the delivery cards, and the later flag checks can override those
 * choices. Button taps open activities, dial phones, call the once-more-order endpoint, or go
 * through dialogHandle, which confirms before cancelling or deleting via HandleOrderStatus. The
 * pop field carries the open confirm popup from dialogHandle to its confirm callback, and payment
 * taps are handed to a listener the host must register first.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity
import com.welvonia.beautifualschool.ui.order.EvaluateActivity
import com.welvonia.beautifualschool.ui.order.HandleOrderStatus
import com.welvonia.beautifualschool.ui.order.OrderComplaintActivity
import com.welvonia.beautifualschool.ui.order.OrderComplaintDetailActivity
import com.welvonia.beautifualschool.ui.order.PayForAnotherActivity
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.OrderMorePopupView
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import java.io.Serializable

/**
 * Row layout is item_order_list, and the data list passed in is the adapter's backing list, so
 * positions given to the paid listener index into it.
 */
class ProductOrderListAdapter(data: List<ProductOrderEntity.ListBean>) : BaseQuickAdapter<ProductOrderEntity.ListBean, BaseViewHolder>(R.layout.item_order_list, data) {
    private var listimg: List<String>? = null
    /**
     * Stays null until setOnItemPaidListener is called; until then, tapping the pay button on an
     * unpaid order does nothing.
     */
    private var onSetItemPaidListener: OnSetItemPaidListener? = null
   /**
    * Holds the popup most recently built by dialogHandle; its confirm callback dismisses whatever
    * this field refers to at that moment.
    */
   var pop: CenterAlertPopup?=null

    /**
     * 处理订单状态
     */
    val handleOrderStatus = HandleOrderStatus()

    /**
     * Called for every bind of a recycled row, so every click listener is set again here and
     * captures this item. A view left untouched by the current branches keeps whatever an earlier
     * bound order gave it.
     */
    override fun convert(helper: BaseViewHolder, item: ProductOrderEntity.ListBean) {
        val tvStoreName = helper.getView<TextView>(R.id.tv_store_name)
        val ivStorePhone = helper.getView<ImageView>(R.id.tv_store_phone)
        val tvOrderStatusSelf = helper.getView<TextView>(R.id.tv_order_status_self)
        val tvOrderStatus = helper.getView<TextView>(R.id.tv_order_status)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val cardView = helper.getView<CardView>(R.id.card_view)
        val llZitiState = helper.getView<LinearLayout>(R.id.ll_ziti_state)
        val llZitiAddress = helper.getView<LinearLayout>(R.id.ll_ziti_address)
        val tvRiderStatus = helper.getView<TextView>(R.id.tv_rider_status)
        val tvRiderReceiverStatus = helper.getView<TextView>(R.id.tv_rider_receiver_status)
        val imgOrderPhone = helper.getView<ImageView>(R.id.img_order_phone)
        val rvOrderPic = helper.getView<RecyclerView>(R.id.rv_order_pic)
        val tvGoodPrice = helper.getView<TextView>(R.id.tv_good_price)
        val tvGoodCount = helper.getView<TextView>(R.id.tv_good_count)
        val tvStatus1 = helper.getView<SuperTextView>(R.id.tv_status_1)
        //去支付
        val tvStatus2 = helper.getView<SuperTextView>(R.id.tv_status_2)
        //取消订单
        val tvPayForAnother = helper.getView<SuperTextView>(R.id.tv_pay_for_another)
        //帮他人支付
        val tvOrderAgain = helper.getView<SuperTextView>(R.id.tv_order_again)
        //再来一单
        val llTop = helper.getView<LinearLayout>(R.id.ll_top)
        //自提以外都显示
        val llZiti = helper.getView<LinearLayout>(R.id.ll_ziti)
        //自提
        val tvStoreName2 = helper.getView<TextView>(R.id.tv_store_name2)
        //自提
        val tvMerchantPhone2 = helper.getView<TextView>(R.id.tv_merchant_phone2)
        //自提
        val tvStoreAddress2 = helper.getView<TextView>(R.id.tv_store_address2)
        //自提
        val tvZitiTime2 = helper.getView<TextView>(R.id.tv_ziti_time2)
        // Pickup-block phone: taps do nothing when merchantPhone is null, and the number itself is
        // passed as the prompt text.
        tvMerchantPhone2.setOnClickListener {
            //自提商家电话
            val merchantPhone = item.merchantPhone ?: return@setOnClickListener
            AppUtil.callPhone(mContext, merchantPhone, merchantPhone)
        }
        // Reserved orders (reserveFlag "Y") get the filled rounded background; every other value,
        // including null, gets the outlined one.
        helper.setBackgroundRes(R.id.ll_state, if (item.reserveFlag.equals("Y")) R.drawable.shape_ffeded_8dp_corner else R.drawable.shape_stroke_eee_8dp_corner)
                .setText(R.id.tv_taker_time_ziti, item.estimatedTime + "自提")
                .setText(R.id.tv_appointment_time, item.estimatedTime)
        tvStoreName.text = item.merchantName
        tvTime.text = item.orderTime
        var deliveryName = item.riderName  //配送员姓名
        // The amount is shown as the entity gives it, with no rounding or formatting.
        tvGoodPrice.text = "￥" + item.actualAmount
        val goodsList = item.goodsList
        // Adds goodsNumber over all goods lines, e.g. lines of 2 and 3 give "共5件"; a null goods
        // list gives "共0件".
        var goodCount = 0
        for (goodsListBean in goodsList ?: emptyList()) {
            goodCount += goodsListBean.goodsNumber
        }
        tvGoodCount.text = "共" + goodCount + "件"
        val orderState = item.orderState
        // Sets status text and button visibility per state. An orderState matching no branch
        // changes none of these views, so they keep what a previously bound row left.
        when (orderState) {
            "MerchantGet" -> { //商家已接单
                tvOrderStatus.text = "商家已接单"
                tvStatus1.text = "确认送到"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvStatus2.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
                llZitiState.visibility = View.VISIBLE
                llZitiAddress.visibility = View.VISIBLE
                // Pickup orders are told to collect soon; every other shipping type waits for a
                // rider.
                tvRiderStatus.text = if (item.shippingType.equals("SELF_GET")) "尽早自提" else "等待配送员接单"
                tvRiderReceiverStatus.visibility = View.GONE
                imgOrderPhone.visibility = View.GONE
            }
            "Paying", "Init" -> { //未支付
                tvOrderStatus.text = "未支付"
                tvStatus1.text = "去支付"
                // The pay-for-another button appears only when indentOrderFlag is exactly "1".
                tvPayForAnother.visibility = if (item.indentOrderFlag.equals("1")) View.VISIBLE else View.GONE
                tvStatus1.visibility = View.VISIBLE
                tvStatus2.visibility = View.VISIBLE
                tvOrderAgain.visibility = View.GONE
                tvStatus2.text = "取消订单"
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
            "MerchantReject" -> { //商家已拒单
                tvOrderStatus.text = "商家已拒单"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvStatus2.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.text = "删除订单"
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
            "Refunded" -> { //退款成功
                tvOrderStatus.text = "退款成功"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
            "Grab" -> { //配送员已抢单
                tvOrderStatus.text = "配送员已抢单"
                tvStatus1.text = "确认送到"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvStatus2.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
                llZitiState.visibility = View.VISIBLE
                llZitiAddress.visibility = View.VISIBLE
                tvRiderStatus.text = "配送员前往商家取货"
                // riderName is concatenated as is, so the line shows whatever value the entity
                // holds for it.
                tvRiderReceiverStatus.text = "开始为你配送,配送员: " + deliveryName
                tvRiderReceiverStatus.visibility = View.VISIBLE
                imgOrderPhone.visibility = View.VISIBLE
            }
            "Payed" -> { //已支付(等待商家接单)
                tvOrderStatus.text = "已支付"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvStatus2.text = "取消订单"
                tvStatus2.visibility = View.VISIBLE
                tvOrderAgain.visibility = View.VISIBLE
                cardView.visibility = View.VISIBLE
                llZitiState.visibility = View.VISIBLE
                llZitiAddress.visibility = View.VISIBLE
                tvRiderStatus.text = "等待商家接单"
                tvRiderReceiverStatus.visibility = View.GONE
                imgOrderPhone.visibility = View.GONE
            }
            "RefundFailed" -> { //退款失败
                tvOrderStatus.text = "退款失败"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
            "Delivery" -> { //已完成
                tvOrderStatus.text = "已完成"
                tvStatus1.text = "去评价"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.VISIBLE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                // Completed pickup orders hide all delivery panels; other completed orders show
                // the rider as delivered, with the call icon.
                if (item.shippingType == "SELF_GET") {
                    cardView.visibility = View.GONE
                    llZitiState.visibility = View.GONE
                    llZitiAddress.visibility = View.GONE
                } else {
                    cardView.visibility = View.VISIBLE
                    llZitiState.visibility = View.GONE
                    llZitiAddress.visibility = View.GONE
                    tvRiderStatus.text = "配送员已送到"
                    tvRiderReceiverStatus.text = "配送员:" + deliveryName
                    tvRiderReceiverStatus.visibility = View.VISIBLE
                    imgOrderPhone.visibility = View.VISIBLE
                }
            }
            "Appraise" -> { //已评价
                tvOrderStatus.text = "已评价"
                tvStatus1.text = "查看评价"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                tvStatus2.text = "删除订单"
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
                if (item.shippingType == "SELF_GET") {
                    cardView.visibility = View.GONE
                } else {
                    cardView.visibility = View.VISIBLE
                    tvRiderStatus.text = "配送员已送到"
                    tvRiderReceiverStatus.text = "配送员:" + deliveryName
                    tvRiderReceiverStatus.visibility = View.VISIBLE
                    imgOrderPhone.visibility = View.VISIBLE
                }
            }
            "Refunding" -> { //退款中
                tvOrderStatus.text = "退款中"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
            "Cancel" -> { //已取消
                tvOrderStatus.text = "已取消"
                tvPayForAnother.visibility = View.GONE
                tvStatus1.visibility = View.GONE
                tvStatus2.text = "删除订单"
                tvOrderAgain.visibility = View.VISIBLE
                tvStatus2.visibility = View.GONE
                cardView.visibility = View.GONE
                llZitiState.visibility = View.GONE
                llZitiAddress.visibility = View.GONE
            }
        }


        //商家自配送
        val shippingType = item.shippingType
        // Only SELF_DELIVERY counts as merchant self-delivery; SELF_GET and every other value fall
        // to the rider card.
        val isSelfDeliver = shippingType == "SELF_DELIVERY"
        val cardSelfDeliver = helper.getView<CardView>(R.id.self_deliver_card)
        // The rider card's visibility set by the state branches above is replaced here by shipping
        // type alone. The deliveryRiderFlag check further down can hide both cards again, so these
        // three steps must stay in this order.
        cardView.visibility = if (isSelfDeliver) View.GONE else View.VISIBLE
        cardSelfDeliver.visibility = if (isSelfDeliver) View.VISIBLE else View.GONE
        helper.setGone(R.id.iv_self_deliver_flag, isSelfDeliver)
        helper.setText(R.id.tv_merchant_deliver, "商家自配送")
        val ivMerchantLogo = helper.getView<ShapeImageView>(R.id.iv_merchant_logo)
        ImageLoaderV4.getInstance().displayImage(mContext, item.merchantLogo, ivMerchantLogo)
        helper.setText(R.id.tv_merchant_phone, item.merchantPhone)
        // Dials the merchant after a confirm prompt; an empty or null phone only shows a toast.
        cardSelfDeliver.setOnClickListener {
            if (!TextUtils.isEmpty(item.merchantPhone)) {
                AppUtil.callPhone(mContext, "确定拨打商家电话吗?", item.merchantPhone ?: "")
            } else {
                AppUtil.showToastMessage("商家电话为空")
            }
        }
        //自提
        val tvShipType = helper.getView<SuperTextView>(R.id.tv_ship_type)
        // Colour and background are reset on every bind so a recycled row does not keep styling
        // from an earlier order.
        tvShipType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        tvShipType.setBackgroundResource(R.drawable.shape_gradient_da91fc_ae5be9_2corner)
        //shippingType：SELF_GET（自提） SELF_DELIVERY（商家自配送）
        if (shippingType == "SELF_GET") { //自提
            // Pickup orders swap the top bar for the pickup block, which carries its own status
            // label.
            tvShipType.text = "自提"
            llTop.visibility = View.GONE
            llZiti.visibility = View.VISIBLE
            tvStoreName2.text = item.merchantName
            tvStoreAddress2.text = item.merchantAddress
            tvZitiTime2.text = item.selfTakeTime //自提时间
            var zitiStatus = ""
            // Repeats the main switch's state labels for the pickup block; an unmatched state
            // leaves the label empty rather than stale.
            when (orderState) {
                "Paying" -> { //未支付
                    zitiStatus = "未支付"
                }
                "MerchantReject" -> { //商家已拒单
                    zitiStatus = "商家已拒单"
                }
                "Refunded" -> { //退款成功
                    zitiStatus = "退款成功"
                }
                "MerchantGet" -> { //商家已接单
                    zitiStatus = "商家已接单"
                }
                "Init" -> { //未支付
                    zitiStatus = "未支付"
                }
                "Payed" -> { //已支付(等待商家接单)
                    zitiStatus = "已支付"
                }
                "RefundFailed" -> { //退款失败
                    zitiStatus = "退款失败"
                }
                "Delivery" -> { //已完成
                    zitiStatus = "已完成"
                }
                "Appraise" -> { //已评价
                    zitiStatus = "已评价"
                }
                "Refunding" -> { //退款中
                    zitiStatus = "退款中"
                }
                "Cancel" -> { //已取消
                    zitiStatus = "已取消"
                }
            }
            tvOrderStatusSelf.text = zitiStatus
        } else {
            // Every non-pickup shipping type, including SELF_DELIVERY and null, gets this label
            // and the top bar.
            tvShipType.text = "校虾专送"
            llTop.visibility = View.VISIBLE
            llZiti.visibility = View.GONE
        }

        //商品图
        val orderListGoodsAdapter = OrderListGoodsAdapter(item.goodsList ?: emptyList())
        // A new horizontal goods adapter is built on each bind, so the item click listener below
        // must be attached again each time.
        rvOrderPic.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvOrderPic.adapter = orderListGoodsAdapter
        // Tapping a goods picture opens the image pager over all goods logos in this order,
        // starting at the tapped index and passing the tapped view's width and height.
        orderListGoodsAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, v, position -> //传入图片尺寸
            val imageSize = ImagePagerUtilActivity.ImageSize(v.width, v.height)
            if (adapter.data != null && adapter.data.isNotEmpty()) {
                // Unchecked cast: the inner adapter was built from goodsList, so its data holds
                // GoodsListBean entries.
                val data = adapter.data as List<ProductOrderEntity.ListBean.GoodsListBean>
                val logoUrlList = data.map { it.logoUrl }
                ImagePagerUtilActivity.startImagePagerActivity(mContext, logoUrlList, position, imageSize)
            }
        })
        // Opens the pay-for-another screen for this order, with the boolean extra "flag" set to
        // true.
        tvPayForAnother.setOnClickListener { //帮他人支付
            val intent = Intent(mContext, PayForAnotherActivity::class.java)
            intent.putExtra("orderId", item.orderId)
            intent.putExtra("flag", true)
            mContext.startActivity(intent)
        }
        // Dispatches on the orderState captured at bind time. The pay action is delegated to the
        // host, the review action opens EvaluateActivity, and the delivered case only shows a
        // toast.
        tvStatus1.setOnClickListener {
            when (orderState) {
                "MerchantGet", "Grab" -> { //商家已接单//配送员已抢单
                    AppUtil.showToastMessage("确认送达")
                }
                "Paying", "Init" -> { //未支付
                    // Passes the row's current adapterPosition, read at tap time, so the host can
                    // update that row after payment.
                    if (onSetItemPaidListener != null) onSetItemPaidListener!!.setOnPaidListener(item, helper.adapterPosition)
                }
                "Delivery" -> { //已完成
                    val intent = Intent(mContext, EvaluateActivity::class.java)
                    intent.putExtra("orderId", item.orderId)
                    intent.putExtra("merchantName", item.merchantName)
                    intent.putExtra("merchantLogo", item.merchantLogo)
                    // The coupon info is cast to Serializable to travel as an intent extra, and
                    // isDetail false tells the evaluate screen it came from the list.
                    intent.putExtra("commentGoodCoupon", item.ordcmtGoodcouponInfo as Serializable?)
                    intent.putExtra("isDetail", false)
                    mContext.startActivity(intent)
                }
            }
        }
        // Unpaid and paid-but-not-accepted orders route to cancel; rejected, reviewed and
        // cancelled orders route to delete. Both go through the confirm popup.
        tvStatus2.setOnClickListener {
            when (orderState) {
                "Paying" , "Init" , "Payed" -> { //未支付, 已支付(等待商家接单)
                    dialogHandle("取消订单","确定取消订单吗?",item.orderId,"cancel")

                }
                "MerchantReject", "Appraise", "Cancel" -> { //商家已拒单, 已评价, 已取消
                    dialogHandle("删除订单","确定删除订单吗?",item.orderId,"delete")
                }
            }
        }
        tvOrderAgain.setOnClickListener {
            // Drops rapid repeated taps so the reorder request and the shop screen are not
            // launched twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Asks the server to rebuild the cart from this order. On success it opens the shop
            // with merchantId and orderId, adding the returned goods list when there is one.
            val request = EasyHttp.get("/app/v2/orders/carts/onceMoreOrder/" + item.orderId)
            request.execute(object : CustomCallBack<String>(mContext) {
                override fun onPostSuccess(res: String) {
                    val data = CustomCallBack.checkResponseFlag(res)
                    val intent = Intent(mContext, ShopDetailActivity2::class.java)
                    intent.putExtra("merchantId", item.merchantId)
                    intent.putExtra("orderId", item.orderId)
                    // When checkResponseFlag yields null, the shop still opens, just without the
                    // shelvesGoods extra.
                    data?.let {
                        // The TypeToken keeps the generic list type that Gson needs to build
                        // ShelvesGoodsItemEntity elements rather than plain maps.
                        val shelvesGoods = Gson().fromJson<ArrayList<ShelvesGoodsItemEntity?>?>(it,  //返回一个商品集合
                                object : TypeToken<ArrayList<ShelvesGoodsItemEntity?>?>() {}.type)
                        intent.putParcelableArrayListExtra("shelvesGoods", shelvesGoods)
                    }
                    mContext.startActivity(intent)
                }
            })
        }
        // Both store-name views (top bar and pickup block) open the same shop page, each with the
        // double-tap guard.
        tvStoreName.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", item.merchantId)
            mContext.startActivity(intent)
        }
        // Same merchant-dial behaviour as the self-delivery card: confirm prompt, or a toast when
        // the phone is empty.
        ivStorePhone.setOnClickListener {
            if (!TextUtils.isEmpty(item.merchantPhone)) {
                AppUtil.callPhone(mContext, "确定拨打商家电话吗?", item.merchantPhone ?: "")
            } else {
                AppUtil.showToastMessage("商家电话为空")
            }
        }
        tvStoreName2.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", item.merchantId)
            mContext.startActivity(intent)
        }
        // Dials riderPhone, which is separate from the deliveryRider object used in the rider-info
        // row below.
        imgOrderPhone.setOnClickListener {
            if (!TextUtils.isEmpty(item.riderPhone)) {
                AppUtil.callPhone(mContext, "确定拨打电话配送员电话吗?", item.riderPhone ?: "")
            } else {
                AppUtil.showToastMessage("配送员电话为空")
            }
        }
        val llDeliveryInfo = helper.getView<LinearLayout>(R.id.ll_delivery_info)
        val tvDeliveryName = helper.getView<TextView>(R.id.tv_delivery_name)
        val tvCallDelivery = helper.getView<ImageView>(R.id.tv_call_delivery)
        // Only the value "N" hides the rider-info row. Any other value, including null, shows it
        // and hides both delivery cards, overriding the visibility set earlier.
        if (item.deliveryRiderFlag == "N") {
            llDeliveryInfo.visibility = View.GONE
        } else {
            llDeliveryInfo.visibility = View.VISIBLE
            cardSelfDeliver.visibility = View.GONE
            cardView.visibility = View.GONE
            val deliveryRider = item.deliveryRider
            // With no deliveryRider object, the row shows with an empty name and the call button
            // does nothing.
            if (deliveryRider != null) {
                tvDeliveryName.text = deliveryRider.name
                tvCallDelivery.setOnClickListener {
                    if (!TextUtils.isEmpty(deliveryRider.phone)) {
                        AppUtil.callPhone(mContext, "确定拨打送餐员电话吗?", deliveryRider.phone ?: "")
                    } else {
                        AppUtil.showToastMessage("送餐员电话为空")
                    }
                }
            } else {
                tvDeliveryName.text = ""
                // Clearing the listener matters because rows are recycled; otherwise a previous
                // order's rider could still be dialled from this row.
                tvCallDelivery.setOnClickListener(null)
            }
        }
        //点击联系虾小二
        val contractServicePhone = UserHelper.getInstance().getServicePhone()
        // The service phone is read once per bind, so the click uses the value as it was at bind
        // time.
        val ivContractService = helper.getView<ImageView>(R.id.iv_contract_service)
        ivContractService.setOnClickListener {
            if (!TextUtils.isEmpty(contractServicePhone)) {
                AppUtil.callPhone(mContext, "确定拨打虾小二电话吗?", contractServicePhone ?: "")
            } else {
                AppUtil.showToastMessage("虾小二电话为空")
            }
        }
        //好评返券提示
        val ordcmtGoodcouponInfo = item.ordcmtGoodcouponInfo
        val layoutOrderCommentTip = helper.getView<View>(R.id.layout_order_comment_tip)
        // The review-coupon tip shows only for completed orders whose coupon info exists and has
        // cmtCouponFlag "0".
        layoutOrderCommentTip.visibility =
            if (ordcmtGoodcouponInfo != null && (orderState == "Delivery") && "0" == ordcmtGoodcouponInfo.cmtCouponFlag) View.VISIBLE else View.GONE
        if (ordcmtGoodcouponInfo != null) {
            val tvOrderCommentTip = helper.getView<TextView>(R.id.tv_order_comment_tip)
            tvOrderCommentTip.text = ordcmtGoodcouponInfo.goodCmtCoupondDetailTips
            val ivOrderCommentTipClose = helper.getView<ImageView>(R.id.iv_order_comment_tip_close)
            // Closing hides the tip only for this bound view; the next bind works out visibility
            // again from the data and may show it once more.
            ivOrderCommentTipClose.setOnClickListener { layoutOrderCommentTip.visibility = View.GONE }
        }
        val ivUpstairsFlag = helper.getView<ImageView>(R.id.iv_upstairs_flag)
        // Empty, null or "N" hides the floor icon. "U" picks the upstairs image, and any other
        // non-empty value picks the downstairs one.
        ivUpstairsFlag.visibility =
            if (TextUtils.isEmpty(item.upFloorFlag) || item.upFloorFlag == "N") View.GONE else View.VISIBLE
        ivUpstairsFlag.setImageResource(
            if (item.upFloorFlag == "U") R.mipmap.ic_upstairs_flag2 else R.mipmap.ic_downstairs_flag2)
        val tvComplaint = helper.getView<TextView>(R.id.tv_complaint)
        // The complaint entry shows only while no complaint exists yet and isCanComplaint is "Y".
        tvComplaint.visibility =
            if (TextUtils.isEmpty(item.complaintId) && "Y" == item.isCanComplaint) View.VISIBLE else View.GONE
        tvComplaint.setOnClickListener {
            //点击投诉
            OrderComplaintActivity.startActivity(
                    mContext, item.orderId, item.merchantName,
                    item.merchantLogo, item.riderName, item.riderPhone
            )
        }
        val tvMore = helper.getView<TextView>(R.id.tv_more)
        // && binds tighter than ||, so "more" shows when a complaint exists and isCanComplaint is
        // "N", or whenever isCanMemberDel is "Y". For example, complaintId present with
        // isCanComplaint "Y" and isCanMemberDel "N" hides it.
        tvMore.visibility =
            if ("N" == item.isCanComplaint && !TextUtils.isEmpty(item.complaintId) || "Y" == item.isCanMemberDel) View.VISIBLE else View.GONE
        //点击更多操作
        tvMore.setOnClickListener {
            // The popup is anchored to tvMore, so it opens right below the tapped button.
            showMoreBtnDialog(tvMore, item)
        }
    }

    /**
     * Shows a confirm popup, then either deletes or cancels the order through HandleOrderStatus;
     * type must be "delete" or "cancel", and any other value makes confirm do nothing. A null
     * orderId returns before any popup is built.
     */
    private fun dialogHandle(title: String, content: String, orderId: String?, type: String) {
       if (orderId==null){
           return
       }
        //删除订单，取消订单
        val position = object : CenterAlertPopup.OnItemClickListener {
            override fun onConfirm() {
                // 确认
                if (type == "delete") { //删除订单
                    // The order id is placed in the request path; the popup is dismissed right
                    // after the call is issued, without waiting for its result.
                    handleOrderStatus.deleteOrderApi2(mContext,"app/v2/orders/memberDel/$orderId")
                    pop?.dismiss()
                } else if (type == "cancel") { //取消订单
                    // Cancel uses the v1 cancel path, while delete above uses the v2 memberDel
                    // path.
                    handleOrderStatus.closeOrderApi(mContext,"app/v1/orders/$orderId/cancel",6)
                    pop?.dismiss()
                }
            }

            override fun onCancel() {
                // 取消
            }
        }
        // Stored in pop before showing so onConfirm can dismiss this same popup; dragging and
        // outside taps are disabled so only the buttons close it.
        pop = CenterAlertPopup(mContext, title, content, "取消", "确定", position)
        XPopup.Builder(mContext)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .dismissOnTouchOutside(false).asCustom(pop)
                .show()
    }

    /**
     * Passes complaint and delete availability to the popup so it can decide which entries to
     * offer. Delete reuses dialogHandle's confirm flow, and complaint opens the detail screen for
     * the existing complaintId.
     */
    private fun showMoreBtnDialog(view: View, item: ProductOrderEntity.ListBean) {
        val hasComplaint = !TextUtils.isEmpty(item.complaintId)
        val canDel = "Y" == item.isCanMemberDel
        val orderMorePopupView = OrderMorePopupView(mContext, hasComplaint, canDel)
        orderMorePopupView.setOnDelBtnListener { //删除订单
            dialogHandle("删除订单","确定删除订单吗?",item.orderId,"delete")
        }
        orderMorePopupView.setOnComplaintBtnListener { //投诉详情
            OrderComplaintDetailActivity.startActivity(mContext, item.complaintId)
        }
        // Shown under the anchor view without a dimmed background; outside taps and back both
        // dismiss it.
        XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .atView(view) //相对于点击哪个控件弹出
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(orderMorePopupView)
                .show()
    }

    //是否已支付接口
    fun setOnItemPaidListener(onSetItemPaidListener: OnSetItemPaidListener) {
        // Must be called before pay taps can do anything; a later call replaces the earlier
        // listener.
        this.onSetItemPaidListener = onSetItemPaidListener
    }
    /**
     * Implemented by the host to start payment for an unpaid order; it receives the bound item and
     * its adapter position at tap time.
     */
    interface OnSetItemPaidListener {
        fun setOnPaidListener(item: ProductOrderEntity.ListBean, position: Int)
    }
}
