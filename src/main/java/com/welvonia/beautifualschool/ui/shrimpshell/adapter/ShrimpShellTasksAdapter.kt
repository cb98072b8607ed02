/*
 * Binds each points task to a list row. convert loads the task icon and styles the button from
 * receiveFlag. It then sets the name, the HTML-rendered description, the divider flag and the
 * button text. Only the button is registered for child clicks.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.adapter

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralTaskEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShrimpShellTasksAdapter :
    BaseQuickAdapter<IntegralTaskEntity, BaseViewHolder>(R.layout.item_shrimp_shell_tasks) {

    override fun convert(helper: BaseViewHolder, item: IntegralTaskEntity) {
        ImageLoaderV4.getInstance()
            .disPlayImageSkipMemoryCache(
                mContext, item.image,
                helper.getView(R.id.iv_task) as ImageView, false, false
            )

        val button = helper.getView(R.id.tv_button) as TextView
        // Only N gets the white-text style; Y, null and any other value share the same black-text
        // style.
        when (item.receiveFlag) {
            //已领取
            "Y" -> {
                button.setBackgroundResource(R.drawable.shape_receive_shrimp_shell_goods)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
            }
            "N" -> {
                button.setBackgroundResource(R.drawable.shape_tasks_shrimp_shell)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            else -> {
                button.setBackgroundResource(R.drawable.shape_receive_shrimp_shell_goods)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
            }
        }


        // A null taskDesc becomes an empty string before Html.fromHtml parses its tags. The
        // divider flag compares the row position with itemCount - 1, so it is false only for the
        // last row, for example position 4 of 5.
        helper.setText(R.id.tv_task_name, item.taskName)
            .setText(R.id.tv_task_tips, Html.fromHtml(item.taskDesc ?: ""))
            .setGone(R.id.divider, itemCount - 1 != helper.adapterPosition)
            .setText(R.id.tv_button, item.taskButtonTip)
            .addOnClickListener(R.id.tv_button)
    }
}
