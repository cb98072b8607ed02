/*
 * Runs the order confirmation screen for one merchant's cart. It reads the merchant id and cart
 * from the launching intent, shows goods, fees and discounts, and lets the user switch between
 * delivery (selectType "1") and self pickup ("2"). Address, coupon, time-slot and cart data come
 * from separate server calls that chain in their callbacks: resolving an address in onResume calls
 * couponsApi, which picks a default coupon and then calls getCartDetail, whose response replaces
 * cartDetail and redraws the screen through setCartData. Sub-screens return through
 * onActivityResult. The chosen address, times, coupon and upstairsType are shared fields that
 * commitOrderApi reads to build the order.
 */
package com.welvonia.beautifualschool.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityCommitOrderBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.CommitOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.mine.address.AddNewAddressActivity
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.address.DefaultAddressInterface
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.ui.order.adapter.CommitOrderListAdapter
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeEntity
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeListEntity
import com.welvonia.beautifualschool.ui.order.entity.CommitOrderEntity
import com.welvonia.beautifualschool.ui.order.entity.UsedCouponsEntity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.TimeUtils
import com.welvonia.beautifualschool.view.PopTablewareStyle
import com.welvonia.beautifualschool.view.popup.AppointmentTimePopup
import com.welvonia.beautifualschool.view.popup.UpstairsTipPopup
import com.zhouyou.http.EasyHttp
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import com.zhouyou.http.cache.model.CacheResult

/**
 * 确认订单
 */
class CommitOrderActivity : BaseActivityKt<ActivityCommitOrderBinding>() {

    /**
     * Shorthand getters for the included sub-layouts. Each one reads binding again on every
     * access, so they only work once the binding has been created.
     */
    private val chk get() = binding.includeViewCheckZitiWaimai
    private val wai get() = binding.includeViewWaimai
    private val ziti get() = binding.includeViewZiti
    private val pay get() = binding.includeViewPayWays
    private val od get() = binding.includeOrderDetail
    private val rem get() = binding.includeViewOrderRemarks

    private var merchantId: String? = null
    /**
     * Empty means no tableware count was picked, and commitOrderApi then leaves the entity's
     * tablewareCount unset.
     */
    private var tablewareCount: String = ""
    private var popTablewareStyle: PopTablewareStyle? = null
    /**
     * Each getCartDetail response replaces this whole object. setCartData returns early while it
     * is null.
     */
    private var cartDetail: CartBean? = null // 购物车详情
    private var postRemark: String = ""
    /**
     * Null before any address is known and the empty string after clearAddress. onResume checks it
     * with TextUtils.isEmpty to choose between loading the default address and checking this id
     * against the member's address list.
     */
    internal var shippingAddressId: String? = null
    /**
     * Time selection for delivery mode, written by setSelectTime while selectType is "1".
     * commitOrder refuses a delivery order while selectHour is empty.
     */
    internal var selectDay: String? = null
    internal var selectHour: String? = null
    private var selectHourImme: String? = null
    /**
     * The pickup-mode versions, written while selectType is "2". Because the two modes keep
     * separate fields, each mode's last choice is passed back as the preferred slot when its times
     * are fetched again.
     */
    internal var selectDayZiti: String? = null
    internal var selectHourZiti: String? = null
    private var selectHourImmeZiti: String? = null
    internal var addressListEntity: AddressListEntity? = null
    private lateinit var commitOrderListAdapter: CommitOrderListAdapter
    /**
     * onSelCoupon sets this to the selected coupon's couponUseRecordId, or to "" when no coupon is
     * selected. The order carries it only when it is not empty.
     */
    private var merchantCouponId: String? = null // 商家优惠券id

    private var pvCustomTime: TimePickerView? = null
    /**
     * "1" is delivery (sent as DELIVERY) and "2" is pickup (SELF_GET). Most branches test only for
     * "1", so any other value is handled as pickup.
     */
    internal var selectType: String = "1"
    internal var appointmentTimePopup: AppointmentTimePopup? = null
    internal var appointmentTimeEntity: AppointmentTimeEntity? = null
    internal var selectCouponsItem: UsedCouponsEntity? = null
    /**
     * Size of the last non-empty couponsApi result. When no coupon is selected it is shown as
     * "N张优惠券可用". An empty response leaves the old count in place.
     */
    internal var couponsCount: Int = 0
    var shopDetailEntity: ShopDetailEntity? = null

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    companion object {
        private const val ORDER_NOTE = 0x000210
        private const val ADDRESS_MODE = 0x000211
        private const val PAID_SUCCESS = 0x000212
        private const val SELECT_COUPONS_SUCCESS = 0x000213
    }

    override fun createBinding(): ActivityCommitOrderBinding {
        return ActivityCommitOrderBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}

    /**
     * Routes every tappable view to onCommitOrderViewClicked, then reads the intent. Without a
     * merchantId it returns before the cart, the upstairs switch and the goods adapter are set up.
     */
    override fun initViews() {
        val listener = View.OnClickListener { v -> this.onCommitOrderViewClicked(v) }
        binding.tvPayForAnother.setOnClickListener(listener)
        wai.relSelectAddress.setOnClickListener(listener)
        wai.tvTime.setOnClickListener(listener)
        ziti.tvZitiTime2.setOnClickListener(listener)
        od.llGoodsTotal.setOnClickListener(listener)
        od.relSelectCoupons.setOnClickListener(listener)
        rem.relOrderNote.setOnClickListener(listener)
        rem.relTablewareNumber.setOnClickListener(listener)
        binding.tvSureCommitOrder.setOnClickListener(listener)
        chk.rbWaimai.setOnClickListener(listener)
        chk.rbZiti.setOnClickListener(listener)
        ziti.llSelectTime2.setOnClickListener(listener)
        ziti.tvMerchantPhone2.setOnClickListener(listener)
        od.ivDelivery.setOnClickListener(listener)
        binding.tvSettingHouse.setOnClickListener(listener)
        toolbarTitle?.text = getString(R.string.sure_commit_order)
        merchantId = intent.getStringExtra("merchantId")
        if (TextUtils.isEmpty(merchantId)) {
            return
        }
        // Only a CartBean extra is accepted. Anything else leaves cartDetail null, and setCartData
        // then draws nothing.
        val serializableExtra = intent.getSerializableExtra("cartBean")
        if (serializableExtra is CartBean) {
            cartDetail = serializableExtra
        }
        // Keeps exactly one label visible. Checked shows tvSwitchUp (上楼), unchecked shows
        // tvSwitchDown (不上楼).
        binding.switchUpstairs.setOnCheckedChangeListener { _, isChecked ->
            binding.tvSwitchUp.visibility = if (isChecked) View.VISIBLE else View.INVISIBLE
            binding.tvSwitchDown.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }
        binding.switchUpstairs.isChecked = false
        // A tap refetches the cart, because getCartDetail derives upFloorFlag from the switch
        // state and the server returns fees for that choice.
        binding.switchUpstairs.setOnClickListener { getCartDetail() }
        binding.tvUpstairsTip.setOnClickListener { showUpstairsTipPop() }
        commitOrderListAdapter = CommitOrderListAdapter(ArrayList())
        od.rvGoods.layoutManager = LinearLayoutManager(this)
        od.rvGoods.adapter = commitOrderListAdapter
        od.rvGoods.isNestedScrollingEnabled = false
        od.rvGoods.setHasFixedSize(true)
        // Fills the pickup name and phone with the values commitOrder saved after the last pickup
        // order that passed validation.
        val takerName = SharedPreferencesUtils.getParam(this, "school_sp_file_taker_name", "") as String
        val takerPhone =
            SharedPreferencesUtils.getParam(this, "school_sp_file_taker_phone", "") as String
        if (AppUtil.checkIsNotNull(takerName)) {
            ziti.etName2.setText(takerName)
        }
        if (AppUtil.checkIsNotNull(takerPhone)) {
            ziti.etPhone2.setText(takerPhone)
        }
        // Draws the cart from the intent right away. The server copy replaces it later through
        // getCartDetail.
        setCartData()
    }

    /**
     * Turns upstairsType into the floor-delivery row. -1 hides the row. 0 shows the live switch,
     * unchecks it and restores the plain labels. 1 and 2 hide the switch, force it checked and
     * show one highlighted label: 上楼 for 1, 不上楼 for 2. For type 0 the switch is reset to unchecked
     * every time this runs, so an earlier choice is dropped whenever the address is applied again.
     */
    private fun setLayoutUpstairsView(selType: Int) {
        if (selType > -1) {
            binding.llUpstairs.visibility = View.VISIBLE
            if (selType == 0) {
                binding.switchUpstairs.visibility = View.VISIBLE
                // If the state actually changes, unchecking fires the checked-change listener,
                // which leaves only tvSwitchDown visible.
                binding.switchUpstairs.isChecked = false
                binding.tvSwitchUp.text = "上楼"
                binding.tvSwitchDown.text = "不上楼"
                binding.tvSwitchUp.background = null
                binding.tvSwitchDown.background = null
                binding.tvSwitchUp.setTextColor(Color.parseColor("#333333"))
                binding.tvSwitchDown.setTextColor(Color.parseColor("#333333"))
            } else {
                binding.switchUpstairs.visibility = View.GONE
                // Checking the switch fires its listener, which shows tvSwitchUp and hides
                // tvSwitchDown. The lines after this undo that, so only tvSwitchDown stays
                // visible. The order of these steps matters.
                binding.switchUpstairs.isChecked = true
                binding.tvSwitchUp.visibility = View.INVISIBLE
                binding.tvSwitchDown.text = if (selType == 1) "上楼" else "不上楼"
                binding.tvSwitchDown.visibility = View.VISIBLE
                binding.tvSwitchDown.setBackgroundResource(R.mipmap.ic_upstairs_switch_btn_bg)
                binding.tvSwitchDown.setTextColor(Color.WHITE)
            }
        } else {
            binding.llUpstairs.visibility = View.GONE
        }
    }

    /**
     * Opens the floor-delivery help popup. Dragging is disabled and a tap outside dismisses it.
     */
    private fun showUpstairsTipPop() {
        val popup = UpstairsTipPopup(this)
        XPopup.Builder(this).moveUpToKeyboard(false).dismissOnTouchOutside(true).enableDrag(false).asCustom(popup).show()
    }

    /**
     * Runs each time the screen comes back to the front, and only for a logged-in member. With no
     * address id yet, it asks DefaultAddressInterface for the default address. Otherwise it
     * reloads the member's addresses with queryOverFee=Y and checks that the remembered id is
     * still in that list, clearing the address if it is not. Both paths end in couponsApi, which
     * then refreshes the cart. Time slots are fetched again as well.
     */
    override fun onResume() {
        super.onResume()
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            if (TextUtils.isEmpty(shippingAddressId)) {
                val defaultAddressInterface = DefaultAddressInterface()
                defaultAddressInterface.getDefaultAddressA(this)
                defaultAddressInterface.setOnResultListener(object : DefaultAddressInterface.OnResultListener {
                    override fun onResult(entity: AddressListEntity?) {
                        addressListEntity = entity
                        if (addressListEntity != null) {
                            wai.tvAddress.text = UserHelper.getInstance().getSchoolName(this@CommitOrderActivity) + " " + addressListEntity!!.addressDetailInfo
                            wai.tvName.text = addressListEntity!!.fullName + " " + addressListEntity!!.phone
                            shippingAddressId = addressListEntity!!.memberAddressId
                            // Updates the house prompt and the floor-delivery row for this address
                            // before couponsApi refreshes coupons and the cart.
                            updateHouseSettingLayout()
                            updateUpstairsView()
                        }
                        couponsApi()
                    }

                    // With no default address nothing else runs here, so couponsApi and the cart
                    // refresh are skipped on this path.
                    override fun onEmpty() {
                    }
                })
            } else {
                val collageId = UserHelper.getInstance().getCollageId(this@CommitOrderActivity)
                EasyHttp.get("app/v1/member/addresses")
                    .params("universityId", collageId)
                    .params("queryOverFee", "Y")
                    .execute(object : CustomCallBack<CacheResult<String>>(this@CommitOrderActivity) {
                        public override fun onPostSuccess(cacheResult: CacheResult<String>) {
                            // checkResponseFlag returns either the payload or null. A null payload
                            // is handled the same way as an empty list: the address is cleared.
                            val data = checkResponseFlag(cacheResult.data)
                            if (data != null) {
                                val list = Gson().fromJson<MutableList<AddressListEntity>>(data, object : TypeToken<MutableList<AddressListEntity>?>() {}.type)
                                if (list.isNotEmpty()) {
                                    var isSelected = false
                                    // Linear search for the remembered id. The first match becomes
                                    // addressListEntity, so its current details and floor flags
                                    // are the ones used.
                                    for (entity in list) {
                                        if (shippingAddressId == entity.memberAddressId) {
                                            addressListEntity = entity
                                            isSelected = true
                                            break
                                        }
                                    }
                                    // If the id is no longer among the member's addresses, the
                                    // shown address and the id are cleared, so commitOrder will
                                    // ask for a new address.
                                    if (!isSelected) {
                                        clearAddress()
                                    } else if (addressListEntity != null) {
                                        val entity: AddressListEntity = addressListEntity!!
                                        val memberAddressId = entity.memberAddressId
                                        if (shippingAddressId != null && shippingAddressId == memberAddressId) {
                                            return
                                        }
                                        wai.tvAddress.text = UserHelper.getInstance().getSchoolName(this@CommitOrderActivity) + " " + entity.addressDetailInfo
                                        wai.tvName.text = entity.fullName + " " + entity.phone
                                        shippingAddressId = entity.memberAddressId
                                        updateHouseSettingLayout()
                                        updateUpstairsView()
                                    }
                                } else {
                                    clearAddress()
                                }
                            } else {
                                clearAddress()
                            }
                            // Called in every outcome, so coupons and the cart are recomputed
                            // against the current address, even a cleared one.
                            couponsApi()
                        }
                    })
            }
            // If the time popup is open, true is passed so the popup's list is refreshed in place.
            // Otherwise only a default slot is applied again.
            if (appointmentTimePopup != null && appointmentTimePopup!!.isShow) {
                reqAppointmentTime(true)
            } else {
                reqAppointmentTime(false)
            }
        }
    }

    /**
     * Sets the id to "" rather than null. Both count as empty in onResume, so the next resume
     * loads the default address again.
     */
    internal fun clearAddress() {
        wai.tvAddress.text = ""
        wai.tvName.text = ""
        shippingAddressId = ""
    }

    /**
     * Draws cartDetail into the order-detail section: store name, goods, per-college extra fees,
     * goods, packing and delivery amounts, delivery surcharges, the merchant full-reduction, the
     * payable total and, last, the coupon text. The delivery fee and surcharges are shown only in
     * delivery mode. Pickup shows ￥0.00.
     */
    internal fun setCartData() {
        val bean = cartDetail ?: return
        od.relSelectCoupons.visibility = View.VISIBLE
        od.icStoreArrow.visibility = View.GONE
        val merchantName = bean.merchantName
        od.tvStoreName.text = merchantName
        var goodsList = bean.goodsList
        if (goodsList == null) {
            // A missing goods list is shown as an empty list.
            goodsList = ArrayList<CartBean.CartItemBean?>()
        }
        commitOrderListAdapter.setNewData(goodsList)
        if (goodsList.size > 9999) {
            od.llGoodsTotal.visibility = View.VISIBLE
            od.tvGoodsTotal.text = "共" + goodsList.size + "件"
        } else {
            od.llGoodsTotal.visibility = View.GONE
        }
        // The fee rows are removed and built again on every call, one inflated row per college
        // fee, so repeated calls do not stack duplicate rows.
        val collegeFeeList = bean.collegeFeeList
        if (collegeFeeList != null && collegeFeeList.isNotEmpty()) {
            od.layoutCustomFee.removeAllViews()
            od.layoutCustomFee.visibility = View.VISIBLE
            for (collegeFeeBean in collegeFeeList) {
                val feeView = LayoutInflater.from(this).inflate(R.layout.include_order_detail_custom_fee, null)
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                layoutParams.setMargins(0, SizeUtils.dp2px(10f), 0, 0)
                feeView.layoutParams = layoutParams
                val tvCustomType = feeView.findViewById<TextView>(R.id.tv_custom_type)
                val tvCustomTitle = feeView.findViewById<TextView>(R.id.tv_custom_title)
                val tvCustomFee = feeView.findViewById<TextView>(R.id.tv_custom_fee)
                tvCustomType.text = collegeFeeBean.typeName
                tvCustomTitle.text = collegeFeeBean.title
                tvCustomFee.text = "￥" + collegeFeeBean.fee
                od.layoutCustomFee.addView(feeView)
            }
        } else {
            od.layoutCustomFee.visibility = View.GONE
        }
        // "%.2f" formats with the default locale and two decimals, so 12.5 is shown as 12.50.
        od.tvGoodsAmount.text = "￥" + String.format("%.2f", bean.getFloatTotalPrice())
        od.tvPackingFee.text = "￥" + String.format("%.2f", bean.getLunchBoxAmount())
        od.tvDistributionFee.text = if ("1" == selectType) "￥" + String.format("%.2f", bean.getShippingFee()) else "￥0.00"
        od.ivDelivery.visibility = View.VISIBLE
        // A surcharge line appears only in delivery mode, and only when the value is neither empty
        // nor the literal "0". For example "3" produces 含超额配送费…元, with the amount formatted by
        // StrUtils.fullPayPrice.
        if ("1" == selectType && !TextUtils.isEmpty(bean.getOverMoneyDeliveryFee()) && "0" != bean.getOverMoneyDeliveryFee()) {
            od.tvOverMoneyDeliveryFee.text = "含超额配送费" + StrUtils.fullPayPrice(bean.getOverMoneyDeliveryFee()) + "元"
            od.tvOverMoneyDeliveryFee.visibility = View.VISIBLE
        } else {
            od.tvOverMoneyDeliveryFee.visibility = View.GONE
        }
        if ("1" == selectType && !TextUtils.isEmpty(bean.getOverWeightDeliveryFee()) && "0" != bean.getOverWeightDeliveryFee()) {
            od.tvOverWeightDeliveryFee.text = "含超重配送费" + StrUtils.fullPayPrice(bean.getOverWeightDeliveryFee()) + "元"
            od.tvOverWeightDeliveryFee.visibility = View.VISIBLE
        } else {
            od.tvOverWeightDeliveryFee.visibility = View.GONE
        }
        if ("1" == selectType && !TextUtils.isEmpty(bean.getOverDistanceDeliveryFee()) && "0" != bean.getOverDistanceDeliveryFee()) {
            od.tvOverDistanceDeliveryFee.text = "含超距离配送费" + StrUtils.fullPayPrice(bean.getOverDistanceDeliveryFee()) + "元"
            od.tvOverDistanceDeliveryFee.visibility = View.VISIBLE
        } else {
            od.tvOverDistanceDeliveryFee.visibility = View.GONE
        }
        val merchantCouponMap = bean.getMerchantCouponMap()
        // The merchant full-reduction block appears only when the cart carries a non-empty
        // use-record id. Its face value fills both discount lines.
        if (merchantCouponMap != null && !TextUtils.isEmpty(merchantCouponMap.merchantCouponUseRcdId)) {
            od.layoutShopManjian.visibility = View.VISIBLE
            od.tvShopManjianFace1.text = "-￥" + merchantCouponMap.faceVal
            od.tvShopManjianFace2.text = "-￥" + merchantCouponMap.faceVal
            od.tvShopManjianDesc.text = merchantCouponMap.remarks
        } else {
            od.layoutShopManjian.visibility = View.GONE
        }
        // rel2 is visible only when the cart's lunch-box charge flag is "Y".
        od.rel2.visibility = if ("Y" == bean.getLunchBoxAmountCharge()) View.VISIBLE else View.GONE
        // getFloatActualAmount gets true in pickup mode. The same figure goes to the bottom bar,
        // and commitOrderApi later reads that text back for the payment screen.
        od.tvPaidAmount.text = "￥" + String.format("%.2f", bean.getFloatActualAmount("2" == selectType))
        binding.tvCommitPaidAmount.text = String.format("%.2f", bean.getFloatActualAmount("2" == selectType))
        // The coupon text adds the merchant reduction of the cart just drawn, so it has to run
        // after the cart has been drawn.
        onSelCoupon(selectCouponsItem)
    }

    private fun onCommitOrderViewClicked(view: View) {
        when (view.id) {
            R.id.tv_ziti_time2, R.id.tv_time -> {
                // A tap on either time label always passes true, which opens the slot popup or
                // refreshes it if it is already showing.
                reqAppointmentTime(true)
            }
            R.id.rel_order_note -> {
                val intent = Intent(this@CommitOrderActivity, OrderNoteActivity::class.java)
                intent.putExtra("orderNote", postRemark)
                startActivityForResult(intent, ORDER_NOTE)
            }

            R.id.rel_select_coupons -> {
                val intent2 = Intent(this@CommitOrderActivity, SelectCouponsActivity::class.java)
                intent2.putExtra("merchantId", merchantId)
                // SelectCouponsActivity receives the cart total, the cart's merchant-coupon
                // use-record id (or "" when there is none) and any coupon already selected. The
                // result comes back under SELECT_COUPONS_SUCCESS.
                if (cartDetail != null) {
                    intent2.putExtra("money", cartDetail!!.totalPrice)
                    val rspShopManJianEntity = cartDetail!!.getMerchantCouponMap()
                    val str = rspShopManJianEntity?.merchantCouponUseRcdId
                    intent2.putExtra("couponUseRcdId", if ((cartDetail!!.getMerchantCouponMap() == null) || TextUtils.isEmpty(str)) "" else str)
                }
                if (selectCouponsItem != null) {
                    intent2.putExtra("selectCouponsItem", selectCouponsItem as Serializable?)
                }
                startActivityForResult(intent2, SELECT_COUPONS_SUCCESS)
            }

            R.id.rel_select_address -> {
                // The address list opens with backModel=true. The chosen address comes back in the
                // ADDRESS_MODE branch of onActivityResult.
                if (checkLoginState())
                    startActivityForResult(Intent(this@CommitOrderActivity, AddressListActivity::class.java).putExtra("backModel", true), ADDRESS_MODE)
            }

            R.id.tv_pay_for_another -> {
                // "1" marks the order as paid by another person and sends success to
                // PayForAnotherActivity. The main submit button passes "0".
                commitOrder("1")
            }

            R.id.rel_tableware_number -> {
                // A new popup is created on each tap. Its callback stores the chosen count string,
                // which commitOrderApi sends and the remarks row shows as "N份餐具".
                popTablewareStyle = PopTablewareStyle(object : PopTablewareStyle.ItemListener {
                    override fun setData(name: String) {
                        tablewareCount = name
                        rem.tvTablewareNumber.text = "${tablewareCount}份餐具"
                        MyLog.d("TableDebug", "tablewareCount==$tablewareCount")
                    }
                })
                popTablewareStyle?.show(this@CommitOrderActivity, view, tablewareCount)
            }

            // Switching to pickup restyles the two tabs, hides the delivery and payment sections,
            // shows ￥0.00 for delivery and hides the surcharges. It then loads the store details,
            // applies a default pickup slot and draws the existing cart again. updateUpstairsView
            // hides the floor row outside delivery mode. Unlike the switch to delivery, this path
            // does not refetch the cart.
            R.id.rb_ziti -> {
                selectType = "2"
                chk.rbWaimai.setBackgroundResource(R.drawable.shape_waimai_unselected)
                chk.rbZiti.setBackgroundResource(R.drawable.shape_ziti_selected)
                chk.rbZiti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                chk.rbZiti.setTextColor(ContextCompat.getColor(this, R.color.color_F56B15))
                chk.rbWaimai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                chk.rbWaimai.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                wai.llWaimai?.visibility = View.GONE
                pay.llPayWays?.visibility = View.GONE
                ziti.llZiti?.visibility = View.VISIBLE
                od.tvDistributionFee.text = "￥0.00"
                od.tvOverMoneyDeliveryFee.visibility = View.GONE
                od.tvOverWeightDeliveryFee.visibility = View.GONE
                od.tvOverDistanceDeliveryFee.visibility = View.GONE
                shopDetailApi()
                reqAppointmentTime(false)
                setCartData()
                updateUpstairsView()
            }

            // Switching to delivery restyles the tabs, shows the address and payment sections,
            // applies a default delivery slot, refetches the cart so the server recomputes
            // delivery fees, and rebuilds the floor row from the current address.
            R.id.rb_waimai -> {
                selectType = "1"
                chk.rbWaimai.setBackgroundResource(R.drawable.shape_waimai_selected)
                chk.rbZiti.setBackgroundResource(R.drawable.shape_ziti_unselected)
                chk.rbWaimai.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                chk.rbWaimai.setTextColor(ContextCompat.getColor(this, R.color.color_F56B15))
                chk.rbZiti.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                chk.rbZiti.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                wai.llWaimai?.visibility = View.VISIBLE
                pay.llPayWays?.visibility = View.VISIBLE
                ziti.llZiti?.visibility = View.GONE
                reqAppointmentTime(false)
                getCartDetail()
                updateUpstairsView()
            }

            R.id.tv_sure_commit_order -> {
                commitOrder("0")
            }

            R.id.tv_merchant_phone2 -> {
                // The tap is ignored until shopDetailApi has loaded the store and the store has a
                // phone number.
                val entity = shopDetailEntity ?: return
                val phone = entity.phone ?: return
                AppUtil.callPhone(this@CommitOrderActivity, phone, phone)
            }

            R.id.iv_delivery -> {
                startActivity(Intent(this@CommitOrderActivity, OrderDeliveryTipActivity::class.java))
            }

            // Opens the address editor for the current address. When the user comes back, onResume
            // checks the address again.
            R.id.tv_setting_house -> {
                startActivity(Intent(this@CommitOrderActivity, AddNewAddressActivity::class.java)
                    .putExtra("editAddress", true).putExtra("addressListEntity", addressListEntity as Serializable?))
            }

            // Flips imgGoodsTotal's enabled state, which serves as the expand/collapse marker. In
            // both states the adapter is reset with the full goods list.
            R.id.ll_goods_total -> {
                val cartDetail = cartDetail ?: return
                val goodsList: List<CartBean.CartItemBean>? = cartDetail.goodsList
                if (goodsList == null) return
                if (od.imgGoodsTotal.isEnabled) {
                    od.imgGoodsTotal.isEnabled = false
                    commitOrderListAdapter.setNewData(goodsList)
                } else {
                    od.imgGoodsTotal.isEnabled = true
                    commitOrderListAdapter.setNewData(goodsList)
                }
            }

            // The picker is rebuilt on every tap, so its earliest date follows the current time.
            R.id.ll_select_time2 -> {
                initTimePicker()
                pvCustomTime?.show()
            }
        }
    }

    /**
     * Checks everything before submitting. Time slots must be loaded and the merchant open, the
     * user must be logged in, and each mode has its own required fields: delivery needs an address
     * and a time, pickup needs a time, a name and a phone, with focus moved to the first empty
     * field. Pickup name and phone that pass are saved for prefilling, and only then does
     * commitOrderApi run.
     */
    private fun commitOrder(indentOrderFlag: String?) {
        // Until a time-slot response has arrived, a submit tap does nothing.
        val entity = appointmentTimeEntity ?: return
        if (!entity.isCanOrder) {
            AppUtil.showToastMessage("商家已打烊")
            return
        }
        if (checkLoginState()) {
            val etName: String
            val etPhone: String
            if (selectType == "1") {
                if (TextUtils.isEmpty(shippingAddressId)) {
                    AppUtil.showToastMessage("请选择送达地址")
                    return
                }
                if (TextUtils.isEmpty(selectHour)) {
                    AppUtil.showToastMessage("请选择预约时间")
                    return
                }
            } else {
                etName = ziti.etName2.text.toString()
                etPhone = ziti.etPhone2.text.toString()
                if (TextUtils.isEmpty(selectHourZiti)) {
                    AppUtil.showToastMessage("请选择自提时间")
                    return
                } else if (!AppUtil.checkIsNotNull(etName)) {
                    AppUtil.showToastMessage("请输入姓名")
                    ziti.etName2.requestFocus()
                    return
                } else if (!AppUtil.checkIsNotNull(etPhone)) {
                    AppUtil.showToastMessage("请输入手机号")
                    ziti.etPhone2.requestFocus()
                    return
                } else {
                    SharedPreferencesUtils.setParam(this, "school_sp_file_taker_name", etName)
                    SharedPreferencesUtils.setParam(this, "school_sp_file_taker_phone", etPhone)
                }
            }
            commitOrderApi(indentOrderFlag)
        }
    }

    /**
     * Fetches time slots for the current mode. The response overwrites appointmentTimeEntity,
     * whose isCanOrder flag commitOrder checks. With show false, the list and the current day and
     * hour go to AppointmentTimePopup.getDefaultTime, whose callback calls setSelectTime without
     * any popup. With show true, a new popup opens unless one is already open, in which case
     * updateData refreshes it. If the merchant is closed, the mode's time label reads 已打烊 and any
     * open popup is dismissed.
     */
    private fun reqAppointmentTime(show: Boolean) {
        val collageId: String = UserHelper.getInstance().getCollageId(this)
        EasyHttp.get("app/v2/orders/getDeliveryTimes")
            .params("collegeId", collageId)
            .params("merchantId", merchantId)
            .params("shippingType", if (selectType == "1") "DELIVERY" else "SELF_GET")
            .execute(object : CustomCallBack<String?>(this@CommitOrderActivity, true) {
                public override fun onPostSuccess(data: String?) {
                    val data = checkResponseFlag(data) ?: return
                    val entity = Gson().fromJson<AppointmentTimeEntity?>(data, object : TypeToken<AppointmentTimeEntity?>() {}.type)
                    appointmentTimeEntity = entity
                    if (entity != null && entity.isCanOrder) {
                        val list = entity.deliveryTimeList
                        // An open merchant with no slot list changes nothing, so the labels keep
                        // their previous text.
                        if (list == null) return
                        if (!show) {
                            AppointmentTimePopup.getDefaultTime(list, (if (selectType == "1") selectDay else selectDayZiti), (if (selectType == "1") selectHour else selectHourZiti), object : AppointmentTimePopup.OnItemClickListener {
                                override fun onSelect(day: AppointmentTimeListEntity, hour: AppointmentTimeListEntity.AppointmentTimeItemEntity?) {
                                    setSelectTime(day, hour)
                                }
                            })
                        } else {
                            if (appointmentTimePopup == null || appointmentTimePopup!!.isDismiss) {
                                appointmentTimePopup = AppointmentTimePopup(this@CommitOrderActivity, list, (if ((selectType == "1")) selectDay else selectDayZiti), (if ((selectType == "1")) selectHour else selectHourZiti), object : AppointmentTimePopup.OnItemClickListener {
                                    override fun onSelect(day: AppointmentTimeListEntity, hour: AppointmentTimeListEntity.AppointmentTimeItemEntity?) {
                                        setSelectTime(day, hour)
                                    }
                                })
                                XPopup.Builder(this@CommitOrderActivity).moveUpToKeyboard(false).enableDrag(true).dismissOnTouchOutside(true).asCustom(appointmentTimePopup).show()
                            } else {
                                appointmentTimePopup!!.updateData(list)
                            }
                        }
                    } else {
                        if (selectType == "1") {
                            wai.tvTime.text = "已打烊"
                        } else {
                            ziti.tvZitiTime2.text = "已打烊"
                        }
                        if (appointmentTimePopup != null && appointmentTimePopup!!.isShow) {
                            appointmentTimePopup!!.dismiss()
                        }
                    }
                }
            })
    }

    /**
     * Stores the chosen slot for the active mode and updates that mode's label. A null hour clears
     * all three fields to "" and shows the prompt, so commitOrder will refuse the order. When
     * immediatelyFlag is "Y" only the hour title is shown. Otherwise the day title comes first:
     * day 明天 with hour 12:00 gives 大约明天12:00送达. day is dereferenced, so it has to be non-null
     * whenever hour is non-null.
     */
    internal fun setSelectTime(day: AppointmentTimeListEntity?, hour: AppointmentTimeListEntity.AppointmentTimeItemEntity?) {
        if (selectType == "1") {
            if (hour == null) {
                selectDay = ""
                selectHour = ""
                selectHourImme = ""
                wai.tvTime.setText("请选择预约时间")
            } else {
                if ("Y" == hour.immediatelyFlag) {
                    wai.tvTime.text = "大约" + hour.title + "送达"
                } else {
                    wai.tvTime.text = "大约" + day!!.title + hour.title + "送达"
                }
                selectDay = (day!!.day)
                selectHour = (hour.deliveryTime)
                selectHourImme = (hour.immediatelyFlag)
            }
        } else {
            if (hour == null) {
                selectDayZiti = ""
                selectHourZiti = ""
                selectHourImmeZiti = ""
                ziti.tvZitiTime2.setText("请选择自提时间")
            } else {
                if ("Y" == hour.immediatelyFlag) {
                    ziti.tvZitiTime2.text = "大约" + hour.title + "自提"
                } else {
                    ziti.tvZitiTime2.text = "大约" + day!!.title + hour.title + "自提"
                }
                selectDayZiti = day!!.day
                selectHourZiti = hour.deliveryTime
                selectHourImmeZiti = hour.immediatelyFlag
            }
        }
    }

    /**
     * Loads the store name and address for the pickup section. After the first successful load the
     * result is cached, and later calls only redraw from it.
     */
    private fun shopDetailApi() {
        if (shopDetailEntity != null) {
            ziti.tvStoreAddress2.text = shopDetailEntity!!.address
            ziti.tvStoreName2.text = shopDetailEntity!!.name
            return
        }
        val collegeId: String = UserHelper.getInstance().getCollageId(this)
        // The request path is built from the college id followed by the merchant id.
        EasyHttp.get("app/v1/merchant/" + collegeId + "/" + merchantId)
            .execute(object : CustomCallBack<String?>(this@CommitOrderActivity) {
                public override fun onPostSuccess(data: String?) {
                    val data = checkResponseFlag(data) ?: return
                    val gson = GsonBuilder().create()
                    shopDetailEntity = gson.fromJson<ShopDetailEntity?>(data, ShopDetailEntity::class.java)
                    val shopDetailEntity = shopDetailEntity
                    if (shopDetailEntity != null) {
                        ziti.tvStoreAddress2.text = shopDetailEntity.address
                        ziti.tvStoreName2.text = shopDetailEntity.name
                    }
                }
            })
    }

    /**
     * Builds CommitOrderEntity from the screen's current state and posts it as JSON to
     * app/v2/orders. Remark, tableware count and merchant coupon id are set only when they are
     * non-empty. Pickup adds the taker's name, phone and table number, and uses the pickup slot as
     * both selfTakeTime and estimatedTime. On success it posts CommitOrderEvent and opens a
     * payment screen, whose RESULT_OK closes this screen.
     */
    private fun commitOrderApi(indentOrderFlag: String?) {
        val cartDetail = cartDetail ?: return
        val entity = CommitOrderEntity()
        // Both callers pass a string literal, so the non-null assertion holds.
        entity.indentOrderFlag = indentOrderFlag!!
        entity.shippingAddressId = shippingAddressId
        if (!TextUtils.isEmpty(postRemark)) {
            entity.postRemark = postRemark
        }
        if (!TextUtils.isEmpty(tablewareCount)) {
            entity.tablewareCount = tablewareCount
        }
        // The amount is computed on the device from the cart, with the pickup flag, and is the
        // same value the screen shows.
        entity.actualAmount = cartDetail.getFloatActualAmount("2" == selectType)
        entity.merchantId = merchantId
        entity.shippingType = if (selectType == "1") "DELIVERY" else "SELF_GET"
        entity.orderFrom = "Android"
        entity.schoolId  = UserHelper.getInstance().getCollageId(this)
        if (!TextUtils.isEmpty(merchantCouponId)) {
            entity.merchantCouponId = (merchantCouponId)
        }
        if ("2" == selectType) {
            entity.selfTakeTime  = selectHourZiti
            entity.tableNumber  = ziti.etCanZhuoNumber.text.toString()
            entity.takerName  = ziti.etName2.text.toString()
            entity.takerPhone  = ziti.etPhone2.text.toString()
            entity.estimatedTime  = selectHourZiti
            entity.immediatelyFlag  = selectHourImmeZiti
        } else {
            entity.estimatedTime  = selectHour
            entity.immediatelyFlag  = selectHourImme
        }

        // Goods whose cart id is null are skipped. A null goods list produces an empty cartIdList.
        val list: MutableList<String> = ArrayList<String>()
        val goodsList: List<CartBean.CartItemBean>? = cartDetail.goodsList
        for (cb in goodsList ?: emptyList()) {
            if (cb.getCartId() != null) {
                list.add(cb.getCartId())
            }
        }
        entity.cartIdList  = list

        // When the cart has no merchant coupon, an explicit empty string is sent.
        val merchantCouponMap = cartDetail.getMerchantCouponMap()
        if ((merchantCouponMap != null) && !TextUtils.isEmpty(merchantCouponMap.merchantCouponUseRcdId)) {
            entity.merchantCouponUseRcdId  = merchantCouponMap.merchantCouponUseRcdId
        } else {
            entity.merchantCouponUseRcdId  = ""
        }
        // Upstairs flag sent with the order: "N" when the address offers no floor delivery (type
        // -1), "U" or "D" when only one option exists, and with both options the switch picks "U"
        // when checked (上楼 shown) and "D" when not.
        entity.upFloorFlag = "N"
        if (upstairsType >= 0) {
            if (upstairsType == 0) {
                entity.upFloorFlag = if (binding.switchUpstairs.isChecked) "U" else "D"
            } else if (upstairsType == 1) {
                entity.upFloorFlag = "U"
            } else {
                entity.upFloorFlag = "D"
            }
        }
        MyLog.d("CommitOrder", "orderJson==" + Gson().toJson(entity))
        EasyHttp.post("app/v2/orders")
            .upJson(Gson().toJson(entity))
            .execute(object : CustomCallBack<String?>(this@CommitOrderActivity) {
                public override fun onPostSuccess(data: String?) {
                    // The success payload is used as the order number for both payment screens.
                    val orderNumber = checkResponseFlag(data) ?: return
                    EventBus.getDefault().post(CommitOrderEvent("下单成功"))
                    // Both payment routes use PAID_SUCCESS, so either one finishing with OK closes
                    // this screen.
                    if ("1" == indentOrderFlag) {
                        val intent = Intent(this@CommitOrderActivity, PayForAnotherActivity::class.java)
                        intent.putExtra("orderId", orderNumber)
                        intent.putExtra("flag", false)
                        startActivityForResult(intent
                            , PAID_SUCCESS)
                    } else {
                        val intent = Intent(this@CommitOrderActivity, PayRewardActivity::class.java)
                        intent.putExtra("type", 0)
                        intent.putExtra("orderNumber", orderNumber)
                        intent.putExtra("storeName", cartDetail.merchantName)
                        // The shown figure is formatted with "%.2f" using the default locale; the
                        // text is parsed back into a Double here with the same locale.
                        val actualAmount = binding.tvCommitPaidAmount.text.toString()
                        if (!TextUtils.isEmpty(actualAmount)) {
                            intent.putExtra("actualAmount", NumberFormat.getInstance().parse(actualAmount).toDouble())
                        }
                        intent.putExtra("isCommitOrder", true)
                        startActivityForResult(intent, PAID_SUCCESS)
                    }
                }
            })
    }

    /**
     * Results are handled only for RESULT_OK. A cancelled sub-screen leaves all state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                ORDER_NOTE -> {
                    if (data != null) {
                        val orderNote = data.getStringExtra("orderNote")
                        // A missing note extra clears the remark.
                        postRemark = orderNote ?: ""
                        rem.tvOrderNote.text = postRemark
                    }
                }

                ADDRESS_MODE -> {
                    if (data != null) {
                        val serializableExtra = data.getSerializableExtra("addressListEntity")
                        // as? returns null for a missing or mistyped extra. The old address text
                        // then stays, updateHouseSettingLayout returns early and
                        // updateUpstairsView hides the floor row.
                        addressListEntity = serializableExtra as? AddressListEntity
                        val schoolName = UserHelper.getInstance().getSchoolName(this)
                        if (addressListEntity != null) {
                            wai.tvAddress.text = schoolName + " " + addressListEntity!!.getAddressDetailInfo()
                            wai.tvName.text = addressListEntity!!.getFullName() + " " + addressListEntity!!.getPhone()
                            shippingAddressId = addressListEntity!!.getMemberAddressId()
                        }
                        updateHouseSettingLayout()
                        updateUpstairsView()
                        // The cart is refetched so its fees match the new address and floor
                        // choice. Coupons are not queried again on this path.
                        getCartDetail()
                    }
                }

                PAID_SUCCESS -> {
                    // A payment screen returning OK passes OK on to this screen's caller and
                    // finishes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                SELECT_COUPONS_SUCCESS -> {
                    if (data != null) {
                        val serializableExtra = data.getSerializableExtra("selectCouponsItem")
                        // Null when the coupon screen returns no coupon. getCartDetail then sends
                        // no couponUseRecordId.
                        selectCouponsItem = serializableExtra as? UsedCouponsEntity
                        getCartDetail()
                    }
                }
            }
        }
    }

    /**
     * Writes the coupon amounts. The total discount is the coupon face value plus the merchant
     * full-reduction value: 5.0 plus 3.0 shows 已优惠￥8.00. With no coupon, the id is cleared, the
     * row shows the usable count or 无可用优惠券, and the totals show ￥0 without the merchant reduction.
     */
    private fun onSelCoupon(coupon: UsedCouponsEntity?) {
        if (coupon != null) {
            merchantCouponId = coupon.couponUseRecordId
            val faceValue = coupon.faceValue
            val merchantCouponFaceValue =
                if (cartDetail != null && cartDetail!!.getMerchantCouponMap() != null) cartDetail!!.getMerchantCouponMap()!!.getFloatFaceVal() else 0f
            od.tvDiscountMoney.text = "-￥" + String.format("%.2f", faceValue)
            od.tvHadDiscount.text = "已优惠￥" + String.format("%.2f", faceValue + merchantCouponFaceValue)
            binding.tvCommitDiscount.text = "已优惠￥" + String.format("%.2f", faceValue + merchantCouponFaceValue)
        } else {
            merchantCouponId = ""
            if (couponsCount > 0) {
                od.tvDiscountMoney.text = couponsCount.toString() + "张优惠券可用"
            } else {
                od.tvDiscountMoney.text = "无可用优惠券"
            }
            od.tvHadDiscount.text = "已优惠￥0"
            binding.tvCommitDiscount.text = "已优惠￥0"
        }
    }

    /**
     * Shows the house-setting prompt when the address has no house id or the id "0". It then
     * restarts the guide arrow's animation, 100 px to the right over one second with a repeat
     * count of 1000, stopping any running animation first. The animation starts whether or not the
     * prompt is visible.
     */
    internal fun updateHouseSettingLayout() {
        val entity = addressListEntity ?: return
        binding.llSelHouse.visibility = if (entity.houseId == null || "0" == entity.houseId) View.VISIBLE else View.GONE
        val translateAnimation = TranslateAnimation(0.0f, 100.0f, 0.0f, 0.0f)
        translateAnimation.setDuration(1000L)
        translateAnimation.repeatMode = Animation.ZORDER_BOTTOM
        translateAnimation.repeatCount = 1000
        binding.ivSettingHouseGuide.clearAnimation()
        binding.ivSettingHouseGuide.startAnimation(translateAnimation)
    }

    /**
     * Floor-delivery type of the current address: -1 none, 0 both options, 1 up only, 2 down only.
     * getCartDetail and commitOrderApi read it to derive upFloorFlag.
     */
    private var upstairsType: Int = -1

    /**
     * Only delivery mode with a known address gets a floor row. Otherwise the row is hidden, but
     * upstairsType keeps its last value.
     */
    internal fun updateUpstairsView() {
        if ((addressListEntity != null) && (selectType == "1")) {
            val entity = addressListEntity ?: return
            setUpstairsType(entity.getDeliveryFloorFlag_2(), entity.getUpFloorFlag_2(), entity.getUnUpFloorFlag_2())
        } else {
            setLayoutUpstairsView(-1)
        }
    }

    /**
     * Without floor delivery the type is -1. With it, both options give 0, up only gives 1 and
     * down only gives 2. If floor delivery is on but neither option is set, upstairsType keeps its
     * previous value while the row is redrawn from it.
     */
    private fun setUpstairsType(deliveryFloorFlag: Boolean, upFloorFlag: Boolean, unUpFloorFlag: Boolean) {
        if (deliveryFloorFlag) {
            if (upFloorFlag && unUpFloorFlag) {
                upstairsType = 0
            } else if (upFloorFlag) {
                upstairsType = 1
            } else if (unUpFloorFlag) {
                upstairsType = 2
            }
        } else {
            upstairsType = -1
        }
        setLayoutUpstairsView(upstairsType)
    }

    /**
     * Asks for usable coupons for the cart total and the cart's merchant coupon record. The first
     * result becomes the selected coupon only if its availableFlag is "Y"; otherwise nothing is
     * selected. It then refreshes the cart. Because it runs after each address check in onResume,
     * it replaces any coupon the user picked earlier.
     */
    internal fun couponsApi() {
        val temp = "0"
        val id = ""
        // money falls back to "0" when there is no cart or the cart has no total.
        val money = if (cartDetail != null) cartDetail!!.getTotalPrice() ?: temp
        else temp
        var mapCouponRcdId = ""
        if (cartDetail != null && cartDetail!!.getMerchantCouponMap()?.merchantCouponUseRcdId
                .isNullOrEmpty().not()
        ) {
            mapCouponRcdId = cartDetail!!.getMerchantCouponMap()!!.merchantCouponUseRcdId ?: id
        }
        EasyHttp.get("/app/v1/coupons/canUseCouponsV2")
            .params("merchantId", merchantId)
            .params("money", money)
            .params("schoolId", UserHelper.getInstance().getCollageId(this))
            .params("merchantCouponUseRcdId", mapCouponRcdId)
            .execute(object : CustomCallBack<String?>(this@CommitOrderActivity) {
                public override fun onPostSuccess(data: String?) {
                    val data = checkResponseFlag(data) ?: return
                    val usedCouponsEntities = Gson().fromJson<MutableList<UsedCouponsEntity>>(data, object : TypeToken<MutableList<UsedCouponsEntity>?>() {}.type)
                    // Only the first entry is considered for the default selection. The others
                    // count only toward couponsCount.
                    if (usedCouponsEntities.isNotEmpty()) {
                        couponsCount = usedCouponsEntities.size
                        selectCouponsItem = usedCouponsEntities[0]
                        if ("Y" != selectCouponsItem?.availableFlag) {
                            selectCouponsItem = null
                        }
                    } else {
                        selectCouponsItem = null
                    }
                    getCartDetail()
                }
            })
    }

    /**
     * Needs a logged-in member and opens LoginActivity otherwise. It sends the address id and
     * coupon id when present, plus upFloorFlag mapped the same way as in commitOrderApi. The
     * response replaces cartDetail and is drawn through setCartData.
     */
    internal fun getCartDetail() {
        if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("schooltransmission_content", false))
            return
        }
        val collageId = UserHelper.getInstance().getCollageId(this)
        val map = HashMap<String, String>()
        // An empty address id is left out of the query entirely.
        if (!TextUtils.isEmpty(shippingAddressId)) {
            map.put("memberAddressId", shippingAddressId ?: "")
        }
        if (selectCouponsItem != null) {
            map.put("couponUseRecordId", selectCouponsItem!!.couponUseRecordId ?: "")
        }
        var upFloorFlag = "N"
        if (upstairsType >= 0) {
            if (upstairsType == 0) {
                upFloorFlag = if (binding.switchUpstairs.isChecked) "U" else "D"
            } else if (upstairsType == 1) {
                upFloorFlag = "U"
            } else {
                upFloorFlag = "D"
            }
        }
        map.put("upFloorFlag", upFloorFlag)
        EasyHttp.get("app/v2/orders/carts/school_id/" + collageId + "/merchant_id/" + merchantId)
            .params(map)
            .execute(object : CustomCallBack<String?>(this@CommitOrderActivity) {
                public override fun onPostSuccess(data: String?) {
                    val data = checkResponseFlag(data) ?: return
                    cartDetail = Gson().fromJson<CartBean?>(data, object : TypeToken<CartBean?>() {}.type)
                    setCartData()
                }
            })
    }

    // 设置选中时间显示
    private fun initTimePicker() {
        val selectedDate = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, date). One is subtracted from the
        // second value because Calendar months start at zero: a helper value of 3 becomes month
        // index 2. The clock fields keep the current time.
        calendar[TimeUtils.formatTimeDifference6(System.currentTimeMillis())
            .toInt(), TimeUtils.formatTimeDifference2(System.currentTimeMillis()).toInt() - 1] =
            TimeUtils.formatTimeDifference4(System.currentTimeMillis()).toInt()

        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so 11 here is December and the end date is the 31st of
        // December of the start year.
        endDate.set(calendar.get(Calendar.YEAR), 11, 31)
        // On confirm the picked date is written to the pickup time label as yyyy-MM-dd HH:mm:ss.
        // selectHourZiti does not change, so commitOrder still uses the slot chosen through
        // setSelectTime.
        pvCustomTime = TimePickerBuilder(this) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
            ziti.tvZitiTime2.setText(sdf.format(date))
        }
            .setDate(selectedDate)
            .setRangDate(calendar, endDate)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                // Finish calls returnData, which hands the picked date to the select callback
                // above, and then closes the picker. Cancel only closes it.
                tvFinish.setOnClickListener {
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                }
                tvCancel.setOnClickListener { pvCustomTime?.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(false, true, true, true, true, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .setDividerColor(-0x8600)
            .setDecorView(window.decorView.findViewById<ViewGroup?>(android.R.id.content))
            .setLineSpacingMultiplier(2f)
            .build()
    }

    override fun updateViews() {}
}
