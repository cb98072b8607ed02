/*
 * Binds address rows: the name, phone, detail, sex icon, an initial taken from the name, and a
 * default-address state derived from defaultFlag. Three optional listeners, set from outside
 * through their setters, receive the row's entity and its current layout position when the default
 * button, edit or delete is tapped. Click handlers are reattached on every bind, and any error
 * while binding is logged instead of thrown.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.widget.RadioButton
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.utils.MyLog

/**
 * description ： 地址管理Adapter
 */

class AddressListAdapter(data: List<AddressListEntity>) :
    BaseQuickAdapter<AddressListEntity, BaseViewHolder>(
        R.layout.item_address_list,
        data
    )
{
    /**
     * Each listener may stay null; the matching click handler then does nothing.
     */
    private var onSetItemDefaultListener: OnSetItemDefaultListener? = null
    private var onSetItemEditListener: OnSetItemEditListener? = null
    private var onSetItemDeleteListener: OnSetItemDeleteListener? = null

    override fun convert(helper: BaseViewHolder, item: AddressListEntity) {
        try {
            var firstName = ""
            // Null or blank names become "", so substring below only runs on a non-empty string;
            // for example, " Abc" gives the initial "A".
            val fullName: String = item.fullName?.trim()?:""
            if (fullName.isNotEmpty()) {
                firstName = fullName.substring(0, 1)
            }

            if (firstName.isNotEmpty()) {
                helper.setText(R.id.tv_first_name, firstName)
            }


            helper.setText(R.id.tv_user_name, item.fullName)
                .setText(R.id.tv_user_phone, item.phone)
                .setText(R.id.tv_detail_address, item.addressDetailInfo)
                .setChecked(R.id.rb_item_default, "Y" == item.defaultFlag)
                .setGone(R.id.tv_default, "Y" == item.defaultFlag)
                .setGone(R.id.iv_default, "Y" == item.defaultFlag)
                .setGone(R.id.tv_first_name, "Y" != item.defaultFlag)
                .setImageResource(
                    R.id.iv_sex,
                    if ("MALE" == item.sex) R.mipmap.icon_sex_man else R.mipmap.icon_sex_woman
                )


            val rbItemDefault = helper.getView<RadioButton>(R.id.rb_item_default)
            val tvItemEdit = helper.getView<TextView>(R.id.tv_item_edit)
            val tvItemDelete = helper.getView<TextView>(R.id.tv_item_delete)

            // Only a flag of exactly "N" reaches the listener, so tapping an address that is
            // already default makes no call; a null or other flag is ignored as well.
            rbItemDefault.setOnClickListener {
                if (onSetItemDefaultListener != null)
                    if (item.defaultFlag == "N") {//点击如果是默认地址，则不需要调用接口
                        // layoutPosition is read at click time, so it gives the row's position
                        // then rather than when it was bound.
                        onSetItemDefaultListener?.setOnDefaultListener(
                            item,
                            helper.layoutPosition
                        )
                    }
            }

            tvItemEdit.setOnClickListener {
                if (onSetItemEditListener != null) {
                    onSetItemEditListener?.setOnEditListener(item, helper.layoutPosition)
                }
            }

            tvItemDelete.setOnClickListener {
                if (onSetItemDeleteListener != null) {
                    onSetItemDeleteListener?.setOnDeleteListener(item, helper.layoutPosition)
                }
            }
        } catch (e: Exception) {
            // Any exception is logged here, and the rest of that row's binding is skipped.
            MyLog.e("yang", "设置地址列表异常$e")
        }

    }


    fun setOnItemDefaultListener(onItemDefaultListener: OnSetItemDefaultListener?) {
        this.onSetItemDefaultListener = onItemDefaultListener
    }

    interface OnSetItemDefaultListener {
        fun setOnDefaultListener(addressListEntity: AddressListEntity, position: Int)
    }

    fun setOnItemEditListener(onSetItemEditListener: OnSetItemEditListener?) {
        this.onSetItemEditListener = onSetItemEditListener
    }

    interface OnSetItemEditListener {
        fun setOnEditListener(addressListEntity: AddressListEntity, position: Int)
    }

    fun setOnItemDeleteListener(onSetItemDeleteListener: OnSetItemDeleteListener?) {
        this.onSetItemDeleteListener = onSetItemDeleteListener
    }

    interface OnSetItemDeleteListener {
        fun setOnDeleteListener(addressListEntity: AddressListEntity, position: Int)
    }


}
