/*
 * Binds selectable rows for two item types, 0 and 1, which share one layout. Type 0 shows `label`
 * with the logo hidden, and type 1 shows `merchantName` plus a logo loaded from the network. Each
 * row's checkbox writes its state back into the entity's `isChecked` and then notifies the
 * optional listener. `getCheckedBuildingList` later reads those flags from `data` to collect the
 * ids of the checked rows.
 */
package com.welvonia.beautifualschool.ui.rider.pages.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.pages.entity.SelBuildingEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class SelBuildingAdapter : BaseMultiItemQuickAdapter<SelBuildingEntity, BaseViewHolder>(null) {

    /**
     * The same list instance is cleared and returned on every call, so a caller holding an earlier
     * result sees it overwritten.
     */
    private val checkedList: MutableList<String> = mutableListOf()
    private var onCheckedListener: View.OnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: SelBuildingEntity) {
        if (item.itemType == 0) {
            helper.setText(R.id.tv_building_name, item.label)
            helper.setGone(R.id.iv_logo, false)
            val mCbxBuildingSel = helper.getView<CheckBox>(R.id.cbx_building_sel)
            // The listener is replaced before `isChecked` is set, so a recycled view does not
            // write into the entity it was bound to before. Restoring the state below only fires
            // the listener when the checkbox's current state differs.
            mCbxBuildingSel.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isChecked = isChecked
                onCheckedListener?.onClick(buttonView)
            }
            mCbxBuildingSel.isChecked = item.isChecked
            // Tapping the row toggles the checkbox, so the change goes through the same listener
            // as a direct tap.
            helper.itemView.setOnClickListener {
                mCbxBuildingSel.isChecked = !mCbxBuildingSel.isChecked
            }
        } else {
            helper.setText(R.id.tv_building_name, item.merchantName)
            val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
            ivLogo.visibility = View.VISIBLE
            ImageLoaderV4.getInstance().displayImageByNet(mContext, item.logo, ivLogo, R.mipmap.ic_mine_def_avatar, CenterCrop())
            val mCbxBuildingSel = helper.getView<CheckBox>(R.id.cbx_building_sel)
            mCbxBuildingSel.setOnCheckedChangeListener { buttonView, isChecked ->
                item.isChecked = isChecked
                onCheckedListener?.onClick(buttonView)
            }
            mCbxBuildingSel.isChecked = item.isChecked
            helper.itemView.setOnClickListener {
                mCbxBuildingSel.isChecked = !mCbxBuildingSel.isChecked
            }
        }
    }

    /**
     * Prefers a non-empty `merchantId` over `value`, and a null id becomes an empty string. For
     * example, `merchantId` "" with `value` "B1" gives "B1".
     */
    fun getCheckedBuildingList(): List<String> {
        checkedList.clear()
        for (buildingEntity in data) {
            if (buildingEntity.isChecked) {
                checkedList.add(if (TextUtils.isEmpty(buildingEntity.merchantId)) buildingEntity.value ?: "" else buildingEntity.merchantId ?: "")
            }
        }
        return checkedList
    }

    fun setOnCheckedListener(onCheckedListener: View.OnClickListener) {
        this.onCheckedListener = onCheckedListener
    }

    /**
     * Both view types are registered here because the constructor passes no data and no layout.
     */
    init {
        addItemType(0, R.layout.layout_item_sel_building)
        addItemType(1, R.layout.layout_item_sel_building)
    }
}
