/*
 * Binds the user's second-hand listings. Each row loads the photo through ImageLoaderV4, then sets
 * the title, the price to two decimals and the creation date. Edit and delete clicks are forwarded
 * to two optional listener fields, each stored by its own setter, with the row's layoutPosition
 * read at click time.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 我的二手市场adapter
 */
class MySecondHandMarketAdapter : BaseQuickAdapter<SecondHandEntity.ListBean, BaseViewHolder> {
    /**
     * Both fields start null and are read only on click, so an unset listener makes its button do
     * nothing.
     */
    private var onSetItemEditListener: OnSetItemEditListener? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null

    constructor(data: MutableList<SecondHandEntity.ListBean>) : super(R.layout.item_my_second_hand_list, data)

    override fun convert(helper: BaseViewHolder, item: SecondHandEntity.ListBean) {
        val img = helper.getView<ImageView>(R.id.img)
        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val tvReleaseTime = helper.getView<TextView>(R.id.tv_release_time)
        val tvNoteViewCount = helper.getView<TextView>(R.id.tv_note_view_count)
        val tvEdit = helper.getView<TextView>(R.id.tv_edit)
        val tvDelete = helper.getView<TextView>(R.id.tv_delete)
        // Passes item.photo together with R.mipmap.ic_launcher and a Glide CenterCrop
        // transformation.
        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.photo, img, R.mipmap.ic_launcher, CenterCrop())
        tvContent.text = item.title
        // Two decimals in the default locale, so 8.0 becomes "8.00".
        val price = String.format("%.2f",item.price)
        tvPrice.text = "￥${price}"
        tvReleaseTime.text = item.createDate
        // The edit button is made visible on every bind, and the delete button's visibility is not
        // changed here.
        tvEdit.visibility = View.VISIBLE //编辑和删除



        tvEdit.setOnClickListener {
            // Both handlers pass layoutPosition as it is when the click happens, not the position
            // at bind time.
            onSetItemEditListener?.setOnEditListener(item, helper.layoutPosition)
        }
        tvDelete.setOnClickListener {
            onSetItemDeleteListener?.setOnDeleteListener(item, helper.layoutPosition)
        }

    }

    interface OnSetItemEditListener {
        /**
         * 编辑
         */
        fun setOnEditListener(listBean: SecondHandEntity.ListBean, position: Int)
    }

    interface OnSetItemDeleteListener {
        /**
         * 删除
         */
        fun setOnDeleteListener(listBean: SecondHandEntity.ListBean, position: Int)
    }

    fun setOnItemEditListener(onSetItemEditListener: OnSetItemEditListener?) {
        this.onSetItemEditListener = onSetItemEditListener
    }

    /**
     * Stores the delete listener, and null clears it.
     */
    fun setOnItemDeleteListener(onItemDeleteListener: OnSetItemDeleteListener?) {
        this@MySecondHandMarketAdapter.onSetItemDeleteListener = onItemDeleteListener
    }

}
