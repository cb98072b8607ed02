/*
 * Binds a user's own lost-and-found posts into item_my_run_buy_list rows with a type label,
 * publish time, view count, collapsible content, and edit and delete actions forwarded to
 * listeners. The adapter is also the expand listener of every ExpandableTextView it binds.
 * onExpand and onShrink record each row's expand state by adapter position, and convert reads that
 * record back, so a recycled view reopens in the state the user left it. The text width is
 * captured from a laid-out row and shared by all rows.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.util.SparseArray
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.view.ExpandableTextView

class MyLostAndFoundAdapter(data: MutableList<LostAndFoundEntity.ListBean>) :
    BaseQuickAdapter<LostAndFoundEntity.ListBean, BaseViewHolder>(R.layout.item_my_run_buy_list, data), ExpandableTextView.OnExpandListener {
    private var onSetItemEditListener: OnSetItemEditListener? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null
    /**
     * Maps an adapter position to the expand state last reported for it. A position with no entry
     * is bound with state 0.
     */
    private val mPositionsAndStates = SparseArray<Int>()
    override fun convert(helper: BaseViewHolder, item: LostAndFoundEntity.ListBean) {
        val expandTv = helper.getView<ExpandableTextView>(R.id.expand_tv)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvNoteViewCount = helper.getView<TextView>(R.id.tv_note_view_count)
        val tvEdit = helper.getView<TextView>(R.id.tv_edit)
        val tvDelete = helper.getView<TextView>(R.id.tv_delete)
        val tvLostFindType = helper.getView<TextView>(R.id.tv_lost_find_type)

        // Only the exact string LOST gets the first label and the theme colour. Every other type,
        // including null, gets the second label in blue.
        if (item.type == "LOST") {
            tvType.text = "丢寻"
            tvType.setTextColor(mContext.resources.getColor(R.color.appThemeColor))
            tvLostFindType.text = "类型: ${item.typeName}"
        } else {
            tvType.text = "招领"
            tvType.setTextColor(mContext.resources.getColor(R.color.blue))
            tvLostFindType.text = "类型: ${item.typeName}"
        }
        tvTime.text = "发布时间: ${item.createDate}"

        tvNoteViewCount.text = "浏览" + item.viewNum

        // The width is read in a posted runnable because the view has no size until it is laid
        // out. Rows bound before then pass 0 to updateForRecyclerView, and the post is repeated on
        // each bind while the width is still 0.
        if (etvWidth == 0) {
            expandTv.post(object : Runnable {
                override fun run() {
                    etvWidth = expandTv.width
                }

            })
        }

        // Storing the adapter position in the tag lets the shared expand callbacks know which row
        // to record.
        expandTv.tag = helper.adapterPosition
        expandTv.setExpandListener(this)
        // get returns null for a position never expanded or shrunk, and that case falls back to
        // state 0.
        val integer = mPositionsAndStates.get(helper.adapterPosition)
        expandTv.updateForRecyclerView(item.content, etvWidth, if (integer != null) integer else 0)

        tvEdit.visibility = View.VISIBLE
        tvEdit.setOnClickListener { onSetItemEditListener?.setOnEditListener(item, helper.layoutPosition) }
        tvDelete.setOnClickListener { onSetItemDeleteListener?.setOnDeleteListener(item, helper.layoutPosition) }


    }

    /**
     * Shared by all rows; 0 means no width has been captured yet.
     */
    private var etvWidth: Int = 0

    /**
     * Both callbacks store the view's current expandState under its tag. A view whose tag is not
     * an Int is ignored.
     */
    override fun onExpand(view: ExpandableTextView) {
        val tag = view.tag
        if (tag is Int)
            mPositionsAndStates.put(tag, view.expandState)
    }

    override fun onShrink(view: ExpandableTextView) {
        val tag = view.tag
        if (tag is Int)
            mPositionsAndStates.put(tag, view.expandState)
    }

    fun setOnItemEditListener(onSetItemEditListener: OnSetItemEditListener?) {
        this.onSetItemEditListener = onSetItemEditListener
    }

    /**
     * The edit and delete listeners are independent; either may be left unset, in which case that
     * button's taps do nothing.
     */
    fun setOnItemDeleteListener(onItemDeleteListener: OnSetItemDeleteListener?) {
        this.onSetItemDeleteListener = onItemDeleteListener
    }

    interface OnSetItemEditListener {
        fun setOnEditListener(listBeans: LostAndFoundEntity.ListBean, position: Int)
    }

    interface OnSetItemDeleteListener {
        fun setOnDeleteListener(listBeans: LostAndFoundEntity.ListBean, position: Int)
    }
  

}
