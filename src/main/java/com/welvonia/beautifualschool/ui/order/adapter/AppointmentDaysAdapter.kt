/*
 * Binds each day entry of an appointment list to one text row. The entry's local selection flag
 * switches the row between two looks: a darker bold label on white, or a lighter regular label
 * with no background fill.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.AppointmentTimeListEntity

class AppointmentDaysAdapter :
    BaseQuickAdapter<AppointmentTimeListEntity, BaseViewHolder>(R.layout.layout_item_appointment_time_days) {

    override fun convert(helper: BaseViewHolder, item: AppointmentTimeListEntity) {
        helper.setText(R.id.tv_days, item.title)
            .setTextColor(
                R.id.tv_days,
                if (item.isLocalSelect) ContextCompat.getColor(mContext, R.color.color_333333)
                else ContextCompat.getColor(mContext, R.color.color_666666)
            )
            .setBackgroundColor(
                R.id.tv_days,
                if (item.isLocalSelect) ContextCompat.getColor(mContext, R.color.white)
                else 0
            )
            .setTypeface(
                R.id.tv_days,
                if (item.isLocalSelect) Typeface.DEFAULT_BOLD
                else Typeface.DEFAULT
            )
    }
}
