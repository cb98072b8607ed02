/*
 * Draws a shopping-cart bar with a cart icon, a count badge, the current amount and a checkout
 * button, and opens or closes the cart list through a BottomSheetBehavior. The child views are
 * looked up once, on the first layout or the first updateAmount call. updateAmount sets the
 * button's text, colour, size and enabled state from the amount, startPrice and two string flags.
 * Clicks on the bar or the discount text go through ToggleCar, which checks sheetScrolling, set by
 * the sheet callback, and totalCount, set by showBadge, before it acts. updateAmount does nothing
 * until a behavior has been set.
 */
package com.welvonia.beautifualschool.view.storedetail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.view.ShopCartAnimView
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils
import java.math.BigDecimal

/**
 * 购物车布局
 */

class ShopCarView : FrameLayout {

    /**
     * Typed as ShopCarView and found by id among this view's children.
     */
    @JvmField
    var car_mainfl: ShopCarView? = null
    @JvmField
    var shoprl: View? = null
    @JvmField
    var iv_shop_car: ShopCartAnimView? = null
    @JvmField
    var iv_shop_car_gray: ShopCartAnimView? = null
    @JvmField
    var car_badge: TextView? = null
    private lateinit var car_limit: TextView
    private lateinit var tv_amount: TextView

    @JvmField
    var tv_discount: TextView? = null //优惠信息
    @JvmField
    var tv_ship_free: TextView? = null //起送费

    /**
     * Becomes true on the first onSlide and false on the next onStateChanged; while it is true,
     * ToggleCar ignores clicks.
     */
    @JvmField
    var sheetScrolling: Boolean = false

    /**
     * Minimum order price that updateAmount compares with the amount; at the default 0, any
     * nonzero amount counts as reaching it.
     */
    var startPrice: Double = 0.toDouble() //起送价
    /**
     * Window position of the cart icon, with x moved to the icon's centre and then reduced by
     * ViewUtils.dip2px(context, 10.0). Example: an icon at x=100 with width 60 gives 130 minus
     * that value.
     */
    @JvmField
    var carLoc: IntArray = IntArray(2)
    /**
     * Last count passed to showBadge; ToggleCar calls onShowCart only when it is above zero.
     */
    private var totalCount: Int = 0
    private var behavior: BottomSheetBehavior<*>? = null

    /**
     * 设置去点单的监听
     */
    fun setmOnShowCartListener(onShowCartListener: OnShowCartListener?) {
        mOnShowCartListener = onShowCartListener

    }

    private var mOnShowCartListener: OnShowCartListener? = null

    /**
     * Called when a click on the bar should open the cart while the sheet is not expanded.
     */
    interface OnShowCartListener {
        fun onShowCart()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Looking up references after layout means the children exist and the icon has a measured
     * position for carLoc.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ensureViewRefs()
    }

    private fun ensureViewRefs() {
        // A non-null iv_shop_car marks the lookups as done; if that id is absent, every layout
        // repeats them.
        if (iv_shop_car != null) return

        car_mainfl = findViewById(R.id.car_mainfl)
        iv_shop_car = findViewById(
            R.id.iv_shop_car)
        iv_shop_car_gray = findViewById(
            R.id.iv_shop_car_gray)
        car_badge = findViewById(
            R.id.car_badge)
        car_limit = findViewById(
            R.id.car_limit)
        tv_amount = findViewById(
            R.id.tv_now_amount)
        tv_discount = findViewById(
            R.id.tv_discount)
        tv_ship_free = findViewById(
            R.id.tv_ship_free)
        shoprl = findViewById(R.id.car_rl)
        // The bar and the discount text get separate ToggleCar instances, but both read the same
        // outer state.
        shoprl?.setOnClickListener(ToggleCar())
        tv_discount?.setOnClickListener(ToggleCar())
        // carLoc is only computed on the pass that first finds the icon, so it is not refreshed if
        // the bar moves later.
        carLoc = IntArray(2)
        val shopCar = iv_shop_car ?: return
        shopCar.getLocationInWindow(carLoc)
        carLoc[0] += shopCar.width / 2
        carLoc[0] -= ViewUtils.dip2px(context, 10.0)
    }

    /**
     * Stores the behavior without a callback, so sheetScrolling stays false and there is no dim
     * view to manage.
     */
    fun setBehavior(behavior: BottomSheetBehavior<*>) {
        this.behavior = behavior
    }

    /**
     * 设置behavior及状态变化
     *
     * @param behavior  behavior
     * @param blackView 点击隐藏弹窗的view
     */
    fun setBehavior(
        behavior: BottomSheetBehavior<*>,
        blackView: View
    ) {

        this.behavior = behavior
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Any settled state lets clicks through again.
                sheetScrolling = false
                //状态为收起时，隐藏view
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                    blackView.visibility = View.GONE
                }

            }

            override fun onSlide(
                bottomSheet: View,
                slideOffset: Float
            ) {
                sheetScrolling = true
                //滑动过程中，背景view透明度发生变化
                blackView.visibility = View.VISIBLE
                // slideOffset is used directly as alpha, so the dim view is clear when collapsed
                // (0) and opaque when expanded (1).
                ViewCompat.setAlpha(blackView, slideOffset)
            }
        })
        // Every touch event on the dim view, including moves, collapses the sheet and returns
        // true, so views below never receive the touch.
        blackView.setOnTouchListener { _, _ ->
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            //弹窗收起时复原优惠文案
            if (!TextUtils.isEmpty(tv_discount?.text)) tv_discount?.visibility = View.VISIBLE
            true
        }
    }

    private inner class ToggleCar : View.OnClickListener {
        override fun onClick(view: View) {

            if (behavior == null) return

            // Ignoring clicks mid-slide keeps a tap from changing the state during an animation.
            if (sheetScrolling) return

            // An expanded sheet collapses; any other state only asks the listener to open the
            // cart, and only if the cart holds items.
            if (behavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                //弹窗收起时复原优惠文案
                if (!TextUtils.isEmpty(tv_discount?.text)) tv_discount?.visibility = View.VISIBLE
            } else {
                if (mOnShowCartListener != null && totalCount > 0) mOnShowCartListener?.onShowCart()
            }

        }
    }

    fun startAnim() {
        iv_shop_car?.startAnim()
    }

    /**
     * 更新结算信息
     * @param orderFlag 0不可点餐 2可预约
     * @param allowOrderFlag 2 必点未点 3 单点不配送
     */
    fun updateAmount(
        amount: BigDecimal,
        orderFlag: String?,
        allowOrderFlag: String?
    ) {
        // This can run before the first layout, so references are resolved here, and the method
        // returns if the lateinit views are still missing.
        ensureViewRefs()
        if (!this::car_limit.isInitialized || !this::tv_amount.isInitialized) return
        MyLog.e("si", "起送价==$startPrice")
        // With no behavior set, the bar is left unchanged.
        if (behavior == null) {
            return
        }
        // Closed: the button is disabled and shows the closed text. The grey icon replaces the
        // normal one only when the amount is exactly zero.
        if ("0" == orderFlag) {//不可点餐
            car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
            car_limit.text = "已打烊"
            car_limit.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tv_ship_free?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_999999
                )
            )
            car_limit.setBackgroundResource(R.drawable.shape_cart_bg_right_black)
            tv_amount.text = "¥$amount"
            car_limit.isEnabled = false
            if (amount.compareTo(BigDecimal.ZERO) == 0) {
                iv_shop_car_gray?.visibility = View.VISIBLE
                iv_shop_car?.visibility = View.INVISIBLE
            } else {
                iv_shop_car_gray?.visibility = View.INVISIBLE
                iv_shop_car?.visibility = View.VISIBLE
            }

        } else {//营业
            // Open with an empty cart: the minimum-price tip is shown and the sheet is collapsed.
            // Example: startPrice 20 gives "¥ " + fullPayPrice(20) + " 起送". The button is enabled
            // only when allowOrderFlag is "2".
            if (amount.compareTo(BigDecimal.ZERO) == 0) {//0元购物车
                iv_shop_car_gray?.visibility = View.VISIBLE
                iv_shop_car?.visibility = View.INVISIBLE
                car_limit.setBackgroundResource(R.drawable.shape_cart_bg_right_black)
                car_limit.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                tv_ship_free?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                )
                car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                var tip = "¥ " + StrUtils.fullPayPrice(startPrice) + " 起送"
                if ("2" == allowOrderFlag) {//必点未点
                    tip = "¥ " + StrUtils.fullPayPrice(startPrice) + " 起送\n未点必选品"
                    car_limit.isEnabled = true
                } else {
                    car_limit.isEnabled = false
                }
                car_limit.text = tip
                behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                tv_amount.text = "¥0"
            } else {//有购买的商品
                // BigDecimal.valueOf goes through the double's string form, so startPrice 20.0
                // compares equal to amount 20. Example: amount 12.5 with startPrice 20 shows
                // "差¥7.5起送".
                if (amount.compareTo(java.math.BigDecimal.valueOf(startPrice)) < 0) {//小于起送价
                    iv_shop_car_gray?.visibility = View.INVISIBLE
                    iv_shop_car?.visibility = View.VISIBLE
                    car_limit.setBackgroundResource(R.drawable.shape_cart_bg_right_black)
                    car_limit.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tv_ship_free?.setTextColor(ContextCompat.getColor(context, R.color.white))
                    car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    car_limit.text = "差¥" + java.math.BigDecimal.valueOf(startPrice).subtract(amount) + "起送"
                    tv_amount.text = "¥$amount"
                    car_limit.isEnabled = false
                } else {//达到起送价
                    iv_shop_car_gray?.visibility = View.INVISIBLE
                    iv_shop_car?.visibility = View.VISIBLE
                    // Size is set to 15 here and to 12 below; it ends at 12 for flags "2" and "3",
                    // and the default branch sets it back to 15.
                    car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                    car_limit.setBackgroundResource(R.drawable.shape_cart_bg_right)
                    tv_ship_free?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    car_limit.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )
                    car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    if ("2" == allowOrderFlag) {//必点未点
                        car_limit.text = "未点必选品"
                    } else if ("3" == allowOrderFlag) {//单点不配送
                        // Flag "3" replaces the background set above with the black one, but the
                        // button stays enabled.
                        car_limit.setBackgroundResource(R.drawable.shape_cart_bg_right_black)
                        car_limit.setTextColor(ContextCompat.getColor(context, R.color.white))
                        car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        car_limit.text = "单点不配送"
                    } else {
                        car_limit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                        // orderFlag "2" means booking is possible, so the button reads "去预约"
                        // instead of "去结算".
                        car_limit.text = if ("2" == orderFlag) "去预约" else "去结算"
                    }

                    tv_amount.text = "¥$amount"
                    car_limit.isEnabled = true
                }
            }
        }

    }

    /**
     * The count is stored even when the badge view has not been found yet, so ToggleCar still sees
     * it.
     */
    fun showBadge(total: Int) {
        totalCount = total
        if (car_badge != null) {
            if (total > 0) {
                car_badge!!.visibility = View.VISIBLE
                car_badge!!.text = "" + total
            } else {
                car_badge!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Only checks the list for emptiness; its items are not used. The discount text is hidden
     * while the sheet is expanded.
     */
    fun showCar(carts: List<CartBean.CartItemBean>?) {
        if (carts == null || carts.isEmpty()) return
        if (behavior != null) behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        tv_discount?.visibility = View.INVISIBLE//隐藏优惠
    }

    /**
     * Follows the same collapse path as ToggleCar; the discount text comes back only if it has
     * text.
     */
    fun dismissCar() {
        if (behavior != null) behavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        //弹窗收起时复原优惠文案
        if (!TextUtils.isEmpty(tv_discount?.text)) tv_discount?.visibility = View.VISIBLE
    }
}
