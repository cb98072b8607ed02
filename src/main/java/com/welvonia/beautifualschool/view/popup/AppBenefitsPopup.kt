/*
 * Full-width centered popup that lists merchant benefits, with one inflated row per entry; each
 * row's view button opens that merchant's shop page. onCreate sizes the scroll area from the
 * number of entries, rebuilds the row container from dataList and wires the close icon. The
 * popup's height is capped at 80% of the screen, and the scroll area is capped by that same value.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.MerchantAdvEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.DoubleUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class AppBenefitsPopup(
        context: Context,
        private val dataList: List<MerchantAdvEntity>,
        private val schoolId: String?
) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_app_benefits
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px tall screen gives a cap of 1600 px.
        return (ScreenUtils.getScreenHeight() * 0.8f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val closeBtn = findViewById<ImageView>(R.id.iv_close)
        //列表高度，最多按3项计算
        val count = dataList.size.coerceAtMost(3)
        // Each row is counted as 110 dp and at most three rows are counted, so 5 entries reserve
        // 330 dp and scroll the rest. An empty list gives height 0.
        val fullHeight = SizeUtils.dp2px(110f) * count
        val scrollMenu = findViewById<ScrollView>(R.id.ll_merchants_scroll)
        val scrollLayoutParams = scrollMenu.layoutParams
        // maxHeight is the 80% cap from getMaxHeight, so the reserved row height never exceeds it.
        scrollLayoutParams.height = fullHeight.coerceAtMost(maxHeight)
        scrollMenu.layoutParams = scrollLayoutParams
        val menu = findViewById<LinearLayout>(R.id.ll_merchants)
        // Clears any rows already in the inflated layout before one row per entry is added.
        menu.removeAllViews()
        dataList.forEach { entity ->
            //新建一个菜单按钮
            val itemLayout = LayoutInflater.from(context).inflate(
                R.layout.layout_item_benefits_app, menu, false
            )
            // The row is inflated with menu only as the source of its layout params; addView below
            // attaches it.
            val logo = itemLayout.findViewById<ImageView>(R.id.iv_logo)
            val name = itemLayout.findViewById<TextView>(R.id.tv_name_merchant)
            val des = itemLayout.findViewById<TextView>(R.id.tv_desc)
            val tvView = itemLayout.findViewById<TextView>(R.id.tv_view)
            name.text = entity.merchantName
            des.text = entity.description
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(context, entity.logo, logo, false, false)
            menu.addView(itemLayout)
            tvView.setOnClickListener {
                // Taps in quick succession are dropped, so the shop page opens once.
                if (DoubleUtils.isFastDoubleClick()) return@setOnClickListener
                // The extras carry this entry's merchantId and the popup's schoolId, which may be
                // null.
                context.startActivity(Intent(context, ShopDetailActivity2::class.java).apply {
                    putExtra("merchantId", entity.merchantId)
                    putExtra("schoolId", schoolId)
                })
            }
        }
        closeBtn.setOnClickListener { dismiss() }
    }
}
