/*
 * Binds each goods row of the menu: picture and tag icon, name, sales, price, old price, labels,
 * limited-offer counts, discount texts, the single-order mark and the add widget. convert looks at
 * the next item in data to tell whether a row ends its category. It passes the row's data index to
 * AddWidget. flist aliases the list given to the constructor, so callers refill flist and then
 * call setNewData. showSigneOrderItemBg sets a flag that nothing in the class clears again, then
 * redraws every row.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.LineFlowLayout
import com.welvonia.beautifualschool.view.SaleProgressView
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget
import java.math.BigDecimal

/**
 * 店铺点餐页 右侧商品列表adapter
 *
 * Each row carries its category for the menu's sticky header: the title as contentDescription and
 * "kind-goodsTypeId" as tag, kind 2 for the last row of a category and 3 for the others.
 */
class FoodAdapter(data: MutableList<FoodBean>?, private val onAddClick: AddWidget.OnAddClick) :
    BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_food, data) {

    /**
     * Holds the same list reference passed to the constructor, not a copy.
     */
    var flist: MutableList<FoodBean>? = data

    /**
     * Set by showSigneOrderItemBg: rows of the required categories are then highlighted.
     */
    private var showSingleOrderBg = false

    override fun convert(helper: BaseViewHolder, item: FoodBean) {
        // Header rows come first in layoutPosition, so subtracting headerLayoutCount gives the
        // index into data.
        val position = helper.layoutPosition - headerLayoutCount
        val next = data.getOrNull(position + 1)
        // A row ends its category when no row follows it or the next row has another type; for
        // example, types A, A, B give kinds 3, 2, 2.
        val kind = if (next == null || next.type != item.type) 2 else 3
        helper.itemView.tag = "$kind-${item.type}"
        // A null title becomes empty text, so contentDescription is never null.
        helper.itemView.contentDescription = item.title ?: ""

        val ivFood = helper.getView<ShapeImageView>(R.id.iv_food)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.image, ivFood, false, false)
        val ivProductTag = helper.getView<ImageView>(R.id.iv_product_tag)
        val iconPath = item.goodsLabel?.iconPath ?: ""
        // The tag icon shows only when goodsLabel has a non-empty iconPath. Otherwise it is hidden
        // and not loaded, so a recycled row does not show the previous item's icon.
        ivProductTag.visibility = if (TextUtils.isEmpty(iconPath)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(iconPath)) {
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, iconPath, ivProductTag, false, false)
        }

        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_sale, item.monthSalesVolume)
        // toPlainString avoids exponent notation, so 1E+1 prints as 10; a null price shows as ￥0.
        helper.setText(R.id.tv_price, "￥" + (item.nowPrice?.toPlainString() ?: "0"))
        // setGone takes a visible flag: true shows the view and false removes it from layout. Here
        // the remark shows only when it is non-empty.
        helper.setGone(R.id.tv_label, !TextUtils.isEmpty(item.remarks))
        helper.setText(R.id.tv_label, item.remarks)

        // The old price shows only for promoted goods with a non-zero original price.
        val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
        val originalPrice = item.originalPrice
        // compareTo is used rather than equals, so 0.00 counts as zero whatever its scale.
        if ("Y" == item.isPromote && originalPrice != null && originalPrice.compareTo(BigDecimal.ZERO) != 0) {
            tvOldPrice.visibility = View.VISIBLE
            tvOldPrice.text = "￥$originalPrice"
            // Assigning replaces all paint flags with strike-through plus anti-alias.
            tvOldPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        } else {
            tvOldPrice.visibility = View.GONE
        }

        // 标签
        val flowLayout = helper.getView<LineFlowLayout>(R.id.flow_layout)
        // Cleared first because rows are recycled; otherwise labels from an earlier item would
        // pile up.
        flowLayout.removeAllViews()
        item.labels?.forEach {
            val tv = LayoutInflater.from(mContext)
                .inflate(R.layout.item_label_goods_detail, flowLayout, false)
            tv.findViewById<TextView>(R.id.tv_label).text = it
            flowLayout.addView(tv)
        }

        // 限购
        val limited = "Y" == item.isPromote && !TextUtils.isEmpty(item.perDiscountNum)
        helper.setGone(R.id.ll_limit, limited)
        helper.setText(R.id.tv_limit, "限" + item.perDiscountNum + "份优惠")
        // Counts that are missing or not whole numbers parse to null, which hides the progress
        // row.
        val totalNum = item.discountNum?.toLongOrNull()
        val remainNum = item.discountRemainNum?.toLongOrNull()
        val showProgress = limited && totalNum != null && remainNum != null
        helper.setGone(R.id.ll_discount_num, showProgress)
        // showProgress has already checked both counts for null, which the !! below rely on.
        if (showProgress) {
            helper.setText(R.id.tv_total_discount, "总" + item.discountNum + "份")
            // Sold units are total minus remaining, e.g. 50 with 20 left gives 30.
            helper.getView<SaleProgressView>(R.id.progress_discount)
                .setTotalAndCurrentCount(totalNum!!, totalNum - remainNum!!)
        }

        // 商品优惠
        val discountLabels = item.discount?.discountLabels ?: emptyList()
        // Discount labels show only when discountFlag is "Y" and at least one label exists. They
        // are joined with "、", so [a, b] gives a、b.
        helper.setGone(R.id.tv_product_discount, "Y" == item.discountFlag && discountLabels.isNotEmpty())
        helper.setText(R.id.tv_product_discount, discountLabels.joinToString("、"))
        val limitedLabel = item.discount?.discountLimitedLabel
        // The limit label shows whenever it is non-empty, whatever discountFlag says.
        helper.setGone(R.id.tv_product_discount_limit, !TextUtils.isEmpty(limitedLabel))
        helper.setText(R.id.tv_product_discount_limit, limitedLabel ?: "")

        // 单点不送
        helper.setGone(R.id.tv_single_order, "Y" == item.singleFlag)
        helper.setText(R.id.tv_single_order, "单点不送")

        // The highlight needs both the adapter-wide flag and a requiredFlag of "Y". Every other
        // row is reset to white, so recycled views lose an old highlight.
        helper.getView<View>(R.id.food_main).setBackgroundColor(
            if (showSingleOrderBg && "Y" == item.requiredFlag) Color.parseColor("#FFF3EB") else Color.WHITE
        )

        // position is the index into data, not the layout position, so header rows do not shift
        // it.
        helper.getView<AddWidget>(R.id.addwidget).setData(onAddClick, item, 1, position)
    }

    /**
     * Highlights the goods of the required categories, shown when an order lacks one of them.
     */
    fun showSigneOrderItemBg() {
        showSingleOrderBg = true
        // notifyDataSetChanged rebinds every row so the visible ones pick up the highlight.
        notifyDataSetChanged()
    }
}
