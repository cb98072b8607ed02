/*
 * Shows the replies under one market message, using the same row layout as top-level messages. For
 * each child entry it binds the avatar, nickname, content and date, and it never offers a way to
 * open a deeper thread.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.MessageListEntity.ListBean.ChildrenBean
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 二手市场留言
 */
class SecondMessageAllCommentAdapter(data: MutableList<ChildrenBean>) : BaseQuickAdapter<ChildrenBean, BaseViewHolder>(R.layout.item_publish_message_list, data) {
    override fun convert(helper: BaseViewHolder, item: ChildrenBean) {
        try {
            val imageView = helper.getView<ShapeImageView>(R.id.img)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            val tvAllComment = helper.getView<SuperTextView>(R.id.tv_all_comment)
            // Replies have no nested thread, so the reply-count button that comes with the shared
            // layout is always hidden here.
            tvAllComment.visibility = View.GONE
            //加载图片
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.memberPhoto, imageView, false, false)
            tvName.text = item.memberNickname
            tvContent.text = item.content
            tvTime.text = item.createDate
        } catch (e: Exception) {
            // Any exception while binding is logged under the tag "yang", and the text assignments
            // after the failing step are skipped for that row.
            MyLog.e("yang", "二手市场留言列表异常$e")
        }
    }
}
