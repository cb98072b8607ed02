/*
 * Binds each lost-and-found entry to a list row: avatar, nickname with phone, price, address,
 * time, a FIND or lost label, and content in an expandable text view. Expand and collapse state is
 * kept per adapter position in a SparseArray. The expand listener callbacks fill it, and convert
 * reads it back when a row is rebound. So a recycled view shows the state its new position had.
 * The text view's width is measured once, after layout, and shared by all rows.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.adapter

import android.graphics.Color
import android.util.SparseArray
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.ExpandableTextView

/**
 *@description: 失物招领列表
 */
class LostAndFoundListAdapter(data: List<LostAndFoundEntity.ListBean>) : BaseQuickAdapter<LostAndFoundEntity.ListBean, BaseViewHolder>(
        R.layout.item_lost_found_list, data), ExpandableTextView.OnExpandListener {
    /**
     * Maps adapter position to the ExpandableTextView's expandState. Entries are written only by
     * onExpand/onShrink. A position with no entry reads as null and is treated as state 0 in
     * convert.
     */
    private val mPositionsAndStates = SparseArray<Int>()
    private val blueColor = Color.parseColor("#03A4F3")
    private val yellowColor = Color.parseColor("#FD6E12")
    override fun convert(helper: BaseViewHolder, item: LostAndFoundEntity.ListBean) {
        val headerImage = helper.getView<ShapeImageView>(R.id.img_header)
        val nickName = helper.getView<TextView>(R.id.tv_nick_name)
        val releaseTime = helper.getView<TextView>(R.id.tv_release_time)
        val type = helper.getView<TextView>(R.id.tv_type)
        val money = helper.getView<TextView>(R.id.tv_money)
        val etv = helper.getView<ExpandableTextView>(R.id.expand_tv)
        val address = helper.getView<TextView>(R.id.tv_address)
        val lostTime = helper.getView<TextView>(R.id.tv_lost_time)
        val lostFindType = helper.getView<TextView>(R.id.tv_lost_find_type)
        ImageLoaderV4.getInstance().displayImageByNet(mContext,
                item.memberPhoto,
                headerImage,
                R.mipmap.ic_launcher,
                CenterCrop())
        nickName.text = item.memberNickname + "    " + item.mobile
        releaseTime.text = item.time
        // Uses the default locale with two decimals, so a price of 3.5 becomes "3.50" and the row
        // shows "￥3.50".
        val moneyValue = String.format("%.2f", item.price)
        money.text = "￥$moneyValue"
        address.text = "丢失地址: " + item.address
        lostTime.text = "丢失时间: " + item.time
        // This is an exact string match. Any other type, including null, takes the yellow lost
        // branch.
        if (item.type == "FIND") {
            type.text = "招领"
            type.setTextColor(blueColor)
            lostFindType.text = "招领类型: " + item.typeName
        } else {
            type.text = "丢寻"
            type.setTextColor(yellowColor)
            lostFindType.text = "丢寻类型: " + item.typeName
        }
        // 布局完成后记录文本控件宽度，供折叠计算使用
        if (etvWidth == 0) {
            // Rows bound before this posted runnable runs get width 0. Several early rows may each
            // post a runnable before the first one sets the value.
            etv.post(Runnable { etvWidth = etv.width })
        }
        // The tag lets the listener callbacks, which receive only the view, know which position's
        // state to save. It is reset on every bind because views are recycled.
        etv.tag = helper.adapterPosition
        etv.setExpandListener(this)
        val integer = mPositionsAndStates[helper.adapterPosition]
        etv.updateForRecyclerView(item.content, etvWidth, integer ?: 0)
    }

    /**
     * Shared by every row and set from the first measured view. It stays 0 until that measurement
     * happens.
     */
    private var etvWidth = 0
    /**
     * Saves the view's current state under its tagged position. A missing or non-Int tag is
     * ignored.
     */
    override fun onExpand(view: ExpandableTextView) {
        val tag = view.tag
        if (tag != null && tag is Int) {
            mPositionsAndStates.put(tag, view.expandState)
        }
    }

    /**
     * Mirrors onExpand. Both callbacks store whatever expandState the view reports, not a fixed
     * value.
     */
    override fun onShrink(view: ExpandableTextView) {
        val tag = view.tag
        if (tag != null && tag is Int) {
            mPositionsAndStates.put(tag, view.expandState)
        }
    }
}
