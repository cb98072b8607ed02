/*
 * Binds top-level second-hand market messages, and convert also decides whether each row's
 * reply-count button appears. A tap on that button is reported through one optional listener. A
 * host sets that listener with setOnItemAllCommentListener to open the reply thread for the tapped
 * message.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.MessageListEntity.ListBean
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 二手市场留言
 */
class SecondMessageListAdapter(data: MutableList<ListBean>) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_publish_message_list, data) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        try {
            val imageView = helper.getView<ShapeImageView>(R.id.img)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvAllComment = helper.getView<SuperTextView>(R.id.tv_all_comment)
            //加载图片
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.memberPhoto, imageView, false, false)
            tvName.text = item.memberNickname
            tvContent.text = item.content
            tvTime.text = item.createDate
            val children = item.children
            // The button shows only when the message has replies, so three children give "3回复",
            // while a null or empty list hides it.
            if (children != null && children.isNotEmpty()) {
                tvAllComment.visibility = View.VISIBLE
                tvAllComment.text = "${children.size}回复"
            } else {
                tvAllComment.visibility = View.GONE
            }
            // The click handler is reattached on every bind and reads adapterPosition only when
            // tapped. The reported position is therefore the row's place at click time, not at
            // bind time.
            tvAllComment.setOnClickListener {
                //去二级留言界面
                onAllCommentListener?.setOnAllCommentListener(item, helper.adapterPosition)
            }
        } catch (e: Exception) {
            MyLog.e("yang", "二手市场留言列表异常$e")
        }
    }

    /**
     * Stays null until a host registers one, so a tap with no listener does nothing, and each
     * setter call replaces the previous listener.
     */
    private var onAllCommentListener: OnAllCommentListener? = null

    fun setOnItemAllCommentListener(onAllCommentListener: OnAllCommentListener) {
        this.onAllCommentListener = onAllCommentListener
    }

    interface OnAllCommentListener {
        fun setOnAllCommentListener(item: ListBean, position: Int)
    }
}
