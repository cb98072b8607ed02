/*
 * Shows one order fetched from the server by the id passed in the launching intent, and offers the
 * actions that fit the order's state. initViews wires one shared click listener and the
 * pull-to-refresh, then calls refresh, which runs orderDetailApi; a successful response is parsed
 * into orderDetailEntity and handed to setData, which fills prices, fee notes, status texts and
 * buttons, shipping-type panels, the goods list, college fees, rider details, the refund button
 * and delivery photos. onOrderDetailViewClicked reads orderStatus, merchantId and
 * orderDetailEntity, all written during a load, so most actions do nothing or return early before
 * the first load succeeds. Confirmed delete or cancel requests go through dialogHandle to
 * HandleOrderStatus, the refund popups reload the order on confirm, and a successful evaluation
 * result posts AllOrderEvent and closes the screen.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityOrderDetailBinding
import com.welvonia.beautifualschool.databinding.IncludeOrderDetailInfoBinding
import com.welvonia.beautifualschool.databinding.IncludeTakerViewDetailBinding
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.welvonia.beautifualschool.ui.home.adapter.DeliveryTakePhotoAdapter
import com.welvonia.beautifualschool.ui.order.adapter.OrderDetailListAdapter
import com.welvonia.beautifualschool.ui.order.entity.DeliveryRiderEntity
import com.welvonia.beautifualschool.ui.order.entity.OrderDetailEntity
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.ui.shop.refund.RefundPartPopup
import com.welvonia.beautifualschool.ui.shop.refund.RefundPopup
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp

import org.greenrobot.eventbus.EventBus

/**
 * Screen state lives in the fields below and is rewritten on every load, so a refresh redraws the
 * whole page from the newest order data.
 */
class OrderDetailActivity : BaseActivityKt<ActivityOrderDetailBinding>(){
    /**
     * Runs the delete, cancel and delete-comment requests chosen in dialogHandle; initViews
     * registers a callback on it that finishes this activity.
     */
    internal val handleOrderStatus: HandleOrderStatus = HandleOrderStatus()

    /**
     * Null until the first successful load; click branches that need order data take a local
     * non-null copy or return early.
     */
    internal var orderDetailEntity: OrderDetailEntity?=null

    /**
     * Two status buttons whose text setData changes per order state; clicks are dispatched by view
     * id and the current orderStatus, not by the shown text.
     */
    private lateinit var tvStatus_1: SuperTextView
    private lateinit var tvStatus_2: SuperTextView
    private lateinit var tv1: SuperTextView
    private lateinit var tv2: SuperTextView
    private lateinit var tv3: SuperTextView
    private lateinit var tv4: SuperTextView
    private lateinit var orderDetailListAdapter: OrderDetailListAdapter
    /**
     * Full goods list, filled only when the order has more than 9999 entries; it is what the
     * expand toggle on ll_goods_total switches to.
     */
    private val orderDetailEntityList: MutableList<OrderDetailEntity.GoodsListBean> =
        ArrayList<OrderDetailEntity.GoodsListBean>()
    /**
     * Goods shown first: the first two entries when the list is long, otherwise the whole list;
     * declared var because setData replaces it with a new list in the short case.
     */
    private var orderDetailEntityList2: MutableList<OrderDetailEntity.GoodsListBean> =
        ArrayList<OrderDetailEntity.GoodsListBean>()
    private lateinit var ivMerchantLogo: ShapeImageView

    /**
     * Getter reads the binding on each access, so it can only be used once the binding has been
     * created.
     */
    private val detailInc: IncludeOrderDetailInfoBinding
        get() = binding.includeOrderDetailInfo

    /**
     * Shortcut to the nested self-pickup include, which holds the pickup store, address, time and
     * the pickup status text.
     */
    private val taker: IncludeTakerViewDetailBinding
        get() = binding.includeOrderDetailInfo.includeTakerViewDetail

    /**
     * Taken from the launching intent and used only to build the delete-comment URL for the
     * "Appraise" state.
     */
    internal var commentId: String? = null

    private var orderId: String? = null
    /**
     * Copied from the entity in setData; both status-button branches in onOrderDetailViewClicked
     * switch on it.
     */
    private var orderStatus: String? = null

    /**
     * Set in setData and used by the store-name clicks and the goods item click to open the shop
     * page.
     */
    private var merchantId: String? = null


    override fun createBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    /**
     * Wires every clickable view, reads the intent extras, then starts the first load; the extras
     * must be read before refresh because orderDetailApi builds its URL from orderId.
     */
    override fun initViews() {
        val root = binding.root
        tvStatus_1 = binding.tvStatus1
        tvStatus_2= binding.tvStatus2
        tv1 = binding.includeOrderDetailInfo.tv1
        tv2 = binding.includeOrderDetailInfo.tv2
        tv3 = binding.includeOrderDetailInfo.tv3
        tv4 = binding.includeOrderDetailInfo.tv4
        ivMerchantLogo = binding.ivMerchantLogo

        // One listener routes every click to onOrderDetailViewClicked, which switches on view id,
        // so a new clickable view needs both a registration here and a branch there.
        val onClickListener = View.OnClickListener { v->onOrderDetailViewClicked(v) }
        binding.includeOrderDetailInfo.llStoreName.setOnClickListener(onClickListener)
        binding.includeOrderDetailInfo.includeTakerViewDetail.tvStoreName2.setOnClickListener(
            onClickListener
        )
        tvStatus_1.setOnClickListener(onClickListener)
        tvStatus_2.setOnClickListener(onClickListener)
        binding.includeOrderDetailInfo.llGoodsTotal.setOnClickListener(onClickListener)
        binding.imgRiderPhone.setOnClickListener(onClickListener)

        // These two views are looked up by id on the root instead of through the binding; their
        // ids must match the branch in onOrderDetailViewClicked.
        root.findViewById<View>(R.id.tv_merchant_phone2).setOnClickListener(onClickListener)
        root.findViewById<View>(R.id.tv_store_phone).setOnClickListener(onClickListener)


        detailInc.ivDelivery.setOnClickListener(onClickListener)

        binding.llOrderAgain.setOnClickListener(onClickListener)

        binding.llPayForAnother.setOnClickListener(onClickListener)
        binding.tvCallDelivery.setOnClickListener(onClickListener)

        toolbarTitle?.setText(R.string.order_detail)

        // HandleOrderStatus calls this when a delete or cancel should leave the screen, so the
        // detail page closes rather than showing a removed order.
        handleOrderStatus.setOnNavToOrderActivity {
            finish()
        }

        orderId= intent.getStringExtra("orderId")
        commentId = intent.getStringExtra("commentId")

        // The spinner is shown until the first response arrives; onPostSuccess turns it off.
        binding.swipeRefresh.isRefreshing=true
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        binding.swipeRefresh.setOnRefreshListener {
            // On a pull the spinner is hidden at once and the reload runs without it, so only the
            // first load shows the spinner.
            binding.swipeRefresh.isRefreshing=false
            refresh()
        }

        refresh()
    }

    /**
     * Single entry point for reloading; the pull-to-refresh, initViews and both refund popup
     * confirmations all come through here.
     */
    private fun refresh() {
        orderDetailApi()
    }

    /**
     * Requests the order by orderId and, on success, stores the parsed entity and redraws through
     * setData.
     */
    private fun orderDetailApi() {

        EasyHttp.get("app/v2/orders/${orderId}")
            .execute(object : CustomCallBack<String>(this@OrderDetailActivity,false){
                override fun onPostSuccess(s: String) {
                    binding.swipeRefresh.isRefreshing=false

                    // checkResponseFlag yields the payload or null; on null nothing on screen
                    // changes and the spinner is already off.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        val gson = GsonBuilder().create()
                        // Stored in the field so the click handlers work on the newest data, not
                        // on what was shown when the click was wired.
                        orderDetailEntity = gson.fromJson(data, OrderDetailEntity::class.java)
                        if (orderDetailEntity != null) {
                            setData(orderDetailEntity!!)
                        }
                        // llContent is made visible only here, after a payload was returned, even
                        // if parsing gave null.
                        binding.llContent.setVisibility(View.VISIBLE)
                    }
                }
            })

    }

    /**
     * Called after each successful load; most rows set both text and visibility explicitly so a
     * second call with different data redraws correctly.
     */
    internal fun setData(orderDetailEntity: OrderDetailEntity) {
        binding.includeOrderDetailInfo.tvStoreName.setText(orderDetailEntity.merchantName)
        binding.includeOrderDetailInfo.includeTakerViewDetail.tvStoreName2.setText(orderDetailEntity.merchantName)

        taker.tvStoreAddress2.setText(orderDetailEntity.merchantAddress)//商家地址
        taker.tvZitiTime2.setText(orderDetailEntity.selfTakeTime)//自提时间

        // Amounts use "%.2f", so an orderAmount of 12.5 shows as "￥12.50"; the decimal separator
        // follows the device's default locale.
        binding.includeOrderDetailInfo.tvGoodsAmount.setText("￥" + "%.2f".format(orderDetailEntity.orderAmount)) //商品合集

        // The packing-fee row is shown only when the flag is exactly "Y"; the fee text below is
        // set either way.
        val isCharge = ("Y" == orderDetailEntity.lunchBoxAmountCharge)
        detailInc.rel2.visibility = if (isCharge) View.VISIBLE else View.GONE
        binding.includeOrderDetailInfo.tvPackingFee.setText("￥" + "%.2f".format(orderDetailEntity.lunchBoxAmount) ) //打包费
        binding.includeOrderDetailInfo.tvDistributionFee.setText("￥" + "%.2f".format(orderDetailEntity.deliveryFee)) //配送费

        binding.includeOrderDetailInfo.tvHadDiscount.setText("已优惠￥" + "%.2f".format(orderDetailEntity.couponAmount)) //已优惠

        binding.includeOrderDetailInfo.tvPaidAmount.setText("￥" + "%.2f".format(orderDetailEntity.actualAmount)) //实付金额
        binding.tvTime.setText("预计" + orderDetailEntity.estimatedTime) //预计送达

        binding.tvNamePhone.setText(orderDetailEntity.receiverUserName + "   " + orderDetailEntity.receiverUserPhone)//收货人信息

        // The delivery tip icon is always shown; its click opens OrderDeliveryTipActivity.
        detailInc.ivDelivery.visibility = View.VISIBLE
        // Each surcharge note is shown only when the value is non-empty and not the literal "0"; a
        // value such as "0.00" still passes this check and is shown.
        if (!TextUtils.isEmpty(orderDetailEntity.overMoneyDeliveryFee) && ("0" != orderDetailEntity.overMoneyDeliveryFee)) {
            detailInc.tvOverMoneyDeliveryFee.text = "含超额配送费" +StrUtils.fullPayPrice(orderDetailEntity.overMoneyDeliveryFee) + "元"
            detailInc.tvOverMoneyDeliveryFee.visibility = View.VISIBLE
        } else {
            detailInc.tvOverMoneyDeliveryFee.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(orderDetailEntity.overWeightDeliveryFee) && ("0" != orderDetailEntity.overWeightDeliveryFee)) {
            detailInc.tvOverWeightDeliveryFee.text = "含超重配送费" +StrUtils.fullPayPrice(orderDetailEntity.overWeightDeliveryFee) + "元"
            detailInc.tvOverWeightDeliveryFee.visibility = View.VISIBLE
        } else {
            detailInc.tvOverWeightDeliveryFee.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(orderDetailEntity.overDistanceDeliveryFee) && ("0" != orderDetailEntity.overDistanceDeliveryFee)) {
            detailInc.tvOverDistanceDeliveryFee.text = "含超距离配送费" +StrUtils.fullPayPrice(orderDetailEntity.overDistanceDeliveryFee) + "元"
            detailInc.tvOverDistanceDeliveryFee.visibility = View.VISIBLE
        } else {
            detailInc.tvOverDistanceDeliveryFee.visibility = View.GONE
        }


        binding.tvOrderNumber.setText(orderDetailEntity.orderNo)//订单号
        binding.tvAddress.setText(orderDetailEntity.receiverAddress)//详细地址

        binding.tvCommitOrderTime.setText(orderDetailEntity.orderTime)//提交订单时间
        binding.tvNote.setText(orderDetailEntity.postRemark)//备注


        // Kept in the field before the state switch, because the status-button clicks read it
        // later.
        orderStatus = orderDetailEntity.orderState
        var payType = orderDetailEntity.payType
        // "AliPay" maps to the Alipay label and any other non-empty value to the WeChat label; an
        // empty payType leaves tvPaidStyle untouched.
        if (!TextUtils.isEmpty(payType)) {
            if ("AliPay" == payType) {
                payType = "支付宝"
            } else {
                payType = "微信"
            }
            binding.tvPaidStyle.text = payType
        }

        // The pay-for-another info row appears only when the server sends a description.
        val substituteDescription = orderDetailEntity.substituteDescription
        if (TextUtils.isEmpty(substituteDescription)) {
            binding.llPayForAnotherInfo.setVisibility(View.GONE)
        } else {
            binding.tvPayInfo.setText(substituteDescription)
            binding.llPayForAnotherInfo.setVisibility(View.VISIBLE)
        }

        // Sets the status texts, the two action buttons, the rider row and the pay-for-another
        // entry per state; a state not listed here matches no branch and leaves those views as
        // they were.
        when(orderStatus){
            "RefundFailed"->{
                binding.llPayForAnother.setVisibility(View.GONE)

                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("退款失败")
                taker.tvOrderStatusZiti.setText("退款失败")
                binding.llStatus1.setVisibility(View.GONE)
                binding.llStatus2.setVisibility(View.GONE)

                binding.relRiderInfo.setVisibility(View.GONE)
                binding.tvRiderStatus.setText("感谢使用校虾app")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
            }
            "MerchantReject"->{
                // Only the delete button is offered; the tv_status_2 click maps this state to a
                // delete confirmation.
                binding.llPayForAnother.setVisibility(View.GONE)
                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("商家已拒单") //订单状态
                taker.tvOrderStatusZiti.setText("已拒单") //订单状态
                binding.llStatus1.setVisibility(View.GONE) //订单按钮
                binding.llStatus2.setVisibility(View.VISIBLE) //订单按钮
                tvStatus_2.setText("删除订单") //订单按钮

                binding.relRiderInfo.setVisibility(View.GONE) //配送员信息
                binding.tvRiderStatus.setText("感谢使用校虾app")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
            }
            "Grab"->{
                // tvStatus_1 gets its text here but llStatus1 stays hidden, so no confirm action
                // is reachable in this state; the rider name and phone are shown.
                binding.llPayForAnother.setVisibility(View.GONE)

                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("配送员已接单")
                taker.tvOrderStatusZiti.setText("配送员已接单")
                tvStatus_1.setText("确定送到")

                binding.llStatus1.setVisibility(View.GONE)
                binding.llStatus2.setVisibility(View.GONE)

                binding.relRiderInfo.setVisibility(View.VISIBLE)
                binding.tvRiderStatus.setText("等待送达")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
                binding.tvRiderName.setText(orderDetailEntity.riderName + " " + orderDetailEntity.riderPhone)
            }
            "Payed"->{
                // Paid but not yet accepted: only the cancel button, which tv_status_2 maps to a
                // cancel confirmation.
                binding.llPayForAnother.setVisibility(View.GONE)

                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("等待商家接单") //订单状态
                taker.tvOrderStatusZiti.setText("未接单") //订单状态
                binding.llStatus1.setVisibility(View.GONE) //订单按钮
                tvStatus_2.setText("取消订单") //订单按钮
                binding.llStatus2.setVisibility(View.VISIBLE) //订单按钮

                binding.relRiderInfo.setVisibility(View.GONE) //配送员信息
                binding.tvRiderStatus.setVisibility(View.INVISIBLE)
            }
            "Init","Paying"->{
                // Unpaid orders show both buttons, pay and cancel; the pay-for-another entry shows
                // only when indentOrderFlag is exactly "1".
                val indentOrderFlag = orderDetailEntity.indentOrderFlag

                binding.llPayForAnother.setVisibility(if ("1" == indentOrderFlag) View.VISIBLE else View.GONE)
                binding.llOrderAgain.setVisibility(View.GONE)
                binding.tvOrderStatus.setText("订单未支付") //订单状态
                taker.tvOrderStatusZiti.setText("未支付") //订单状态

                binding.llStatus1.visibility = View.VISIBLE
                tvStatus_1.setText("去支付") //订单按钮
                tvStatus_2.setText("取消订单") //订单按钮
                binding.llStatus2.visibility = View.VISIBLE

                binding.relRiderInfo.visibility = View.GONE
                binding.tvRiderStatus.visibility = View.INVISIBLE
            }
            "Refunded"->{
                // Terminal refund state like RefundFailed, with no action buttons.
                binding.llPayForAnother.setVisibility(View.GONE)
                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("退款成功") //订单状态
                taker.tvOrderStatusZiti.setText("退款成功") //订单状态
                binding.llStatus1.setVisibility(View.GONE)
                binding.llStatus2.setVisibility(View.GONE)

                binding.relRiderInfo.setVisibility(View.GONE)
                binding.tvRiderStatus.setText("感谢使用校虾app")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
            }
            "Delivery"->{
                // Completed delivery: only the evaluate button, whose click opens EvaluateActivity
                // for a result.
                binding.llPayForAnother.setVisibility(View.GONE)

                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("订单已完成")
                taker.tvOrderStatusZiti.setText("已完成")
                tvStatus_1.setText("去评价")

                binding.llStatus1.setVisibility(View.VISIBLE)
                binding.llStatus2.setVisibility(View.GONE)
                binding.relRiderInfo.setVisibility(View.VISIBLE)
                binding.tvRiderStatus.setText("配送员已送达")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
                binding.tvRiderName.setText(orderDetailEntity.riderName + " " + orderDetailEntity.riderPhone)
            }
            "Appraise"->{
                // Already evaluated: the delete button here removes the comment through commentId,
                // not the order.
                binding.llPayForAnother.setVisibility(View.GONE)
                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("订单已评价")
                taker.tvOrderStatusZiti.setText("已评价")

                binding.llStatus1.setVisibility(View.GONE)
                tvStatus_2.setText("删除订单")
                binding.llStatus2.setVisibility(View.VISIBLE)
                binding.relRiderInfo.setVisibility(View.VISIBLE)
                binding.tvRiderStatus.setText("感谢使用校虾app")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
                binding.tvRiderName.setText(orderDetailEntity.riderName + " " + orderDetailEntity.riderPhone)
            }
            "MerchantGet"->{
                // The rider message depends on the shipping type: a self-pickup order is told to
                // pick up early, any other type waits for a rider.
                binding.llPayForAnother.setVisibility(View.GONE)

                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("商家已接单")
                taker.tvOrderStatusZiti.setText("商家已接单")
                tvStatus_1.setText("确定送到")

                binding.llStatus1.setVisibility(View.GONE)
                binding.llStatus2.setVisibility(View.GONE)
                binding.relRiderInfo.setVisibility(View.GONE)

                binding.tvRiderStatus.setText(if ("SELF_GET" == orderDetailEntity.shippingType) "尽早自提" else "等待配送员接单")
                binding.tvRiderStatus.setVisibility(View.VISIBLE)
            }
            "Cancel"->{
                // Cancelled orders offer only deletion.
                binding.llPayForAnother.setVisibility(View.GONE)
                binding.llOrderAgain.setVisibility(View.VISIBLE)
                binding.tvOrderStatus.setText("已取消")

                taker.tvOrderStatusZiti.setText("已取消")
                binding.llStatus1.setVisibility(View.GONE)

                tvStatus_2.setText("删除订单")
                binding.llStatus2.visibility = View.VISIBLE
                binding.relRiderInfo.visibility = View.GONE

                binding.tvRiderStatus.setText("感谢使用校虾app")
                binding.tvRiderStatus.visibility = View.VISIBLE
            }
            "Refunding"->{
                // While a refund is pending no action buttons are shown.
                binding.llPayForAnother.visibility = View.GONE

                binding.llOrderAgain.visibility = View.VISIBLE
                binding.tvOrderStatus.text = "退款中"
                taker.tvOrderStatusZiti.text="退款中"
                binding.llStatus1.visibility = View.GONE
                binding.llStatus2.visibility = View.GONE

                binding.relRiderInfo.visibility = View.GONE
                binding.tvRiderStatus.text = "感谢使用校虾app"
                binding.tvRiderStatus.visibility =View.VISIBLE

            }

        }

        // The shipping-type block runs after the state switch, so its visibility changes on
        // relRiderInfo override what the state branch set.
        val shippingType = orderDetailEntity.shippingType

        // 初始化为普通订单状态，隐藏自配送标识
        binding.ivSelfDeliverFlag.visibility = View.GONE
        // Both markers are reset first so a reload that changes the type does not keep the
        // self-delivery card from an earlier load.
        binding.selfDeliverCard.visibility = View.GONE

        when(shippingType){
            "SELF_DELIVERY"->{
                // Self-delivery shows the merchant card instead of the rider row; tapping the card
                // asks before calling the merchant, or shows a toast when the phone is empty.
                binding.ivSelfDeliverFlag.setVisibility(View.VISIBLE)
                binding.selfDeliverCard.setVisibility(View.VISIBLE)
                binding.relRiderInfo.setVisibility(View.GONE)

                val merchantLogo: String? = orderDetailEntity.merchantLogo
                ImageLoaderV4.getInstance().displayImage(this, merchantLogo, ivMerchantLogo)
                binding.tvMerchantDeliver.setText("商家自配送")
                binding.tvMerchantPhone.setText(orderDetailEntity.merchantPhone)
                binding.selfDeliverCard.setOnClickListener(View.OnClickListener {
                    if (!TextUtils.isEmpty(orderDetailEntity.merchantPhone)) {
                        val merchantPhone = orderDetailEntity.merchantPhone
                        if (merchantPhone != null) {
                            AppUtil.callPhone(this,"确定拨打商家电话吗?",merchantPhone)
                        }
                    } else {
                        AppUtil.showToastMessage("商家电话为空")
                    }
                })
            }
            "SELF_GET"->{
                // Self-pickup hides the store-name row and the delivery info and shows the pickup
                // time panels instead.
                taker.tvTakerTimeZiti.setText("预约自提时间：" + orderDetailEntity.estimatedTime)

                binding.includeOrderDetailInfo.llStoreName.setVisibility(View.GONE)
                binding.llTakerTime.setVisibility(View.VISIBLE)
                binding.tvTakerTime.setText(orderDetailEntity.selfTakeTime) //自提时间

                binding.relRiderInfo.setVisibility(View.GONE)
                binding.llSendInfo.setVisibility(View.GONE)

                taker.llZiti.setVisibility(View.VISIBLE)
                binding.includeOrderDetailInfo.tvStoreName.setVisibility(View.VISIBLE)
            }
            "DELIVERY"->{
                // Plain delivery shows the store row and send info and hides the pickup panel.
                binding.includeOrderDetailInfo.llStoreName.setVisibility(View.VISIBLE)
                binding.llTakerTime.setVisibility(View.GONE)
                binding.llSendInfo.setVisibility(View.VISIBLE)
                taker.llZiti.setVisibility(View.GONE)

                binding.includeOrderDetailInfo.tvStoreName.setVisibility(View.VISIBLE)
            }

        }

        // Both lists are cleared before refilling, since setData runs again on each refresh.
        orderDetailEntityList.clear()
        orderDetailEntityList2.clear()
        val listBeanList: List<OrderDetailEntity.GoodsListBean> =
           orderDetailEntity.goodsList?: emptyList()

        // With 3 goods the else branch runs: the toggle row is hidden and all 3 are shown; with
        // 10000 goods the toggle shows "共10000件", the short list holds the first 2 and the full
        // list holds all 10000.
        if (listBeanList.size > 9999) {
            binding.includeOrderDetailInfo.llGoodsTotal.setVisibility(View.VISIBLE)
            binding.includeOrderDetailInfo.tvGoodsTotal.setText("共" + listBeanList.size + "件")
            for (i in listBeanList.indices) {
                if (i < 2) {
                    orderDetailEntityList2.add(listBeanList[i])
                }
                orderDetailEntityList.add(listBeanList[i])
            }
        } else {
            binding.includeOrderDetailInfo.llGoodsTotal.setVisibility(View.GONE)
            // Replaces the field with a new list; the cleared list object from above is no longer
            // used for display.
            orderDetailEntityList2 = listBeanList.toMutableList()
        }
        merchantId = orderDetailEntity.merchantId

        // A new adapter is built on every load from the short list; the ll_goods_total click later
        // swaps its data with setNewData.
        orderDetailListAdapter = OrderDetailListAdapter(orderDetailEntityList2, orderDetailEntity.merchantId)
        binding.includeOrderDetailInfo.rvGoods.setLayoutManager(LinearLayoutManager(this))
        binding.includeOrderDetailInfo.rvGoods.setAdapter(orderDetailListAdapter)

        //避免嵌套滚动冲突，例如在SwiperRefreshLayout中嵌套其他UI控件，这时手指滑动可能无法正匹配到相关控件，此时可以调用此方法使滑动事件先被父容器接管处理
        binding.includeOrderDetailInfo.rvGoods.setNestedScrollingEnabled(false)
        // Nested scrolling is off so the surrounding refresh layout receives the scroll, and the
        // list size is treated as fixed.
        binding.includeOrderDetailInfo.rvGoods.setHasFixedSize(true)

        // Any item click opens the shop page for the order's merchant; the tapped position is not
        // used.
        orderDetailListAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this@OrderDetailActivity, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId",merchantId)
            startActivity(intent)
        }

        // 显示学校收取费用详细列表
        val collegeFeeList = orderDetailEntity.collegeFeeList
        // Each college fee becomes one inflated row; with no fees or a null list the container is
        // hidden.
        if (collegeFeeList != null && collegeFeeList.isNotEmpty()) {
            // Old rows are removed first, otherwise each refresh would append the fees again.
            binding.includeOrderDetailInfo.layoutCustomFee.removeAllViews()
            binding.includeOrderDetailInfo.layoutCustomFee.visibility = View.VISIBLE

            for (feeItem in collegeFeeList) {
                // Inflated without a parent, so layout parameters from the row's XML root are not
                // applied and are set by hand below.
                val itemView = LayoutInflater.from(this)
                    .inflate(R.layout.include_order_detail_custom_fee, null)

                // 设置布局参数
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Gives every fee row a 10dp top gap.
                params.setMargins(0, SizeUtils.dp2px(10f), 0, 0)
                itemView.layoutParams = params

                val tvCustomType = itemView.findViewById<TextView>(R.id.tv_custom_type)
                val tvCustomTitle = itemView.findViewById<TextView>(R.id.tv_custom_title)
                val tvCustomFee = itemView.findViewById<TextView>(R.id.tv_custom_fee)

                tvCustomType.text= feeItem.typeName
                tvCustomTitle.text=feeItem.title
                // The fee is shown with its toString, not with the "%.2f" format used for the
                // other amounts.
                tvCustomFee.text="￥"+feeItem.fee.toString()
                binding.includeOrderDetailInfo.layoutCustomFee.addView(itemView)
            }
        } else {
            binding.includeOrderDetailInfo.layoutCustomFee.visibility = View.GONE
        }

        // The delivery panel is hidden only for the exact value "N"; any other value, null
        // included, shows it and hides the rider row.
        if ("N" == orderDetailEntity.deliveryRiderFlag) {
            binding.llDeliveryInfo.setVisibility(View.GONE)
        } else {
            binding.llDeliveryInfo.setVisibility(View.VISIBLE)
            binding.relRiderInfo.setVisibility(View.GONE)
            val deliveryRider: DeliveryRiderEntity? = orderDetailEntity.deliveryRider
            if (deliveryRider != null) {
                val photo: String? = deliveryRider.photo
                // The default avatar drawable is used by the loader when the photo cannot be
                // shown, and the image is center-cropped.
                ImageLoaderV4.getInstance().displayImageByNet(this, photo, binding.ivDeliveryAvatar,
                    R.drawable.icon_avatar_default, CenterCrop()
                )
                binding.tvDeliveryName.setText(deliveryRider.name)
                binding.tvDeliveryPhone.setText(deliveryRider.phone)
                binding.tvDeliveryPhone.setOnClickListener(View.OnClickListener {
                    // A null phone makes the click do nothing; otherwise the phone number is
                    // passed as both the prompt and the number to call.
                    val phone = deliveryRider.phone ?: return@OnClickListener
                    AppUtil.callPhone(this,phone,phone)
                })
            }
        }

        // 申请退款按钮显示/隐藏 - 根据后台标志
        binding.applyRefund.visibility = if ("Y" == orderDetailEntity.refundFlag) View.VISIBLE else View.GONE
        // The listener is set even when the button is hidden, and it reads the orderId field at
        // click time.
        binding.applyRefund.setOnClickListener(View.OnClickListener { showRefundDialog(orderId) })

        // 楼层标识显示
        binding.ivUpstairsFlag.visibility = if (!TextUtils.isEmpty(orderDetailEntity.upFloorFlag) && "N" != orderDetailEntity.upFloorFlag) View.VISIBLE else View.GONE
        // Shown for any non-empty flag other than "N"; only "U" gets the upstairs icon, any other
        // shown value gets the downstairs icon.
        binding.ivUpstairsFlag.setImageResource(if ("U" == orderDetailEntity.upFloorFlag) R.mipmap.ic_upstairs_flag3 else R.mipmap.ic_downstairs_flag3)

        // 配送图片显示
        val deliveryImages = orderDetailEntity.listDeliveryImages
        // 只有当有图片时才显示整个layout
        binding.layoutDeliveryPics.visibility = if (!deliveryImages.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The layout manager is set even when the photo section is hidden, so the list is always
        // ready.
        binding.rvDeliveryPics.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // 将 List<String> 转换为 ArrayList<LocalMedia>
        val localMediaList = ArrayList<LocalMedia>()
        // Each URL is wrapped in a LocalMedia with compressPath set, so the photo adapter can
        // display server images as if they were local picks.
        if (deliveryImages != null) {
            for (imgUrl in deliveryImages) {
                val media = LocalMedia()
                media.compressPath = imgUrl // 使用 compressPath 显示
                localMediaList.add(media)
            }
        }

        // Built even with an empty list, which simply shows no photos.
        val adapter = DeliveryTakePhotoAdapter(localMediaList, false)
        binding.rvDeliveryPics.adapter = adapter
    }

    /**
     * Dispatches every click wired in initViews by view id; branches that need order data use the
     * values stored by the latest setData.
     */
    private fun onOrderDetailViewClicked(view: View) {
        when (view.id) {
            R.id.ll_store_name,R.id.tv_store_name2->{
                val intent = Intent(this@OrderDetailActivity, ShopDetailActivity2::class.java)
                intent.putExtra("merchantId",merchantId)
                startActivity(intent)
            }
            // The same button means delete or cancel depending on state; states not listed here
            // make the click do nothing.
            R.id.tv_status_2->{
                when(orderStatus){
                    "MerchantReject","Cancel"-> dialogHandle("删除订单", "确定删除订单吗?", orderId, "delete")
                    "Paying","Payed","Init"-> dialogHandle("取消订单", "确定取消订单吗?", orderId, "cancel")
                    "Appraise"->dialogHandle("删除订单", "确定删除订单吗?", orderId, "Appraise")

                }

            }
            // The first status button means pay or evaluate depending on state; for "MerchantGet"
            // and "Grab" it only shows a toast.
            R.id.tv_status_1->{
                when(orderStatus){
                    "Paying","Init"->{
                        // A local non-null copy of the field lets the intent extras be read
                        // without repeated null checks.
                        val orderDetailEntity = orderDetailEntity?:return
                        val intent = Intent(this@OrderDetailActivity, PayRewardActivity::class.java)
                        // Opens the payment screen for the existing order; isCommitOrder false
                        // marks it as paying an order already placed.
                        intent.putExtra("type",0)
                        intent.putExtra("orderNumber",orderDetailEntity.orderId)
                        intent.putExtra("storeName",orderDetailEntity.merchantName)
                        intent.putExtra("actualAmount",orderDetailEntity.actualAmount)
                        intent.putExtra("isCommitOrder",false)
                        startActivity(intent)
                    }
                    "MerchantGet","Grab"->
                        AppUtil.showToastMessage("确认送达")
                    "Delivery"->{
                        val orderDetailEntity = orderDetailEntity?:return
                        val intent = Intent(this@OrderDetailActivity, EvaluateActivity::class.java)
                        intent.putExtra("orderId", orderId)
                        intent.putExtra("isDetail", true)
                        intent.putExtra("merchantName",orderDetailEntity.merchantName)
                        intent.putExtra("merchantLogo",orderDetailEntity.merchantLogo)
                        // Started for a result under EVALUATE_SUCCESS so onActivityResult can
                        // close this screen after a successful evaluation.
                        startActivityForResult(intent,EVALUATE_SUCCESS)
                    }

                }

            }
            R.id.tv_merchant_phone2,R.id.tv_store_phone->{
                val orderDetailEntity = orderDetailEntity?:return
                // Both merchant phone views call the merchant; a missing entity or phone makes the
                // tap do nothing.
                val merchantPhone = orderDetailEntity.merchantPhone?:return
                AppUtil.callPhone(this,merchantPhone,merchantPhone)

            }
            R.id.ll_order_again->{
                // Order again first asks the server for the cart contents of this order, then
                // opens the shop page with them.
                val orderDetailEntity = orderDetailEntity?:return

                EasyHttp.get("/app/v2/orders/carts/onceMoreOrder/${orderDetailEntity.orderId}")
                    .execute(object : CustomCallBack<String>(this@OrderDetailActivity) {

                        override fun onPostSuccess(s: String) {
                            // The shop page opens even when no payload came back, just without the
                            // shelvesGoods extra.
                            val data = checkResponseFlag(s)
                            val intent = Intent(this@OrderDetailActivity,ShopDetailActivity2::class.java)
                            intent.putExtra("merchantId",orderDetailEntity.merchantId)
                            intent.putExtra("orderId",orderDetailEntity.orderId)
                            if (data!=null){
                                val shelvesGoods: ArrayList<ShelvesGoodsItemEntity> =
                                    Gson().fromJson(
                                        data,
                                        object :
                                            TypeToken<ArrayList<ShelvesGoodsItemEntity>>() {}.type
                                    )

                                // The parsed goods travel as a parcelable list under
                                // "shelvesGoods", together with the merchant and order ids.
                                intent.putParcelableArrayListExtra("shelvesGoods",
                                    shelvesGoods as ArrayList<out Parcelable>?
                                )
                            }
                            startActivity(intent)
                        }
                    })
            }
            R.id.tv_call_delivery->{
                val orderDetailEntity = orderDetailEntity?:return
                val deliveryRider = orderDetailEntity.deliveryRider?:return
                // Any missing link in entity, rider or phone makes the tap do nothing.
                val phone = deliveryRider.phone?:return
                AppUtil.callPhone(this,phone,phone)
            }
            R.id.iv_delivery->{
                startActivity(Intent(this@OrderDetailActivity,OrderDeliveryTipActivity::class.java))
            }
            R.id.ll_pay_for_another->{
                val orderDetailEntity = orderDetailEntity?:return
                val intent = Intent(this@OrderDetailActivity,PayForAnotherActivity::class.java)
                intent.putExtra("orderId",orderDetailEntity.orderId)
                // Opens the pay-for-another page for this order with flag set to true.
                intent.putExtra("flag",true)
                startActivity(intent)
            }
            R.id.ll_goods_total->{
                // The arrow's enabled state serves as the expanded flag: enabled switches to the
                // full list and disables it, disabled switches back to the short list and enables
                // it.
                val enabled = binding.includeOrderDetailInfo.imgGoodsTotal.isEnabled
                if (enabled){
                    binding.includeOrderDetailInfo.imgGoodsTotal.setEnabled(false)
                    orderDetailListAdapter.setNewData(orderDetailEntityList)
                }else{
                    binding.includeOrderDetailInfo.imgGoodsTotal.setEnabled(true)
                    orderDetailListAdapter.setNewData(orderDetailEntityList2)
                }

            }
            R.id.img_rider_phone->{
                // The outer check covers the empty phone and shows a toast; the inner null check
                // only narrows the type for the call.
                if (orderDetailEntity!=null&&!TextUtils.isEmpty(orderDetailEntity!!.riderPhone)) {
                    val riderPhone = orderDetailEntity?.riderPhone
                    if (riderPhone==null) return
                    AppUtil.callPhone(this,"确定拨打电话配送员电话吗?",riderPhone)
                } else {
                    AppUtil.showToastMessage("配送员电话为空")
                }

            }
        }
    }

    /**
     * @param messageTitle   标题
     * @param messageContext 内容
     * @param orderId        订单id
     */
    private fun dialogHandle(
        messageTitle: String,
        messageContext: String,
        orderId: String?,
        type: String
    ) {
        // Builds a confirm dialog with one extra button besides cancel; position 0 is treated as
        // confirmation and the type picks the request to run.
        val alertView = AlertView(
            messageTitle, messageContext,
            "取消", arrayOf("确定"),
            null, this,
            AlertView.Style.Alert, object : OnItemClickListener {
                override fun onItemClick(o: Any?, position: Int) {
                    if (position == 0) {
                        when(type){
                            "Appraise"->{

                                // For "Appraise" the comment is deleted by commentId rather than
                                // the order by orderId.
                                handleOrderStatus.deleteAppraiseOrderApi(
                                    this@OrderDetailActivity,"app/v1/orderComment/${commentId}/delete",10
                                )
                            }
                            "delete"->{
                                handleOrderStatus.deleteOrderApi(
                                    this@OrderDetailActivity, "app/v1/orders/" + orderId, 9
                                )
                            }
                            "cancel"->{
                                // Cancel sends the order id in the path with a /cancel suffix;
                                // HandleOrderStatus then runs its own follow-up.
                                handleOrderStatus.closeOrderApi(
                                    this@OrderDetailActivity, "app/v1/orders/" + orderId + "/cancel", 6
                                )
                            }
                        }
                    }
                }
            })
        // 点击提示框外部,提示框消失
        alertView.setCancelable(true).show()
    }


    /**
     * Full-refund popup; confirming reloads the order, and the popup can switch to the
     * partial-refund popup for the same order.
     */
    private fun showRefundDialog(orderId:String?) {
        XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .enableDrag(true)
            .dismissOnTouchOutside(true)
            .asCustom(RefundPopup(
                this,
                orderId,
                object : RefundPopup.OnItemClickListener {
                    override fun onConfirm() {
                        // 刷新订单详情
                        refresh()
                    }

                    override fun onShowPartPop() {
                        // Hands the same order id to the partial-refund popup.
                        showPartRefundDialog(orderId)
                    }
                }
            )).show()
    }

    /**
     * Partial-refund popup, configured like the full one; confirming also reloads the order.
     */
    private fun showPartRefundDialog(orderId: String?) {
        XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .enableDrag(true)
            .dismissOnTouchOutside(true)
            .asCustom(RefundPartPopup(
                this,
                orderId,
                object : RefundPartPopup.OnItemClickListener {
                    override fun onConfirm() {
                        // 刷新订单详情
                        refresh()
                    }
                }
            )).show()
    }


    /**
     * Only an OK result for the evaluate request is handled; any other result leaves the screen as
     * is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== RESULT_OK&&requestCode== EVALUATE_SUCCESS){
            // Posts AllOrderEvent so subscribers can react to the evaluation, then closes the
            // detail screen.
            EventBus.getDefault().post(AllOrderEvent(""))
            finish()

        }
    }

    override fun updateViews() {

    }

    companion object {
        /**
         * Request code shared by startActivityForResult and onActivityResult; both must use the
         * same value.
         */
        private const val EVALUATE_SUCCESS: Int = 8737
    }

}
