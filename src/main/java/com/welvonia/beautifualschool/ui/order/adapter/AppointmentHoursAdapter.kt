/*
 * Binds each time slot of an appointment day to a row. The label is the slot title with a
 * delivery-mode prefix chosen by the slot's immediate flag, and the local selection flag shows a
 * check image and red text.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeListEntity

class AppointmentHoursAdapter :
    BaseQuickAdapter<AppointmentTimeListEntity.AppointmentTimeItemEntity, BaseViewHolder>(R.layout.layout_item_appointment_time_hours) {

    override fun convert(
        helper: BaseViewHolder,
        item: AppointmentTimeListEntity.AppointmentTimeItemEntity
    ) {

        // Only the exact string "Y" gives the as-soon-as-possible prefix; null or any other value
        // falls back to the scheduled prefix. For example, flag "Y" and title "10:00-11:00" gives
        // "尽快送达-10:00-11:00".
        helper.setText(R.id.tv_hours, (if ("Y" == item.immediatelyFlag) {
            "尽快送达-"
        } else {
            "预约送达-"
        }) + item.title)
            .setVisible(R.id.iv_select, item.isLocalSelect)
            .setTextColor(
                R.id.tv_hours,
                if (item.isLocalSelect) ContextCompat.getColor(mContext, R.color.color_EE474F)
                else ContextCompat.getColor(mContext, R.color.color_333333)
            )
    }
}
