/*
 * Binds run-errand and purchase order rows into a recycler list: avatar, receiver details, type,
 * price, extra demands, addresses and a claim button. Each row's expandable content text is
 * restored from mPositionsAndStates, a position-to-state map that onExpand and onShrink fill when
 * the user toggles it. The text view's measured width is cached once in etvWidth after the first
 * layout and shared by every row. Taps on the status badge and the grab button go to listeners the
 * owner registers through the two setters.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.adapter

import android.graphics.Color
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.RunListEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.ExpandableTextView

class RunBuyListAdapter(data: MutableList<RunListEntity.ListBean>) :
    BaseQuickAdapter<RunListEntity.ListBean, BaseViewHolder>(R.layout.item_run_buy_list, data),
    ExpandableTextView.OnExpandListener {


    //存储的集合
    private val mPositionsAndStates = SparseArray<Int>()

    /**
     * Yellow marks the RUN type and the claimable "Payed" state, blue marks every other type, and
     * gray marks rows that can no longer be claimed.
     */
    private val grayColor = Color.parseColor("#cccccc")
    private val yellowColor = Color.parseColor("#FD6E12")
    private val blueColor = Color.parseColor("#03A4F3")
    override fun convert(helper: BaseViewHolder, item: RunListEntity.ListBean) {
        val imgHeader = helper.getView<ShapeImageView>(R.id.img_header)

        val tvNickName = helper.getView<TextView>(R.id.tv_nick_name)
        val imgSex = helper.getView<ImageView>(R.id.img_sex)
        val tvReleaseTime = helper.getView<TextView>(R.id.tv_release_time)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvStatus = helper.getView<SuperTextView>(R.id.tv_status)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        val tvAppend = helper.getView<TextView>(R.id.tv_append)
        val tvDemandId = helper.getView<TextView>(R.id.tv_demandId)
        val expandTv = helper.getView<ExpandableTextView>(R.id.expand_tv)
        val tvPickAddress = helper.getView<TextView>(R.id.tv_pick_address)
        val tvAddress = helper.getView<TextView>(R.id.tv_address)
        val tvGrabSheet = helper.getView<SuperTextView>(R.id.tv_grab_sheet)

        ImageLoaderV4.getInstance().displayImageByNet(
            mContext,
            item.orderUserLogo,
            imgHeader,
            R.mipmap.ic_launcher,
            CenterCrop()
        )
        tvReleaseTime.text = item.orderTime
        tvNickName.text = item.receiverName
        // A null or empty sex shows the male icon; any non-empty value other than "MALE" shows the
        // female icon.
        if (!TextUtils.isEmpty(item.receiverSex)) {
            if (item.receiverSex == "MALE") {
                imgSex.setImageResource(R.mipmap.icon_sex_man)
            } else
                imgSex.setImageResource(R.mipmap.icon_sex_woman)
        }else{
            imgSex.setImageResource(R.mipmap.icon_sex_man)
        }
        if (item.type == "RUN") {
            tvType.text = "跑腿"
            tvType.setTextColor(yellowColor)
        } else {
            tvType.text = "代购"
            tvType.setTextColor(blueColor)
        }

        // Two decimals are always shown, so a price of 12.5 displays as "￥12.50".
        val pstr = String.format("%.2f", item.price)
        tvMoney.text = "￥$pstr"
        // Clearing the text on null matters because row views are recycled and would otherwise
        // keep a previous order's demand.
        if (item.demand != null) {
            tvAppend.text = item.demand.desc
        } else {
            tvAppend.text = ""
        }
        if (item.demandAppend != null) {
            tvDemandId.text = item.demandAppend.desc
        } else {
            tvDemandId.text = ""
        }
        tvPickAddress.text = item.pickUpAddress
        tvAddress.text = item.receiverAddress

        // Only the exact state "Payed" leaves the grab button enabled; every other state greys out
        // both badge and button and blocks clicks.
        if (item.state == "Payed") {
            tvStatus.setSolid(yellowColor)
            tvGrabSheet.setSolid(yellowColor)
            tvGrabSheet.isEnabled = true
            tvGrabSheet.isClickable = true
            tvStatus.text = "待领取"
            tvGrabSheet.text = "抢单"
        } else {
            tvStatus.setSolid(grayColor)
            tvGrabSheet.setSolid(grayColor)
            tvGrabSheet.isEnabled = false
            tvGrabSheet.isClickable = false
            tvStatus.text = "已领取"
            tvGrabSheet.text = "已领取"
        }

        // The position is read when the click happens rather than when the row is bound, so it
        // follows later moves of the row.
        tvStatus.setOnClickListener {
            if (onSetItemStatusListener != null)
                onSetItemStatusListener!!.setOnStatusListener(item, helper.adapterPosition)
        }
        tvGrabSheet.setOnClickListener {
            if (onSetItemGrabSheetListener != null)
                onSetItemGrabSheetListener!!.setOnGrabSheeteListener(item, helper.adapterPosition)
        }

        // The width is 0 until the view has been laid out, so rows bound before the posted read
        // runs pass 0 to updateForRecyclerView.
        if (0 == etvWidth) {
            expandTv.post {
                etvWidth = expandTv.width
            }
        }

        // The tag carries the row position so onExpand and onShrink can store the new state under
        // the right key.
        expandTv.tag = helper.adapterPosition

        expandTv.setExpandListener(this)
        // A position that has never been toggled has no stored entry and falls back to state 0.
        expandTv.updateForRecyclerView(item.content, etvWidth, mPositionsAndStates[helper.adapterPosition] ?: 0)

    }


    /**
     * A tag that is not an Int is ignored, and no state is saved for that view.
     */
    override fun onExpand(view: ExpandableTextView) {
        val position = view.tag
        if (position is Int) mPositionsAndStates.put(position, view.expandState)
    }

    override fun onShrink(view: ExpandableTextView) {
        val position = view.tag
        if (position is Int) mPositionsAndStates.put(position, view.expandState)
    }

    /**
     * Stays null until setOnItemStatusListener is called, and until then a badge tap does nothing.
     */
    private var onSetItemStatusListener: OnSetItemStatusListener? = null

    fun setOnItemStatusListener(onSetItemStatusListener: OnSetItemStatusListener) {
        this.onSetItemStatusListener = onSetItemStatusListener
    }

    private var onSetItemGrabSheetListener: OnSetItemGrabSheetListener? = null
    fun setOnItemGrabSheetListener(onSetItemGrabSheetListener: OnSetItemGrabSheetListener) {
        this.onSetItemGrabSheetListener = onSetItemGrabSheetListener
    }

    /**
     *  expandTextView动态赋值才可以真确获取到
     * */
    private var etvWidth = 0


    /**
     * Receives the tapped order and its adapter position when the status badge is clicked.
     */
    interface OnSetItemStatusListener {
        fun setOnStatusListener(listBean: RunListEntity.ListBean, position: Int)
    }

    interface OnSetItemGrabSheetListener {
        fun setOnGrabSheeteListener(listBean: RunListEntity.ListBean, position: Int)
    }
}
