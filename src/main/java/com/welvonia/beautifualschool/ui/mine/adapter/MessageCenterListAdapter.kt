/*
 * Binds each message-center entry into an item_message_center row, copying its title, content and
 * creation date into three text views. The list given to the constructor goes straight to
 * BaseQuickAdapter as its data.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.MessageCenterEntity
import com.welvonia.beautifualschool.utils.MyLog

class MessageCenterListAdapter(data: MutableList<MessageCenterEntity.ListBean>) :
    BaseQuickAdapter<MessageCenterEntity.ListBean, BaseViewHolder>(R.layout.item_message_center, data) {
    override fun convert(helper: BaseViewHolder, item: MessageCenterEntity.ListBean) {
        // Any exception while binding is caught and logged, so one bad entry does not crash the
        // list. That row then keeps whatever text its recycled views last showed, because nothing
        // is cleared before the assignments.
        try {
            val img = helper.getView<ImageView>(R.id.img)
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            val tvContent = helper.getView<TextView>(R.id.tv_content)
            val tvTime = helper.getView<TextView>(R.id.tv_time)
            tvTitle.text = item.messageInfoTitle
            tvContent.text = item.messageInfoContent
            tvTime.text = item.createDate
        } catch (e: Exception) {
            MyLog.e("yang", "消息中心异常$e")
        }
    }


}
