/*
 * Center popup, 80% of the screen width, that lists the given coupons in a RecyclerView with a
 * count line above them. The list is read once in onCreate and bound row by row by the private
 * adapter, which formats face value, minimum spend and validity dates. The receive icon closes the
 * popup and then calls the confirm listener; the close icon only closes it. The listener is read
 * at click time, so it can be set any time before a tap.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ItemUserCouponBinding
import com.welvonia.beautifualschool.ui.home.entity.UserCouponEntity
import com.welvonia.beautifualschool.utils.StrUtils

/**
 * 待领取的优惠券列表：点“领取”关闭并回调 onConfirmListener，点关闭只关闭
 */
class UserCouponListPopup(
    context: Context,
    private val list: List<UserCouponEntity>
) : CenterPopupView(context) {

    private var onConfirmListener: (() -> Unit)? = null

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirmListener = listener
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // The count label uses the list size; three coupons give "3张".
        findViewById<TextView>(R.id.tv_coupon_pop_count).text = "${list.size}张"
        val rv = findViewById<RecyclerView>(R.id.rv_coupon)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = CouponAdapter(list)
        findViewById<ImageView>(R.id.iv_coupon_pop_close).setOnClickListener { dismiss() }
        findViewById<ImageView>(R.id.iv_coupon_pop_receive).setOnClickListener {
            // The popup closes before the callback; with no listener set, it just closes.
            dismiss()
            onConfirmListener?.invoke()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_user_coupon_list
    }

    private class CouponAdapter(private val data: List<UserCouponEntity>) :
        RecyclerView.Adapter<CouponAdapter.Holder>() {

        class Holder(val binding: ItemUserCouponBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemUserCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = data.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = data[position]
            holder.binding.itemCouponTvMoney.text = StrUtils.fullPayPrice(item.faceValue)
            holder.binding.itemCouponTvName.text = item.couponName
            // No minimum, or a minimum of 0, means the coupon works on any order.
            val min = item.minUseMoney
            // A null, empty or zero value such as "0.00" shows 无门槛, while "20" shows 满, then 20
            // formatted by StrUtils.fullPayPrice, then 元可用. A value that is not a number fails the
            // zero test and takes the formatted branch.
            holder.binding.itemCouponTvLimit.text =
                if (TextUtils.isEmpty(min) || min?.toBigDecimalOrNull()?.signum() == 0) "无门槛"
                else "满" + StrUtils.fullPayPrice(min) + "元可用"
            // A missing date prints as empty, so a null end date leaves the text ending in a bare
            // dash.
            holder.binding.itemCouponTvDate.text =
                "${item.validateStartDate ?: ""}-${item.validateEndDate ?: ""}"
        }
    }
}
