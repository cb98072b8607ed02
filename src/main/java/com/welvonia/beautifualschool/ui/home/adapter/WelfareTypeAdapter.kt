/*
 * Binds WelfareEntity rows into tappable type tiles, each with an icon and a name, and keeps one
 * type selected by its id. convert colours the name of the row whose typeId matches selectedTypeId
 * in the theme colour and the others grey. A tap recolours the previously highlighted name and
 * records the new selection. It then passes the name view, tagged with the type id, to the
 * listener from setOnTypeClick; without that listener a tap only changes colours.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class WelfareTypeAdapter: BaseQuickAdapter<WelfareEntity,BaseViewHolder>(R.layout.item_welfare_type,null) {

    /**
     * Null until setOnTypeClick is called.
     */
    private var onTypeClick: View.OnClickListener? = null

    /**
     * Last highlighted name view, kept so the next tap can turn it back to grey.
     */
    private var preTv: TextView? = null

    private var selectedTypeId: CharSequence = ""

    override fun convert(helper: BaseViewHolder, item: WelfareEntity) {
        val shapeImageView = helper.getView<ShapeImageView>(R.id.iv_type_pic)
        // Rows without a typeId show a bundled icon, and the others load iconPath.
        if (TextUtils.isEmpty(item.typeId)){
            shapeImageView.setImageResource(R.mipmap.ic_welfare_type_all)
        }else{
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext,item.iconPath,shapeImageView,false,false)
        }
        val tvTypeName = helper.getView<TextView>(R.id.tv_type_name)
        tvTypeName.text = item.typeName
        // A null typeId is compared as an empty string, so the match is by text content.
        if (TextUtils.equals(item.typeId ?: "", selectedTypeId)){
            tvTypeName.setTextColor(mContext.resources.getColor(R.color.appThemeColor))
            // Rebinding the selected row refreshes preTv, because recycled rows get new views.
            preTv = tvTypeName
        }else{
            tvTypeName.setTextColor(Color.parseColor("#3D3D3D"))
        }
        helper.itemView.setOnClickListener {
            // After recycling, preTv may be this same view, and then it must stay highlighted.
            if (preTv != null && preTv!= tvTypeName){
                preTv?.setTextColor(Color.parseColor("#3D3D3D"))
            }
            tvTypeName.setTextColor(mContext.resources.getColor(R.color.appThemeColor))
            preTv = tvTypeName
            // Saved so that later convert calls highlight the right row.
            selectedTypeId = item.typeId ?: ""
            onTypeClick?.let {
                // The listener only receives the view, so the tag carries the id, which may be
                // null.
                tvTypeName.tag = item.typeId
                it.onClick(tvTypeName)
            }
        }
    }

    fun setOnTypeClick(onTypeClick: View.OnClickListener){
        this.onTypeClick = onTypeClick
    }

}
