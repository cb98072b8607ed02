/*
 * Renders paid orders as cards in a list, one PaidOrdersEntity per row, and wires each row's
 * buttons to phone calls, merchant pages, order cancellation and reordering. All binding happens
 * in convert, which the base adapter calls each time a row is shown. It fills text and visibility
 * from the order state first, then from the shipping type, then from the rider flag, so each later
 * step can override visibility set by an earlier one. Listeners are registered again on every bind
 * and capture that bind's item, so a recycled row acts on the order it currently shows. The only
 * state shared across rows is the cancel popup field and the HandleOrderStatus instance that sends
 * the cancel request.
 */
package com.welvonia.beautifualschool.ui.order.adapter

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
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.ImagePagerUtilActivity
import com.welvonia.beautifualschool.ui.order.HandleOrderStatus
import com.welvonia.beautifualschool.ui.order.entity.DeliveryRiderEntity
import com.welvonia.beautifualschool.ui.order.entity.PaidOrdersEntity
import com.welvonia.beautifualschool.ui.order.entity.ProductOrderEntity
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp

/**
 * List adapter on BaseQuickAdapter that inflates item_order_list for each paid order.
 */
class ProductPaidOrderListAdapter : BaseQuickAdapter<PaidOrdersEntity, BaseViewHolder> {
    /**
     * Holds the cancel popup most recently opened by any row; the confirm callback dismisses
     * whatever this field refers to at that moment, and each new cancel tap overwrites it.
     */
    var pop: CenterAlertPopup? = null
    /**
     * One helper shared by all rows for sending the cancel request.
     */
    val handleOrderStatus: HandleOrderStatus = HandleOrderStatus()

    /**
     * Takes the initial order list, which the base adapter keeps as its data.
     */
    constructor(data: List<PaidOrdersEntity>) : super(R.layout.item_order_list, data)

    /**
     * Binds one order to a row view that may be reused, so every value set here replaces what the
     * row showed for its previous order. View lookups come first, then state-dependent text and
     * visibility, then the click listeners.
     */
    override fun convert(helper: BaseViewHolder, item: PaidOrdersEntity) {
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
        val tvStatus2 = helper.getView<SuperTextView>(R.id.tv_status_2)
        val tvOrderAgain = helper.getView<SuperTextView>(R.id.tv_order_again)
        val tvPayForAnother = helper.getView<SuperTextView>(R.id.tv_pay_for_another)
        // Hidden on every bind, and nothing later in this method makes it visible again.
        tvPayForAnother.visibility = View.GONE
        val llTop = helper.getView<LinearLayout>(R.id.ll_top)
        val llZiti = helper.getView<LinearLayout>(R.id.ll_ziti)
        val tvStoreName2 = helper.getView<TextView>(R.id.tv_store_name2)
        val tvMerchantPhone2 = helper.getView<TextView>(R.id.tv_merchant_phone2)
        val tvStoreAddress2 = helper.getView<TextView>(R.id.tv_store_address2)
        val tvZitiTime2 = helper.getView<TextView>(R.id.tv_ziti_time2)
        // Tapping the merchant phone in the pickup block does nothing when the phone is null;
        // otherwise the number is passed to callPhone as both arguments.
        tvMerchantPhone2.setOnClickListener {
            val phone = item.merchantPhone
            if (phone == null) return@setOnClickListener
            AppUtil.callPhone(mContext, phone, phone)
        }
        val backState = helper.getView<LinearLayout>(R.id.ll_state)
        // A reserveFlag of "Y" selects the tinted background; any other value, null included,
        // selects the outlined one.
        backState.setBackgroundResource(if (item.reserveFlag == "Y") R.drawable.shape_ffeded_8dp_corner else R.drawable.shape_stroke_eee_8dp_corner)
        helper.setText(R.id.tv_taker_time_ziti, item.estimatedTime + "自提")
            .setText(R.id.tv_appointment_time, item.estimatedTime)
        tvStoreName.text = item.merchantName
        tvTime.text = item.orderTime
        val riderName = item.riderName
        // Shows the price as received, with the yuan sign as a prefix and no formatting of
        // actualAmount.
        tvGoodPrice.text = "￥" + item.actualAmount
        val bean = item.goodsList
        // The item count sums goodsNumber over the goods lines, so lines of 2 and 3 give 5, shown
        // as "共5件"; a null goodsList gives 0.
        var count = 0
        if (bean != null) {
            for (j in bean) {
                count += j.goodsNumber
            }
        }
        tvGoodCount.text = "共" + count + "件"
        val status = item.orderState
        // Each handled state sets the header text, the action buttons and the rider status lines.
        // The cardView visibility set here is replaced later by the shipping-type and rider
        // checks. States other than these three, and a null state, leave these views untouched.
        if (status != null) {
            when (status) {
                "Payed" -> {
                    tvOrderStatus.text = "已支付"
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
                "Grab" -> {
                    tvOrderStatus.text = "配送员已抢单"
                    tvStatus1.text = "确认送到"
                    tvOrderAgain.visibility = View.VISIBLE
                    tvStatus1.visibility = View.GONE
                    tvStatus2.visibility = View.GONE
                    cardView.visibility = View.VISIBLE
                    llZitiState.visibility = View.VISIBLE
                    llZitiAddress.visibility = View.VISIBLE
                    tvRiderStatus.text = "配送员前往商家取货"
                    tvRiderReceiverStatus.text = "开始为你配送,配送员: $riderName"
                    tvRiderReceiverStatus.visibility = View.VISIBLE
                    imgOrderPhone.visibility = View.VISIBLE
                }
                "MerchantGet" -> {
                    tvOrderStatus.text = "商家已接单"
                    tvStatus1.text = "确认送到"
                    tvStatus1.visibility = View.GONE
                    tvStatus2.visibility = View.GONE
                    tvOrderAgain.visibility = View.VISIBLE
                    cardView.visibility = View.VISIBLE
                    llZitiState.visibility = View.VISIBLE
                    llZitiAddress.visibility = View.VISIBLE
                    // In MerchantGet, a pickup order prompts the customer to collect it, while
                    // every other type waits for a rider.
                    tvRiderStatus.text =
                        if ("SELF_GET" == item.shippingType) "尽早自提" else "等待配送员接单"
                    tvRiderReceiverStatus.visibility = View.GONE
                    imgOrderPhone.visibility = View.GONE
                }
                else -> {}
            }
        }
        // The shipping type decides which contact card shows: merchant self delivery shows the
        // merchant card and hides cardView, and every other type shows cardView.
        val shippingType = item.shippingType
        val isSelfDelivery = "SELF_DELIVERY" == shippingType
        val selfDeliverCard = helper.getView<CardView>(R.id.self_deliver_card)
        cardView.visibility = if (isSelfDelivery) View.GONE else View.VISIBLE
        selfDeliverCard.visibility = if (isSelfDelivery) View.VISIBLE else View.GONE
        // setGone takes a visibility flag, so the self-delivery marker is visible only for
        // SELF_DELIVERY orders.
        helper.setGone(R.id.iv_self_deliver_flag, isSelfDelivery)
        helper.setText(R.id.tv_merchant_deliver, "商家自配送")
        val ivMerchantLogo = helper.getView<ShapeImageView>(R.id.iv_merchant_logo)
        ImageLoaderV4.getInstance().displayImage(mContext, item.merchantLogo, ivMerchantLogo)
        helper.setText(R.id.tv_merchant_phone, item.merchantPhone)
        // Asks for confirmation before calling the merchant; an empty or null phone shows a toast
        // instead.
        selfDeliverCard.setOnClickListener {
            if (!TextUtils.isEmpty(item.merchantPhone)) {
                AppUtil.callPhone(mContext, "确定拨打商家电话吗?", item.merchantPhone ?: "")
            } else {
                AppUtil.showToastMessage("商家电话为空")
            }
        }
        val tvShipType = helper.getView<SuperTextView>(R.id.tv_ship_type)
        tvShipType.setBackgroundResource(R.drawable.shape_gradient_da91fc_ae5be9_2corner)
        tvShipType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        // Pickup orders swap the top header for the pickup block, which shows store name, address
        // and pickup time. The separate status label gets text only for Payed.
        if ("SELF_GET" == shippingType) {
            // 自提
            tvShipType.setText("自提")
            llTop.visibility = View.GONE
            llZiti.visibility = View.VISIBLE
            tvStoreName2.text = item.merchantName
            tvStoreAddress2.text = item.merchantAddress
            tvZitiTime2.text = item.selfTakeTime
            tvOrderStatusSelf.text = if ("Payed" == status) "已支付" else ""
        } else {
            // Every non-pickup type, null included, uses the delivery label and the top header.
            tvShipType.setText("校虾专送")
            llTop.visibility = View.VISIBLE
            llZiti.visibility = View.GONE
        }
        // A new horizontal goods adapter is created on every bind; a null goods list becomes an
        // empty one.
        val goodsAdapter = OrderListGoodsAdapter(item.goodsList ?: emptyList())
        rvOrderPic.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvOrderPic.adapter = goodsAdapter
        // Collects the logo URLs of all goods in the row in order, then opens the image pager at
        // the tapped position, sized from the tapped view.
        goodsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position -> //查看大图，先转成GoodsListBean，再转成List<String>
            val imageSize = ImagePagerUtilActivity.ImageSize(view.width, view.height)
            if (adapter.data != null && adapter.data.isNotEmpty()) {
                val bean = adapter.data as MutableList<ProductOrderEntity.ListBean.GoodsListBean>
                val tagetUrls: MutableList<String?> =
                    ArrayList()
                for (j in bean) {
                    tagetUrls.add(j.logoUrl)
                }
                ImagePagerUtilActivity.startImagePagerActivity(mContext, tagetUrls, position, imageSize)
            }
        }
        // The status is captured from this bind, and the button only shows a toast for MerchantGet
        // or Grab.
        tvStatus1.setOnClickListener { v: View? ->
            if (status == "MerchantGet" || status == "Grab") {
                AppUtil.showToastMessage("确认送达")
            }
        }
        // Cancel acts only for Payed orders. It opens a modal popup that cannot be dragged or
        // dismissed by tapping outside it.
        tvStatus2.setOnClickListener(View.OnClickListener { v: View? ->
            //取消订单
            if (status == "Payed") {
                val onItemClickListener: CenterAlertPopup.OnItemClickListener =
                    object : CenterAlertPopup.OnItemClickListener {
                        // Sends the cancel request to this order's cancel path, then closes the
                        // popup held in the shared field.
                        override fun onConfirm() {
                            handleOrderStatus.closeOrderApi(mContext, "app/v1/orders/" + item.orderId + "/cancel", 6)
                            pop?.dismiss()
                        }

                        override fun onCancel() {}
                    }
                pop = CenterAlertPopup(mContext, "取消订单", "确定取消订单吗?", "取消", "确定", onItemClickListener)
                XPopup.Builder(mContext)
                    .moveUpToKeyboard(false)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(pop)
                    .show()
            }
        })
        // Reorder ignores rapid repeat clicks, fetches the reorder data for this order, then opens
        // the shop page with the merchant and order ids.
        tvOrderAgain.setOnClickListener(View.OnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@OnClickListener
            }
            val getReq = EasyHttp.get("/app/v2/orders/carts/onceMoreOrder/" + item.orderId)
            getReq.execute(object : CustomCallBack<String>(mContext) {
                override fun onPostSuccess(s: String) {
                    // When checkResponseFlag yields a non-null value, Gson parses it as a list of
                    // ShelvesGoodsItemEntity, which goes along as a parcelable list extra. When it
                    // yields null, the shop page opens without goods.
                    val s1 = checkResponseFlag(s)
                    val intent = Intent(mContext, ShopDetailActivity2::class.java)
                    intent.putExtra("merchantId", item.merchantId)
                    intent.putExtra("orderId", item.orderId)
                    if (s1 != null) {
                        intent.putParcelableArrayListExtra(
                            "shelvesGoods",
                            Gson().fromJson(s1, object : TypeToken<ArrayList<ShelvesGoodsItemEntity?>?>() {}.type)
                        )
                    }
                    mContext.startActivity(intent)
                }
            })
        })
        // Opens merchant detail with only the merchantId, behind the same fast-click guard as
        // reorder.
        tvStoreName.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val merchantDetailIntent = Intent(mContext, ShopDetailActivity2::class.java)
            merchantDetailIntent.putExtra("merchantId", item.merchantId)
            mContext.startActivity(merchantDetailIntent)
        }
        // Follows the same confirm-or-toast rule as the self-delivery card.
        ivStorePhone.setOnClickListener {
            if (!TextUtils.isEmpty(item.merchantPhone)) {
                AppUtil.callPhone(mContext, "确定拨打商家电话吗?", item.merchantPhone ?: "")
            } else {
                AppUtil.showToastMessage("商家电话为空")
            }
        }
        // The store name in the pickup block behaves the same as the top store name.
        tvStoreName2.setOnClickListener {
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val merchantDetailIntent = Intent(mContext, ShopDetailActivity2::class.java)
            merchantDetailIntent.putExtra("merchantId", item.merchantId)
            mContext.startActivity(merchantDetailIntent)
        }
        // Calls the rider phone stored on the order; the icon is visible only in the Grab state
        // set above.
        imgOrderPhone.setOnClickListener {
            if (!TextUtils.isEmpty(item.riderPhone)) {
                AppUtil.callPhone(mContext, "确定拨打电话配送员电话吗?", item.riderPhone ?: "")
            } else {
                AppUtil.showToastMessage("配送员电话为空")
            }
        }
        val llDeliverInfo = helper.getView<LinearLayout>(R.id.ll_delivery_info)
        val tvDeliveryName = helper.getView<TextView>(R.id.tv_delivery_name)
        val tvCallDelivery = helper.getView<ImageView>(R.id.tv_call_delivery)
        // Any flag other than "N", null included, shows the rider block and hides both contact
        // cards, overriding the shipping-type choice above.
        val deliverRider = item.deliveryRiderFlag
        if (deliverRider == "N") {
            llDeliverInfo.visibility = View.GONE
        } else {
            llDeliverInfo.visibility = View.VISIBLE
            selfDeliverCard.visibility = View.GONE
            cardView.visibility = View.GONE
            val deliveryRider: DeliveryRiderEntity? = item.deliveryRider
            // The name and call button are bound only when the rider object is present; the call
            // asks for confirmation or shows a toast when the phone is empty.
            if (deliveryRider != null) {
                tvDeliveryName.text = deliveryRider.name
                tvCallDelivery.setOnClickListener {
                    if (!TextUtils.isEmpty(deliveryRider.phone)) {
                        AppUtil.callPhone(mContext, "确定拨打送餐员电话吗?", deliveryRider.phone ?: "")
                    } else {
                        AppUtil.showToastMessage("送餐员电话为空")
                    }
                }
            }
        }
        // Read once per bind and captured by the listener, so a later change is seen only after
        // the row is bound again.
        val customerServicePhone: String? = UserHelper.getInstance().getServicePhone()
        helper.getView<View>(R.id.iv_contract_service).setOnClickListener {
            if (!TextUtils.isEmpty(customerServicePhone)) {
                AppUtil.callPhone(mContext, "确定拨打虾小二电话吗?", customerServicePhone ?: "")
            } else {
                AppUtil.showToastMessage("虾小二电话为空")
            }
        }
    }
}
