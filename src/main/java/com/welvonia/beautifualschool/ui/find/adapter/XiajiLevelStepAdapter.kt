/*
 * Draws one step of the level progress bar for each entity by comparing its startDays with
 * currentDays.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.XiajiLevelStepEntity

/**
 * 下级等级进度显示适配器
 */
class XiajiLevelStepAdapter(data: List<XiajiLevelStepEntity>)
    : BaseQuickAdapter<XiajiLevelStepEntity, BaseViewHolder>(R.layout.item_xiaji_level_step, data) {

    override fun convert(helper: BaseViewHolder, item: XiajiLevelStepEntity) {
        // A step counts as reached once currentDays has got to its startDays. With currentDays 10,
        // a step starting at 7 is reached and one starting at 14 is not. The icon and both divider
        // colors switch on this.
        val isAttain = item.startDays <= item.currentDays
        helper.getView<ImageView>(R.id.item_xiaji_level_step_iv_logo)
                .setImageResource(if (isAttain) R.mipmap.ic_xiaji_level_step_1 else R.mipmap.ic_xiaji_level_step_2)
        helper.getView<View>(R.id.item_xiaji_level_step_v_divide_left)
                .setBackgroundColor(Color.parseColor(if (isAttain) "#FE9337" else "#3D2070"))
        helper.getView<View>(R.id.item_xiaji_level_step_v_divide_right)
                .setBackgroundColor(Color.parseColor(if (isAttain) "#FE9337" else "#3D2070"))
        helper.getView<TextView>(R.id.item_xiaji_level_step_tv_day).apply {
            text = String.format("%s天", item.startDays)
            // The day label is highlighted only on the step where startDays equals currentDays, so
            // with currentDays 10 no label is highlighted unless some step starts exactly at 10.
            setTextColor(Color.parseColor(if (item.startDays == item.currentDays) "#D6BFFF" else "#55348F"))
        }
    }
}
