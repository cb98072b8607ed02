/*
 * Binds each family-teacher listing to one row of the item_family_teacher_list layout for a
 * BaseQuickAdapter list. The adapter is built from a caller-supplied mutable list, and convert
 * runs once per visible row. Each run looks up the row's views, loads the poster's photo from the
 * network and fills the text fields from the item.
 */
package com.welvonia.beautifualschool.ui.center.familyteacher.adapter

import android.view.View
import android.widget.TextView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 招家教
 */
class FamilyTeacherListAdapter(data: MutableList<FamilyTeacherEntity.ListBean>) :
    BaseQuickAdapter<FamilyTeacherEntity.ListBean, BaseViewHolder>(
        R.layout.item_family_teacher_list, data
    ) {
    /**
     * Called by BaseQuickAdapter for each row it binds, so a recycled row gets all of its fields
     * rewritten from the new item.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: FamilyTeacherEntity.ListBean
    ) {
        // img_header is looked up as a plain View and then cast, so the layout must hold a
        // ShapeImageView under that id or the cast throws.
        val imgHead = helper.getView<View>(R.id.img_header) as ShapeImageView
        val tvName: TextView = helper.getView(R.id.tv_name_phone)
        val tvOnType: TextView = helper.getView(R.id.tv_teacher_type)
        val tvGrade: TextView = helper.getView(R.id.tv_grade)
        val tvKeSer: TextView = helper.getView(R.id.tv_ke_price)
        val tvClassHour: TextView = helper.getView(R.id.tv_ke_hour)
        val tvOpenTime: TextView = helper.getView(R.id.tv_open_ke_time)
        val tvNote: TextView = helper.getView(R.id.tv_note)
        val tvAddress: TextView = helper.getView(R.id.tv_address)
        val tvUpTime: TextView = helper.getView(R.id.tv_release_time)
        //显示头像
        ImageLoaderV4.getInstance().displayImageByNet(
            mContext,
            item.memberPhoto,
            imgHead,
            R.mipmap.ic_launcher,
            CenterCrop()
        )
        //设置信息
        tvName.text = item.linkman + "    " + item.mobile
        // The fixed Chinese labels are part of each displayed string, so a blank field from the
        // server still shows its label.
        tvOnType.text = "授课方式: " + item.methodName
        // Grade and subject are joined with no separator between them.
        tvGrade.text = item.gradeName + item.subjectName
        // The price is shown per hour.
        tvKeSer.text = "${item.price}元/小时"
        tvClassHour.text = "课时: " + item.classHour + "节"
        tvOpenTime.text = "开课时间: " + item.classBegin
        tvNote.text = "备注: " + item.remark
        // Province, city and district are joined in that order into one address line with no
        // separators.
        tvAddress.text = item.provinceName + item.cityName + item.districtName
        // The creation date is shown as the server sent it, with no formatting.
        tvUpTime.text = item.createDate
    }

}
