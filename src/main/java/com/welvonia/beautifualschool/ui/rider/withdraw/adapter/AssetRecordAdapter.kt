/*
 * Binds a mixed list of asset-record entries to a RecyclerView. Each entry's item type selects one
 * of two layouts: a title row with a month and one or two amounts, or a detail row with a name, an
 * amount, a time and a side field. All six types share those two layouts, so a recycled holder can
 * carry text, colors and click listeners from one type into another. For that reason each branch
 * of convert resets whatever an earlier binding may have left in the view.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.adapter

import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.OrderDetailActivity
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawDetailActivity
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AssetRecordEntity

/**
 * typeHeader is the single item type handed to FullSpanUtil on attach. The adapter starts with no
 * data until a list is set.
 */
class AssetRecordAdapter(private val typeHeader: Int) :
    BaseMultiItemQuickAdapter<AssetRecordEntity, BaseViewHolder>(null) {

    // 10/20/30 are section titles, 100/200/300 the matching detail rows
    init {
        addItemType(100, R.layout.item_asset_record_detail)
        addItemType(10, R.layout.item_asset_record_title)
        addItemType(200, R.layout.item_asset_record_detail)
        addItemType(20, R.layout.item_asset_record_title)
        addItemType(300, R.layout.item_asset_record_detail)
        addItemType(30, R.layout.item_asset_record_title)
    }

    /**
     * Dispatches on the holder's view type, not on a field of item. A type missing from the when
     * binds nothing, so the view keeps whatever it last showed.
     */
    override fun convert(helper: BaseViewHolder, item: AssetRecordEntity) {
        when (helper.itemViewType) {
            10 -> {
                helper.getView<TextView>(R.id.item_asset_record_title_tv_month).text =
                    item.createTime
                val withdrawAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_withdraw_amount)
                val incomeAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_income_amount)
                // Cleared because a type-30 row may have filled this view before it was recycled.
                // TextUtils.isEmpty is also true for null, so a missing amount prints as the label
                // and ￥ with nothing after it. Money "8.00" gives the label followed by ￥8.00.
                withdrawAmount.text = ""
                incomeAmount.text = Html.fromHtml(
                    String.format(
                        "<font color='#767676'>%s</font>￥%s",
                        "收入",
                        if (!TextUtils.isEmpty(item.money)) item.money else ""
                    )
                )
            }
            20 -> {
                // This type shows monthTime, while type 10 shows createTime. Its single amount
                // comes from txMoney.
                helper.getView<TextView>(R.id.item_asset_record_title_tv_month).text =
                    item.monthTime
                val withdrawAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_withdraw_amount)
                val incomeAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_income_amount)
                withdrawAmount.text = ""
                incomeAmount.text = Html.fromHtml(
                    String.format(
                        "<font color='#767676'>%s</font>￥%s",
                        "总计",
                        if (!TextUtils.isEmpty(item.txMoney)) item.txMoney else ""
                    )
                )
            }
            30 -> {
                helper.getView<TextView>(R.id.item_asset_record_title_tv_month).text =
                    item.monthTime
                val withdrawAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_withdraw_amount)
                val incomeAmount =
                    helper.getView<TextView>(R.id.item_asset_record_title_tv_income_amount)
                // The only title type that fills both amounts: txMoney on the withdraw side and
                // srMoney on the income side.
                withdrawAmount.text = Html.fromHtml(
                    String.format(
                        "<font color='#767676'>%s</font>￥%s",
                        "提现",
                        if (TextUtils.isEmpty(item.txMoney)) "" else item.txMoney
                    )
                )
                incomeAmount.text = Html.fromHtml(
                    String.format(
                        "<font color='#767676'>%s</font>￥%s",
                        "收入",
                        if (!TextUtils.isEmpty(item.srMoney)) item.srMoney else ""
                    )
                )
            }
            100 -> {
                // The side field is blanked so that a type-200 status left in a recycled view does
                // not show.
                helper.setText(R.id.item_asset_record_detail_tv_title, item.moneyName)
                    .setText(R.id.item_asset_record_detail_tv_amount, item.money)
                    .setText(R.id.item_asset_record_detail_tv_time, item.createTime)
                    .setText(R.id.item_asset_record_detail_tv_balance, "")
                // The listener is set on every bind so a recycled view acts for its current item.
                // If orderId is null or empty, or orderType is anything but "1", the tap does
                // nothing.
                helper.itemView.setOnClickListener {
                    if (!TextUtils.isEmpty(item.orderId) && item.orderType == "1") {
                        val intent = Intent(mContext, OrderDetailActivity::class.java)
                        intent.putExtra("orderId", item.orderId)
                        mContext.startActivity(intent)
                    }
                }
            }
            200 -> {
                // Account name and number are joined as name(number); for example, "A" and "1234"
                // give "A(1234)".
                helper.setText(
                    R.id.item_asset_record_detail_tv_title,
                    String.format("%s(%s)", item.bankAccountName, item.bankAccountNumber)
                )
                    .setText(R.id.item_asset_record_detail_tv_amount, item.money)
                    .setText(R.id.item_asset_record_detail_tv_time, item.createTime)
                    .setText(R.id.item_asset_record_detail_tv_balance, item.statusName)
                // Reset because type 300 recolors this same view according to direction.
                helper.setTextColor(
                    R.id.item_asset_record_detail_tv_amount,
                    Color.parseColor("#1A1A1A")
                )
                // Status "2" and status "3" each get their own color. Any other value, null
                // included, falls to the third color.
                when (item.status) {
                    "2" -> helper.setTextColor(
                        R.id.item_asset_record_detail_tv_balance,
                        Color.parseColor("#019C3B")
                    )
                    "3" -> helper.setTextColor(
                        R.id.item_asset_record_detail_tv_balance,
                        Color.parseColor("#EE3838")
                    )
                    else -> helper.setTextColor(
                        R.id.item_asset_record_detail_tv_balance,
                        Color.parseColor("#FFAA05")
                    )
                }
                // Opens the withdrawal detail for this flowId; without a flowId the tap is
                // ignored.
                helper.itemView.setOnClickListener {
                    if (!TextUtils.isEmpty(item.flowId)) {
                        WithdrawDetailActivity.startActivity(mContext, item.flowId)
                    }
                }
            }

            300 -> {
                // A moneyType of "3" or "5" counts as outgoing, so money "12.50" shows as "-12.50"
                // in the dark color. Any other moneyType shows "+12.50" in the other color.
                val isOut = item.moneyType == "5" || item.moneyType == "3"
                helper.setText(R.id.item_asset_record_detail_tv_title, item.moneyName)
                    .setText(
                        R.id.item_asset_record_detail_tv_amount,
                        String.format("%s%s", if (isOut) "-" else "+", item.money)
                    )
                    .setText(R.id.item_asset_record_detail_tv_time, item.createTime)
                    .setText(R.id.item_asset_record_detail_tv_balance, "")
                helper.setTextColor(
                    R.id.item_asset_record_detail_tv_amount,
                    Color.parseColor(if (isOut) "#1A1A1A" else "#51BEF6")
                )
                helper.itemView.setOnClickListener {
                    if (!TextUtils.isEmpty(item.orderId) && item.orderType == "1") {
                        val intent = Intent(mContext, OrderDetailActivity::class.java)
                        intent.putExtra("orderId", item.orderId)
                        mContext.startActivity(intent)
                    }
                }
            }
        }
    }

    //设置滑动标题
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Gives rows of the typeHeader type the full span when the layout manager is a grid.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, typeHeader)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Covers staggered-grid layouts, where full span is set on each holder as it attaches.
        FullSpanUtil.onViewAttachedToWindow(holder, this, typeHeader)
    }

}
