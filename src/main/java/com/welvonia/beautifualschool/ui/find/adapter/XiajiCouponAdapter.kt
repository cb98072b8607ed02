/*
 * Binds each coupon entity to one list row, choosing the icon, amount and title from couponType
 * and the button state from userState. Taps on the row button go to the single listener set
 * through setOnClickListener, and the button tag is set to the row's entity first so the listener
 * can tell which coupon was tapped.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.XiajiCouponEntity

/**
 * 下级优惠券显示适配器：优惠券集合
 */
class XiajiCouponAdapter(data: List<XiajiCouponEntity>) : BaseQuickAdapter<XiajiCouponEntity, BaseViewHolder>(R.layout.item_xiaji_coupon, data) {

    private var onClickListener: View.OnClickListener? = null  //点击事件

    override fun convert(helper: BaseViewHolder, item: XiajiCouponEntity) {
        // Only couponType "0" counts as a coupon. Null or any other value is shown as 虾贝, with the
        // amount taken from shrimpCoin, so shrimpCoin "5" shows "5个".
        val isYhq = "0" == item.couponType
        helper.getView<ImageView>(R.id.item_xiaji_coupon_iv_flag)
                .setImageResource(if (isYhq) R.mipmap.ic_xiaji_yhq_logo else R.mipmap.ic_xiaji_xb_logo)
        helper.getView<TextView>(R.id.item_xiaji_coupon_tv_count).text =
                if (isYhq) item.faceValue + '元' else item.shrimpCoin + '个'
        helper.getView<TextView>(R.id.item_xiaji_coupon_tv_title).text = if (isYhq) "优惠券" else "虾贝"
        val tvBtn = helper.getView<TextView>(R.id.item_xiaji_coupon_tv_btn)
        val userState = item.userState
        // Only state "2" leaves the button enabled. "3" and every other value, null included,
        // disable it, so only claimable rows can reach the listener.
        if ("2" == userState) {  //可领取
            tvBtn.text = "可领取"
            tvBtn.setBackgroundResource(R.mipmap.ic_xiaji_yhq_btn_bg1)
            tvBtn.isEnabled = true
        } else if ("3" == userState) {  //已领取
            tvBtn.text = "已领取"
            tvBtn.setBackgroundResource(R.mipmap.ic_xiaji_yhq_btn_bg3)
            tvBtn.isEnabled = false
        } else {  //待解锁
            tvBtn.text = "待解锁"
            tvBtn.setBackgroundResource(R.mipmap.ic_xiaji_yhq_btn_bg2)
            tvBtn.isEnabled = false
        }
        //点击
        tvBtn.setOnClickListener { v ->
            tvBtn.tag = item
            if (onClickListener != null) {
                onClickListener!!.onClick(v)
            }
        }
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.onClickListener = listener
    }

}
