/*
 * Shows one rider delivery task's order detail and runs the rider's actions on it. The order is
 * fetched by the id passed in the intent, parsed with Gson and drawn by setData, which also
 * restarts a countdown to the estimated delivery time. Order fields choose which sections and
 * buttons are visible, and the intent's fromDelivery flag chooses which action bar appears. Each
 * button goes through onDetailViewClicked, which needs a loaded order. The pick-up, cancel-receive
 * and confirm-delivery calls post EventBus refresh events and then fetch the detail again; the
 * other delivery call finishes the screen with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.rider.task

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityMerchantOrdersTaskDetailBinding
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderCountEvent
import com.welvonia.beautifualschool.eventbus.RiderRefreshOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.home.adapter.DeliveryTakePhotoAdapter
import com.welvonia.beautifualschool.ui.order.adapter.OrderDetailListAdapter
import com.welvonia.beautifualschool.ui.order.entity.OrderDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.CollegeFeeBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.welvonia.beautifualschool.view.popup.CenterAlertPopup
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MerchantOrdersTaskDetailActivity : BaseActivityKt<ActivityMerchantOrdersTaskDetailBinding>() {

    /**
     * Full goods list, used when the goods-total row is expanded; it is filled only when the list
     * is long enough for that row to be shown.
     */
    private val orderDetailEntityList: MutableList<OrderDetailEntity.GoodsListBean> = ArrayList()
    /**
     * Goods list the adapter is built on: the first two items when the total row is shown,
     * otherwise every item.
     */
    private val orderDetailEntityList2: MutableList<OrderDetailEntity.GoodsListBean> = ArrayList()
    private var orderDetailListAdapter: OrderDetailListAdapter? = null
    /**
     * Read from the intent; together with the order's cancelDeliveryButton flag it decides whether
     * the delivery action bar replaces the taker action bar.
     */
    private var fromDelivery: Boolean = false
    /**
     * Path segment for both the detail request and the no-argument delivery call; if the extra is
     * missing, the URL holds the text "null".
     */
    private var orderId: String? = null
    /**
     * Last parsed order; the click handlers return early while it is null, so the buttons do
     * nothing before the first load succeeds.
     */
    private var orderDetailEntity: OrderDetailEntity? = null

    override fun createBinding(): ActivityMerchantOrdersTaskDetailBinding {
        return ActivityMerchantOrdersTaskDetailBinding.inflate(layoutInflater)
    }

    /**
     * Registers the click handlers, reads the intent extras, and then starts the first load.
     */
    override fun initViews() {
        binding.tvCallTaker.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvCallDelivery.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvCuiDan.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvContactMerchant.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvSongDa.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.includeOrderDetail.llGoodsTotal.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvPickUp.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvDeliveryCancelReceive.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        binding.tvDeliverySongDa.setOnClickListener(View.OnClickListener { v -> onDetailViewClicked(v) })
        toolbarTitle?.setText(R.string.order_detail)
        orderId = intent.getStringExtra("orderId")
        fromDelivery = intent.getBooleanExtra("fromDelivery", false)
        binding.includeOrderDetail.icStoreArrow.visibility = View.GONE
        // The spinner is shown at once for the first load. orderDetailApi turns it off when the
        // request completes or fails.
        binding.swipeRefresh.isRefreshing = true
        binding.swipeRefresh.setColorSchemeColors(resources.getColor(R.color.appThemeColor))
        // A manual pull clears the spinner at once, so the reload runs without a visible spinner;
        // only the first load keeps it on.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            refresh()
        }
        refresh()
    }

    override fun updateViews() {}
    override fun initInjector() {}
    /**
     * Only one timer exists at a time: setData cancels the old one before making another, and
     * onDestroy cancels it so no ticks arrive after the screen is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        super.onDestroy()
    }

    //刷新详情
    fun refresh() {
        orderDetailApi()
    }

    //请求数据
    private fun orderDetailApi() {
        // Fetches the order with a GET request. The false argument to CustomCallBack is kept as
        // the code passes it. checkResponseFlag yields the payload, or null, in which case nothing
        // is drawn and only the spinner stops.
        EasyHttp.get("app/v1/orders/$orderId")
            .execute(object : CustomCallBack<String>(this@MerchantOrdersTaskDetailActivity, false) {
                override fun onPostSuccess(result: String) {
                    val processResult = checkResponseFlag(result)
                    if (processResult != null) {
                        val gson: Gson = GsonBuilder().create()
                        orderDetailEntity = gson.fromJson(processResult, OrderDetailEntity::class.java)
                        if (orderDetailEntity != null) {
                            setData(orderDetailEntity!!)
                        }
                    }
                    binding.swipeRefresh.isRefreshing = false
                }

                // A failed request stops the spinner.
                override fun onPostError(message: String) {
                    super.onPostError(message)
                    binding.swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * Turns a seconds count into mm:ss, padding each part to two digits. For example, 125 gives
     * "02:05". Minutes are not wrapped into hours, so 3700 gives "61:40". Zero or negative input
     * gives "00:00".
     */
    private fun geCountTime(estimatedTimeSecond: Long): String {
        if (estimatedTimeSecond <= 0) {
            return "00:00"
        }
        var minute = (estimatedTimeSecond / 60).toString()
        var second = (estimatedTimeSecond % 60).toString()
        if (minute.toInt() < 10) {
            minute = String.format("0%s", minute)
        }
        if (second.toInt() < 10) {
            second = String.format("0%s", second)
        }
        return "$minute:$second"
    }

    /**
     * Draws the whole order and resets derived state: the countdown, both goods lists, the adapter
     * and the custom fee rows. It is called again after every successful fetch.
     */
    fun setData(orderDetailEntity: OrderDetailEntity) {
        val currentTime = System.currentTimeMillis()

        // The server value is in seconds; it is turned into milliseconds, negative values are
        // clamped to 0, and the result is written back into the entity. For example, 90 becomes
        // 90000. Together with finishedTimeSecond, this leaves both fields in milliseconds.
        var estimatedTimeSecond = orderDetailEntity.estimatedTimeSecond * 1000
        if (estimatedTimeSecond <= 0) {
            estimatedTimeSecond = 0
        }
        orderDetailEntity.estimatedTimeSecond = estimatedTimeSecond
        orderDetailEntity.finishedTimeSecond = currentTime + estimatedTimeSecond
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // The remaining time is measured against a fresh clock reading, so it equals the estimate
        // minus the few milliseconds spent since currentTime was taken. For example, an estimate
        // of 90000 ms starts a timer showing "01:29" or "01:30".
        val countDownTime = System.currentTimeMillis()
        val millisInFuture = orderDetailEntity.finishedTimeSecond - countDownTime
        if (millisInFuture <= 0) {
            binding.tvYuJiTime!!.text = geCountTime(0)
        } else {
            // Ticks every second, showing the whole seconds left. The isFinishing/isDestroyed
            // checks stop it from writing to views once the activity is closing.
            countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    binding.tvYuJiTime.text = geCountTime(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    binding.tvYuJiTime.text = geCountTime(0)
                }
            }.start()
        }
        binding.includeOrderDetail.tvOverMoneyDeliveryFee.visibility = View.GONE
        binding.includeOrderDetail.tvOverWeightDeliveryFee.visibility = View.GONE

        binding.includeOrderDetail.tvStoreName.text = orderDetailEntity.merchantName
        // Each amount is shown with two decimals behind the yuan sign, so 12.5 is shown as
        // "￥12.50".
        binding.includeOrderDetail.tvGoodsAmount.text = "￥" + String.format("%.2f", orderDetailEntity.orderAmount)
        binding.includeOrderDetail.tvPackingFee.text = "￥" + String.format("%.2f", orderDetailEntity.lunchBoxAmount)
        binding.includeOrderDetail.tvDistributionFee.text =
            "￥" + String.format("%.2f", orderDetailEntity.deliveryFee)
        binding.includeOrderDetail.tvHadDiscount.text =
            "已优惠￥" + String.format("%.2f", orderDetailEntity.couponAmount)
        binding.includeOrderDetail.tvPaidAmount.text =
            "￥" + String.format("%.2f", orderDetailEntity.actualAmount)
        binding.tvTime.text = "预计送到时间" + orderDetailEntity.estimatedTime
        binding.tvNamePhone.text =
            orderDetailEntity.receiverUserName + "   " + orderDetailEntity.receiverUserPhone
        binding.tvOrderNumber.text = orderDetailEntity.orderNo
        binding.tvAddress.text = orderDetailEntity.receiverAddress
        binding.tvCommitOrderTime.text = orderDetailEntity.orderTime
        binding.tvNote.text = orderDetailEntity.postRemark
        val payType = orderDetailEntity.payType
        // "AliPay" maps to the Alipay label, and any other non-empty value maps to WeChat. An
        // empty payType leaves whatever text the view already had.
        if (!TextUtils.isEmpty(payType)) {
            if ("AliPay" == payType) {
                binding.tvPaidStyle.text = "支付宝"
            } else {
                binding.tvPaidStyle.text = "微信"
            }
        }
        // Both lists are cleared before they are refilled, so a refresh never duplicates items.
        orderDetailEntityList.clear()
        orderDetailEntityList2.clear()
        val goodsList = orderDetailEntity.goodsList ?: emptyList()
        // Only above 9999 items does the expandable total row appear, with "共N件" and a two-item
        // preview. In the other branch the full list stays empty and the row stays hidden.
        if (goodsList.size > 9999) {
            binding.includeOrderDetail.llGoodsTotal.visibility = View.VISIBLE
            binding.includeOrderDetail.tvGoodsTotal.text = "共" + goodsList.size + "件"
            for (i in goodsList.indices) {
                if (i < 2) {
                    orderDetailEntityList2.add(goodsList[i])
                }
                orderDetailEntityList.add(goodsList[i])
            }
        } else {
            binding.includeOrderDetail.llGoodsTotal.visibility = View.GONE
            orderDetailEntityList2.clear()
            orderDetailEntityList2.addAll(goodsList)
        }
        val orderTakeDTO = orderDetailEntity.orderTakeDTO
        if (orderTakeDTO == null) {
            binding.llTakerInfo.visibility = View.GONE
        } else {
            binding.llTakerInfo.visibility = View.VISIBLE
            ImageLoaderV4.getInstance().displayImageByNet(
                this,
                orderTakeDTO.shippingPhoto,
                binding.ivTakerAvatar,
                R.drawable.icon_avatar_default,
                CenterCrop()
            )
            binding.tvTakerName.text = orderTakeDTO.shippingMemberName
            binding.tvTakerPhone.text = orderTakeDTO.shippingPhone
        }
        // The rider section is hidden only for the exact value "N"; a null flag shows it. If the
        // rider object is null, the section is shown but its views keep their earlier contents.
        if ("N" == orderDetailEntity.deliveryRiderFlag) {
            binding.llDeliveryInfo.visibility = View.GONE
        } else {
            binding.llDeliveryInfo.visibility = View.VISIBLE
            val riderBean = orderDetailEntity.deliveryRider
            if (riderBean != null) {
                ImageLoaderV4.getInstance().displayImageByNet(
                    this,
                    riderBean.photo,
                    binding.ivDeliveryAvatar,
                    R.drawable.icon_avatar_default,
                    CenterCrop()
                )
                binding.tvDeliveryName.text = riderBean.name
                binding.tvDeliveryPhone.text = riderBean.phone
            }
        }
        // The delivery bar (cancel-receive and confirm) appears only when the server sends "Y" and
        // the screen was opened with fromDelivery true; in every other case the taker bar is
        // shown.
        if ("Y" == orderDetailEntity.cancelDeliveryButton && fromDelivery) {
            binding.layoutDeliveryOpe.visibility = View.VISIBLE
            binding.layoutTakerOpe.visibility = View.GONE
        } else {
            binding.layoutDeliveryOpe.visibility = View.GONE
            binding.layoutTakerOpe.visibility = View.VISIBLE
        }
        // Before the meal is taken only the pick-up button shows; after that, the taken label and
        // the delivery button show instead.
        if ("Y" == orderDetailEntity.takeMealsFlag) {
            binding.tvPickUp.visibility = View.GONE
            binding.tvTook.visibility = View.VISIBLE
            binding.tvSongDa.visibility = View.VISIBLE
        } else {
            binding.tvPickUp.visibility = View.VISIBLE
            binding.tvTook.visibility = View.GONE
            binding.tvSongDa.visibility = View.GONE
        }
        // This block must come after the takeMealsFlag block: for a delivered order it hides all
        // three taker buttons and the countdown, whatever that block set.
        if ("Delivery" == orderDetailEntity.orderState) {
            binding.tvOrderStateDesc.text = "已送达"
            binding.rlCountDown.visibility = View.GONE

            binding.tvPickUp.visibility = View.GONE
            binding.tvTook.visibility = View.GONE
            binding.tvSongDa.visibility = View.GONE
        } else {
            binding.tvOrderStateDesc.text = "等待送到"
            binding.rlCountDown.visibility = View.VISIBLE
        }
        // A new adapter over the preview list is made on each load, and the expand toggle acts on
        // this instance.
        orderDetailListAdapter = OrderDetailListAdapter(orderDetailEntityList2, orderDetailEntity.merchantId)
        binding.includeOrderDetail.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.includeOrderDetail.rvGoods.adapter = orderDetailListAdapter
        binding.includeOrderDetail.rvGoods.isNestedScrollingEnabled = false
        binding.includeOrderDetail.rvGoods.setHasFixedSize(true)
        binding.llContent.visibility = View.VISIBLE
        binding.tvReserveFlag.visibility =
            if ("Y" == orderDetailEntity.reserveFlag) View.VISIBLE else View.GONE
        // The floor badge shows for any non-empty flag other than "N". "U" picks the upstairs
        // icon, and every other shown value picks the downstairs icon.
        binding.ivUpstairsFlag.visibility = if (!TextUtils.isEmpty(orderDetailEntity.upFloorFlag)
            && "N" != orderDetailEntity.upFloorFlag
        )
            View.VISIBLE
        else
            View.GONE
        binding.ivUpstairsFlag.setImageResource(
            if ("U" == orderDetailEntity.upFloorFlag)
                R.mipmap.ic_upstairs_flag3 else R.mipmap.ic_downstairs_flag3
        )

        binding.layoutDeliveryPics.visibility =
            if (orderDetailEntity.listDeliveryImages == null || orderDetailEntity.listDeliveryImages.isEmpty()) View.GONE else View.VISIBLE
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvDeliveryPics.layoutManager = linearLayoutManager

        // Each delivery image string is put in a LocalMedia's compressPath so the photo adapter
        // can show it. The adapter gets false as its second argument.
        val mediaList = ArrayList<LocalMedia>()
        if (orderDetailEntity.listDeliveryImages != null) {
            for (orderDeliveryImage in orderDetailEntity.listDeliveryImages) {
                val localMedia = LocalMedia()
                localMedia.compressPath = orderDeliveryImage
                mediaList.add(localMedia)
            }
        }

        val imageAdapter = DeliveryTakePhotoAdapter(mediaList, false)
        binding.rvDeliveryPics.adapter = imageAdapter
        /*自定义杂费明细*/
        val collegeFeeBeanList: List<CollegeFeeBean>? = orderDetailEntity.collegeFeeList
        if (collegeFeeBeanList != null && !collegeFeeBeanList.isEmpty()) {
            // Earlier fee rows are removed first, because this runs on every refresh.
            binding.includeOrderDetail.layoutCustomFee.removeAllViews()
            binding.includeOrderDetail.layoutCustomFee.visibility = View.VISIBLE
            for (collegeFeeBean in collegeFeeBeanList) {
                // The row is inflated without a parent, so its layout params are set by hand: full
                // width, wrap height, and a 10dp top margin between rows.
                val customFeeItemView: View = LayoutInflater.from(this)
                    .inflate(R.layout.include_order_detail_custom_fee, null)
                val feeItemLp =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                feeItemLp.setMargins(0, SizeUtils.dp2px(10f), 0, 0)
                customFeeItemView.layoutParams = feeItemLp
                val tvCustomType = customFeeItemView.findViewById<TextView>(R.id.tv_custom_type)
                val tvCustomTitle = customFeeItemView.findViewById<TextView>(R.id.tv_custom_title)
                val tvCustomFee = customFeeItemView.findViewById<TextView>(R.id.tv_custom_fee)
                tvCustomType.text = collegeFeeBean.typeName
                tvCustomTitle.text = collegeFeeBean.title
                tvCustomFee.text = "￥" + collegeFeeBean.fee
                binding.includeOrderDetail.layoutCustomFee.addView(customFeeItemView)
            }
        } else {
            binding.includeOrderDetail.layoutCustomFee.visibility = View.GONE
        }
    }

    private var popConfirm: BasePopupView? = null
    /**
     * Sends each registered view to its action by id. Each action checks first that the order and
     * the field it needs are loaded, and silently does nothing otherwise.
     */
    private fun onDetailViewClicked(view: View) {
        when (view.id) {
            R.id.tv_call_taker -> {
                val callTakerPhone = orderDetailEntity ?: return
                val orderTakeBean = callTakerPhone.orderTakeDTO ?: return
                if (TextUtils.isEmpty(orderTakeBean.shippingPhone)) return
                orderTakeBean.shippingPhone?.let { AppUtil.callPhone(this, "", it) }
            }
            R.id.tv_call_delivery -> {
                val delivery = orderDetailEntity ?: return
                val deliveryRider = delivery.deliveryRider ?: return
                if (TextUtils.isEmpty(deliveryRider.phone)) return
                deliveryRider.phone?.let { AppUtil.callPhone(this, "", it) }
            }
            // The enabled state of the arrow image doubles as the expand flag: enabled means the
            // preview is shown, so a click disables it and shows the full list, and the next click
            // goes back. Any exception, including the one from a null adapter before the first
            // load, is caught and the click has no effect.
            R.id.ll_goods_total -> try {
                if (binding.includeOrderDetail.imgGoodsTotal.isEnabled) {
                    binding.includeOrderDetail.imgGoodsTotal.isEnabled = false
                    orderDetailListAdapter!!.setNewData(orderDetailEntityList)
                } else {
                    binding.includeOrderDetail.imgGoodsTotal.isEnabled = true
                    orderDetailListAdapter!!.setNewData(orderDetailEntityList2)
                }
            } catch (e: Exception) {
            }
            R.id.tv_song_da -> {
                // The listener runs the no-argument delivery call, which finishes this screen,
                // when it is told position 0.
                AlertView("温馨提示",
                    "确认送达吗?", "取消", arrayOf("确定"),
                    null, this@MerchantOrdersTaskDetailActivity, AlertView.Style.Alert,
                    object : OnItemClickListener {
                        override fun onItemClick(o: Any?, position: Int) {
                            if (position == 0) {
                                orderDeliveryApi() //确认送达
                            }
                        }
                    }).setCancelable(true).show()
            }
            R.id.tv_pick_up -> {
                // Pick-up is sent by order number, not by the orderId used by the other actions.
                val takeOrder = this.orderDetailEntity ?: return
                val takeOrderNo = takeOrder.orderNo ?: return
                takeOrderApi(takeOrderNo)
            }
            R.id.tv_delivery_cancel_receive -> {
                val cancelReceive = this.orderDetailEntity ?: return
                val cancelReceiveId = cancelReceive.orderId ?: return
                // true selects the cancel-receive call; the same dialog with false confirms
                // delivery.
                confirmDia(cancelReceiveId, true)
            }
            R.id.tv_delivery_song_da -> {
                val songDa = this.orderDetailEntity ?: return
                val songDaId = songDa.orderId ?: return
                confirmDia(songDaId, false)
            }
        }
    }

    //取餐
    private fun takeOrderApi(orderNo: String) {
        // The try block wraps JSONObject.put, which can throw JSONException; an exception there
        // means no request is sent.
        try {
            val requestParams = JSONObject()
            requestParams.put("orderNo", orderNo)
            // Sends {"orderNo": ...} as a JSON body. On success it posts a list-refresh event and
            // a count-refresh event, then reloads this detail.
            EasyHttp.post("/app/v1/orderTake/riderTake")
                .upJson(requestParams.toString())
                .execute(object : CustomCallBack<String>(this@MerchantOrdersTaskDetailActivity) {
                    override fun onPostSuccess(s: String) {
                        val result = checkResponseFlag(s)
                        if (result != null) {
                            EventBus.getDefault().post(RiderRefreshOrderEvent("取餐成功"))
                            EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                            refresh()
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
        }
    }

    //订单送达
    private fun orderDeliveryApi() {
        // Marks the order delivered through the orders path using the intent's orderId. On success
        // it shows the returned message as a toast, sets RESULT_OK and closes the screen instead
        // of reloading.
        EasyHttp.post("app/v1/orders/$orderId/delivery")
            .execute(object : CustomCallBack<String>(this@MerchantOrdersTaskDetailActivity) {
                override fun onPostSuccess(s: String) {
                    val result = checkResponseFlag(s)
                    if (result != null) {
                        AppUtil.showToastMessage(result)
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            })
    }

    /**
     * Sends orderId as a request parameter. Unlike the pick-up call, it does not run
     * checkResponseFlag, so any success callback shows the toast, posts the count event and
     * reloads.
     */
    private fun cancelReceiveApi(orderId: String) {
        EasyHttp.post("/app/v1/rider/delivery/cancelReceive")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(this@MerchantOrdersTaskDetailActivity) {
                override fun onPostSuccess(s: String) {
                    AppUtil.showToastMessage("已取消收餐")
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                    refresh()
                }
            })
    }

    /**
     * The popup cannot be dragged or closed by touching outside it. It is kept in popConfirm so
     * that onConfirm can dismiss it before the chosen request starts. The cancel flag picks both
     * the message and the call.
     */
    private fun confirmDia(orderId: String, cancel: Boolean) {
        popConfirm = XPopup.Builder(this).moveUpToKeyboard(false).enableDrag(false).dismissOnTouchOutside(false).asCustom(
            CenterAlertPopup(this@MerchantOrdersTaskDetailActivity, "温馨提示",
                if (cancel) "确认取消收单吗?" else "确认送达吗?", "取消", "确定", object : CenterAlertPopup.OnItemClickListener{
                    override fun onCancel() {
                    }

                    override fun onConfirm() {
                        popConfirm?.dismiss()
                        if (cancel) {
                            cancelReceiveApi(orderId)
                        } else {
                            orderDeliveryApi(orderId)
                        }
                    }
                })
        ).show()
    }

    //确认送达
    private fun orderDeliveryApi(orderId: String) {
        // Overload with a different endpoint from the no-argument version: it posts orderId to the
        // rider delivery confirmation and, on success, posts only the count event and reloads the
        // detail instead of finishing.
        EasyHttp.post("/app/v1/rider/delivery/confirmedDelivery")
            .params("orderId", orderId)
            .execute(object : CustomCallBack<String>(this@MerchantOrdersTaskDetailActivity) {
                override fun onPostSuccess(s: String) {
                    AppUtil.showToastMessage("已确认送达")
                    EventBus.getDefault().post(RiderRefreshOrderCountEvent("刷新数量"))
                    refresh()
                }
            })
    }
}
