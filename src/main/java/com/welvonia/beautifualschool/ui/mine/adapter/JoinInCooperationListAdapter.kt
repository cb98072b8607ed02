/*
 * Fills each item_join_in_cooperation row with an icon, a title and content from
 * JoinInCooperationEntity. Exceptions during binding are logged instead of thrown.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.JoinInCooperationEntity
import com.welvonia.beautifualschool.utils.MyLog

//加盟合作
class JoinInCooperationListAdapter(data: List<JoinInCooperationEntity>) :
    BaseQuickAdapter<JoinInCooperationEntity, BaseViewHolder>(
        R.layout.item_join_in_cooperation, data
    ) {

    override fun convert(
        helper: BaseViewHolder,
        item: JoinInCooperationEntity,
    ) {
        try {
            val img: ImageView = helper.getView(R.id.img)
            val tv_title: TextView = helper.getView(R.id.tv_title)
            val tv_content: TextView = helper.getView(R.id.tv_content)
            // The empty click listener still makes this view clickable, so taps on it are used up
            // and do not reach the row.
            val stv_now_apply: SuperTextView = helper.getView(R.id.tv_now_apply)


            // item.icon is used directly as a drawable resource id. An invalid id throws and is
            // logged below.
            img.setImageResource(item.icon)

            tv_title.text = item.title
            tv_content.text = item.content

            //点击暂不处理
            stv_now_apply.setOnClickListener {

            }

        } catch (e: Exception) {
            MyLog.e("yang", "加盟合作异常$e")
        }
    }
}
