/*
 * Binds each classification entry into an item_mine_type row. A numeric tag decides whether a
 * badge appears and which label and background it gets; the entry's name and icon fill the rest of
 * the row. The whole bind runs inside a try block, so a failure is logged instead of thrown, and a
 * row that fails part way keeps its earlier values.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.MineClassificationEntity
import com.welvonia.beautifualschool.utils.MyLog

class MineClassificationListAdapter(data: MutableList<MineClassificationEntity>) :
    BaseQuickAdapter<MineClassificationEntity, BaseViewHolder>(R.layout.item_mine_type, data) {
    override fun convert(helper: BaseViewHolder, item: MineClassificationEntity) {
        try {
            // Only tags 20, 22, 10, 12 and 11 show the badge, each with a fixed label and shape.
            // Tags 22 and 11 share the same background but have different labels. Any other value,
            // such as 0, hides the badge.
            when (item.tag) {
                20 -> {
                    helper.setText(R.id.tv_tag, "加盟")
                            .setVisible(R.id.tv_tag, true)
                            .setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_jm)
                }
                22 -> {
                    helper.setText(R.id.tv_tag, "兼职")
                            .setVisible(R.id.tv_tag, true)
                            .setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_shrimp_shell)
                }
                10 -> {
                    helper.setText(R.id.tv_tag, "平台券")
                            .setVisible(R.id.tv_tag, true)
                            .setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_invite)
                }
                12 -> {
                    helper.setText(R.id.tv_tag, "商家券")
                            .setVisible(R.id.tv_tag, true)
                            .setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_horn)
                }
                11 -> {
                    helper.setText(R.id.tv_tag, "兑换好礼")
                            .setVisible(R.id.tv_tag, true)
                            .setBackgroundRes(R.id.tv_tag, R.drawable.shape_tag_shrimp_shell)
                }
                else -> {
                    // The badge must be hidden explicitly because rows are recycled. Without this,
                    // an untagged entry bound into a row that last showed a tagged entry would
                    // keep that old badge.
                    helper.setVisible(R.id.tv_tag,false)
                }
            }
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val img = helper.getView<ImageView>(R.id.img)
            tvName.text = item.name
            // icon is passed straight through as a drawable resource id, so every entry is
            // expected to carry one.
            img.setImageResource(item.icon)
        } catch (e: Exception) {
            MyLog.e("yang", "我的分类异常$e")
        }
    }
}
