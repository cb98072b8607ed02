/*
 * Fills a centered popup with a coupon's exchange cost, face value, name and usage condition. When
 * the exchange button is tapped, it hands the coupon id to the caller. The cost unit shown depends
 * on isHorn, and a null coupon leaves the value and name blank.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.XiaHornQuanEntity

import android.view.View

class ExchangeQuanPop(context: Context, private val coupon: XiaHornQuanEntity?, private val isHorn: Boolean, private val exchangeListener: View.OnClickListener?) : CenterPopupView(context) {
    //需要重写此方法返回弹窗内容布局
    override fun getImplLayoutId(): Int = R.layout.exchange_quan_pop

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        val tvTitle = findViewById<TextView>(R.id.pop_exchange_quan_tv_title)


        val tvVal = findViewById<TextView>(R.id.pop_exchange_quan_tv_face_val)
        val tvName = findViewById<TextView>(R.id.pop_exchange_quan_tv_name)
        val tvLimit = findViewById<TextView>(R.id.pop_exchange_quan_tv_limit)

        val exchangeBtn = findViewById<TextView>(R.id.pop_exchange_quan_btn)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        // The cost and unit are wrapped in a red font tag; a missing cost shows only the unit.
        tvTitle.text = Html.fromHtml("<font color='#F64B36'>" + (coupon?.exchangeHornNum?: "")+ (if(isHorn) "虾角" else "虾贝") + "</font>兑换外卖虾券")
        tvVal.text = coupon?.couponFaceVal
        tvName.text = coupon?.couponName

        // Only the exact string Y shows the minimum-spend text. Any other value, or a null coupon,
        // shows the no-threshold text.
        val limit =
            if ("Y" == coupon?.isHavCondition) {
                "满" + coupon?.minUseMoney + "可用"
            } else {
                "无门槛"
            }
        tvLimit.text = limit
        iv_close.setOnClickListener { dismiss() }
        exchangeBtn.setOnClickListener {
            dismiss()
            exchangeListener?.apply {
                // The id is carried on the button's tag, which the listener reads from the view it
                // receives. With a null coupon the tag is left unchanged.
                coupon?.run { exchangeBtn.tag=couponId }
                onClick(exchangeBtn)
            }
        }
    }
}
