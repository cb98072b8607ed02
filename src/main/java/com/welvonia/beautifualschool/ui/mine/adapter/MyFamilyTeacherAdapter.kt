/*
 * Binds a user's own family-teacher listings into item_my_family_teacher_list rows, filling
 * subject, total price, hourly price, hours, start time, teaching method and publish time from
 * each entry. Edit and delete taps are forwarded, with the entry and the row's position, to
 * listeners stored through the two setters. Each click handler reads its listener field only when
 * it fires. Listeners may therefore be set before or after binding, and a tap with no listener set
 * does nothing.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity

class MyFamilyTeacherAdapter(data: MutableList<FamilyTeacherEntity.ListBean>) :
    BaseQuickAdapter<FamilyTeacherEntity.ListBean, BaseViewHolder>(R.layout.item_my_family_teacher_list, data) {
    /**
     * Both listener fields are nullable and may be replaced or cleared at any time through their
     * setters.
     */
    private var onSetItemEditListener: OnSetItemEditListener? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null
    override fun convert(helper: BaseViewHolder, item: FamilyTeacherEntity.ListBean) {
        val tvSubject = helper.getView<TextView>(R.id.tv_subject)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvKePrice = helper.getView<TextView>(R.id.tv_ke_price)
        val tvKeHour = helper.getView<TextView>(R.id.tv_ke_hour)
        val tvOpenKeTime = helper.getView<TextView>(R.id.tv_open_ke_time)
        val tvTeacherType = helper.getView<TextView>(R.id.tv_teacher_type)
        val tvTime = helper.getView<TextView>(R.id.tv_time)
        val tvNoteViewCount = helper.getView<TextView>(R.id.tv_note_view_count)
        val tvEdit = helper.getView<TextView>(R.id.tv_edit)
        val tvDelete = helper.getView<TextView>(R.id.tv_delete)


        tvSubject.text = "科目: ${item.gradeName}${item.subjectName}"
        // The total is price times classHour, formatted to two decimals: for example, 45.5 per
        // hour for 3 hours gives 136.50. String.format uses the default locale, so the decimal
        // separator can differ by device.
        val s = String.format("%.2f", item.price * item.classHour)
        tvPrice.text = "价格: ￥$s"
        tvKePrice.text = "课时价: ${item.price}元/小时"
        tvKeHour.text = "课时: ${item.classHour}"
        tvOpenKeTime.text = "开课时间: ${item.classBegin}"
        tvTeacherType.text = "授课方式: ${item.methodName}"
        tvTime.text = "发布时间: ${item.createDate}"

        // The layout's view-count field is hidden for these rows, and edit is forced visible so it
        // shows even in a recycled row.
        tvNoteViewCount.visibility = View.GONE

        tvEdit.visibility = View.VISIBLE
        // layoutPosition is read when the tap happens, not at bind time, so it reflects any moves
        // since the row was bound.
        tvEdit.setOnClickListener { onSetItemEditListener?.setOnEditListener(item, helper.layoutPosition) }
        tvDelete.setOnClickListener { onSetItemDeleteListener?.setOnDeleteListener(item, helper.layoutPosition) }

    }

    fun setOnItemEditListener(onSetItemEditListener: OnSetItemEditListener?) {
        this.onSetItemEditListener = onSetItemEditListener
    }

    fun setOnItemDeleteListener(onSetItemDeleteListener: OnSetItemDeleteListener?) {
        this.onSetItemDeleteListener = onSetItemDeleteListener
    }


    interface OnSetItemEditListener {
        fun setOnEditListener(listBean: FamilyTeacherEntity.ListBean, position: Int)
    }

    interface OnSetItemDeleteListener {
        fun setOnDeleteListener(listBean: FamilyTeacherEntity.ListBean, position: Int)
    }
}
