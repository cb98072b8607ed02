/*
 * Binds each errand or purchase order row. It sets the type label and colour, price, publish time
 * and view count, then uses the order state to decide which of three action layouts shows. The
 * expandable content view's expand or collapse state is kept in mPositionsAndStates, keyed by
 * adapter position. convert tags each view with its position and reads the saved state, and
 * onExpand and onShrink, which this adapter receives as the expand listener, write the new state
 * back under that tag. Button clicks go to five optional listeners, each stored through its own
 * setter.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.MineRunBuyEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.view.ExpandableTextView

/**
 * 跑腿-代购adapter
 */
class MyRunAndBuyAdapter : BaseQuickAdapter<MineRunBuyEntity.ListBean, BaseViewHolder>, ExpandableTextView.OnExpandListener {

    /**
     * Each listener field starts null and is read only when a click happens, not at bind time. A
     * listener set after rows are bound still receives later clicks, and while a field is null its
     * button does nothing.
     */
    private var onSetItemPaidListener: OnSetItemPaidListener? = null
    private var onSetItemNoPaidDeleteListener: OnSetItemNoPaidDeleteListener? = null
    private var onSetItemEditListener: OnSetItemEditListener? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null
    private var onSetItemDeliveryDeleteListener: OnSetItemDeliveryDeleteListener? = null

    /**
     * 记录每个item展开缩回的状态，避免复用时状态混乱
     */
    private val mPositionsAndStates = SparseArray<Int>()

    /**
     * Every row inflates item_my_run_buy_list, and the given list is the initial data.
     */
    constructor(data: List<MineRunBuyEntity.ListBean>) : super(R.layout.item_my_run_buy_list, data)

    /**
     * Width in pixels of the expandable text view, shared by all rows. It stays 0 until the first
     * posted measurement in convert runs, and after that it is never measured again.
     */
    private var etvWidth = 0

    /**
     * Called on each bind with a possibly recycled holder, so every value set here overwrites what
     * the row showed for its previous item.
     */
    override fun convert(helper: BaseViewHolder, item: MineRunBuyEntity.ListBean) {
        val mExpandableTextView = helper.getView<ExpandableTextView>(R.id.expand_tv)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvNoteViewCount = helper.getView<TextView>(R.id.tv_note_view_count)
        val llNoPaid = helper.getView<LinearLayout>(R.id.ll_no_paid)
        val tvPaid = helper.getView<SuperTextView>(R.id.tv_paid)
        val tvNoPaidDelete = helper.getView<SuperTextView>(R.id.tv_no_paid_delete)
        val llPaid = helper.getView<LinearLayout>(R.id.ll_paid)
        val tvEdit = helper.getView<SuperTextView>(R.id.tv_edit)
        val tvDelete = helper.getView<SuperTextView>(R.id.tv_delete)
        val tvLostFindType = helper.getView<TextView>(R.id.tv_lost_find_type)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        //抢单配送的布局(你抢的配送员、配送状态)

        val llGrabDelivery = helper.getView<LinearLayout>(R.id.ll_grab_delivery)
        val tvRunState = helper.getView<TextView>(R.id.tv_run_state)
        val tvDeliveryDelete = helper.getView<SuperTextView>(R.id.tv_delivery_delete)
        val tvGrabNamePhone = helper.getView<TextView>(R.id.tv_grab_name_phone)

        // The lost-and-found type label is hidden on every row of this list.
        tvLostFindType.visibility = View.GONE
        // Only the exact string "RUN" gets the errand label and theme colour. Any other type,
        // including null, is shown as a purchase in blue.
        if (item.type == "RUN") {
            tvType.text = "跑腿"
            tvType.setTextColor(mContext.resources.getColor(R.color.appThemeColor))
        } else {
            tvType.text = "代购"
            tvType.setTextColor(mContext.resources.getColor(R.color.blue))
        }

        // Formats the price to two decimals in the default locale, so 3.456 becomes "3.46" and
        // 12.5 becomes "12.50".
        val price = String.format("%.2f", item.price)
        tvMoney.text = "￥$price"
        tvTime.text = "发布时间: ${item.orderTime}"
        tvNoteViewCount.text = "浏览${item.viewnum}"

        // Each handled state shows at most one action layout. Init shows the pay and delete
        // buttons, Payed shows edit and delete, CLOSE hides all three, and Grab and Delivery show
        // the rider panel.
        when (item.state) {
            "Init" -> {
                llNoPaid.visibility = View.VISIBLE
                llPaid.visibility = View.GONE
                llGrabDelivery.visibility = View.GONE
            }
            "Payed" -> {
                llNoPaid.visibility = View.GONE
                llPaid.visibility = View.VISIBLE
                llGrabDelivery.visibility = View.GONE
            }
            "CLOSE" -> {
                llNoPaid.visibility = View.GONE
                llPaid.visibility = View.GONE
                llGrabDelivery.visibility = View.GONE
            }
            "Grab" ->{
                llNoPaid.visibility = View.GONE
                llPaid.visibility = View.GONE
                llGrabDelivery.visibility = View.VISIBLE
                // In the Grab state the rider panel shows the order as taken, and its delete
                // button stays hidden because only Delivery exposes it.
                tvRunState.text = "已接单"
                tvDeliveryDelete.visibility = View.GONE
                // Any riderSex other than exactly "MALE", including null, gets the "(女生)" suffix.
                // For example, name "A", sex "MALE" and phone "123" give "A(男生) 123".
                tvGrabNamePhone.text = "${item.riderName}${if (item.riderSex != "MALE") "(女生)" else "(男生)"} ${item.riderPhone}"
            }
            "Delivery" ->{
                llNoPaid.visibility = View.GONE
                llPaid.visibility = View.GONE
                llGrabDelivery.visibility = View.VISIBLE
                tvRunState.text = "已送达"
                tvDeliveryDelete.visibility = View.VISIBLE
                tvGrabNamePhone.text = "${item.riderName}${if (item.riderSex != "MALE") "(女生)" else "(男生)"} ${item.riderPhone}"
            }
        }

        /**
         * 记录expand-tv的实际宽度，供updateForRecyclerView计算展开收起使用
         */
        if (etvWidth == 0) {
            // The posted block runs after the view is laid out, so it reads the real width rather
            // than 0. Rows bound before it runs pass a width of 0.
            mExpandableTextView.post {
                etvWidth = mExpandableTextView.width
            }
        }

        // The tag holds the position because onExpand and onShrink receive only the view and need
        // it to find the key to update.
        mExpandableTextView.tag = helper.adapterPosition
        mExpandableTextView.setExpandListener(this)
        // A position that was never expanded or shrunk has no entry, so get returns null and 0 is
        // passed as its state.
        val state = mPositionsAndStates.get(helper.adapterPosition)
        mExpandableTextView.updateForRecyclerView(item.content, etvWidth, state ?: 0)

        // The pay, unpaid-delete and delivery-delete buttons pass helper.adapterPosition, read at
        // click time. The edit and delete buttons pass layoutPosition instead.
        tvPaid.setOnClickListener {
            onSetItemPaidListener?.setOnPaidListener(item, helper.adapterPosition)
        }
        tvNoPaidDelete.setOnClickListener {
            onSetItemNoPaidDeleteListener?.setOnNoPaidDeleteListener(item, helper.adapterPosition)
        }

        tvEdit.setOnClickListener {
            onSetItemEditListener?.setOnEditListener(item, helper.layoutPosition)
        }
        tvDelete.setOnClickListener {
            onSetItemDeleteListener?.setOnDeleteListener(item, helper.layoutPosition)
        }

        tvDeliveryDelete.setOnClickListener {
            onSetItemDeliveryDeleteListener?.setOnDeliveryDeleteListener(item, helper.adapterPosition)

        }

        // Tapping the rider line passes the rider phone to AppUtil.callPhone as both arguments,
        // with a null phone turned into an empty string.
        tvGrabNamePhone.setOnClickListener {
            AppUtil.callPhone(mContext, item.riderPhone.orEmpty(), item.riderPhone.orEmpty())
        }

    }

    /**
     * Saves the view's new expandState under the position that convert stored in its tag. A tag
     * that is not an Int is ignored.
     */
    override fun onExpand(view: ExpandableTextView) {
        val tag = view.tag
        if (tag is Int) {
            mPositionsAndStates?.put(tag, view.expandState)
        }
    }

    /**
     * Saves the collapsed state the same way, so a recycled view later bound to this position
     * restores it.
     */
    override fun onShrink(view: ExpandableTextView) {
        val tag = view.tag
        if (tag is Int) {
            mPositionsAndStates?.put(tag, view.expandState)
        }
    }

    /**
     * Each callback receives the bound item and the position read when the button was clicked.
     */
    interface OnSetItemPaidListener {
        /**
         * 支付
         */
        fun setOnPaidListener(listBean: MineRunBuyEntity.ListBean, position: Int)
    }

    interface OnSetItemNoPaidDeleteListener {
        /**
         * 删除
         */
        fun setOnNoPaidDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int)
    }

    interface OnSetItemEditListener {
        /**
         * 编辑
         */
        fun setOnEditListener(listBean: MineRunBuyEntity.ListBean, position: Int)
    }

    interface OnSetItemDeleteListener {
        /**
         * 删除
         */
        fun setOnDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int)
    }

    /**
     * Reached only from the delivery-delete button, which is visible only in the Delivery state.
     */
    interface OnSetItemDeliveryDeleteListener {
        /**
         * 删除已送达订单
         */
        fun setOnDeliveryDeleteListener(listBean: MineRunBuyEntity.ListBean, position: Int)
    }

    /**
     * Passing null clears the listener, so the pay button stops doing anything.
     */
    fun setOnItemPaidListener(onSetItemPaidListener: OnSetItemPaidListener?) {
        this.onSetItemPaidListener = onSetItemPaidListener
    }

    fun setOnItemNoPaidDeleteListener(onSetItemNoPaidDeleteListener: OnSetItemNoPaidDeleteListener?) {
        this.onSetItemNoPaidDeleteListener = onSetItemNoPaidDeleteListener
    }

    fun setOnItemEditListener(onSetItemEditListener: OnSetItemEditListener?) {
        this.onSetItemEditListener = onSetItemEditListener
    }

    fun setOnItemDeleteListener(onSetItemDeleteListener: OnSetItemDeleteListener?) {
        this.onSetItemDeleteListener = onSetItemDeleteListener
    }

    fun setOnItemDeliveryDeleteListener(onSetItemDeliveryDeleteListener: OnSetItemDeliveryDeleteListener?) {
        this.onSetItemDeliveryDeleteListener = onSetItemDeliveryDeleteListener
    }
}
