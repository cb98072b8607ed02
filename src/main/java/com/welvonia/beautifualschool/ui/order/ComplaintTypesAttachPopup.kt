/*
 * Shows an XPopup attach popup with a scrollable list of complaint types and reports the tapped
 * entry's value and label to the listener. onCreate fills the list from the constructor's list. A
 * tap calls onSelect and closes the popup, and onShow reports true once it is open and false when
 * it closes.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.order.adapter.ComplaintTypeAdapter

class ComplaintTypesAttachPopup(context: Context,private val typeList: List<CommonSortEntity>?,
                                private val mOnSelectHouseListener: OnSelectTypeListener?
) : AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.custom_attach_complaint_type
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 280 dp, converted to pixels for the current screen, so longer lists
        // scroll inside it.
        return SizeUtils.dp2px(280f)
    }

    override fun onCreate() {
        super.onCreate()
        val rv: RecyclerView = findViewById(R.id.rv_list)
        val mAdapter = ComplaintTypeAdapter()
        rv.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as? CommonSortEntity
            if (entity != null) {
                mOnSelectHouseListener?.onSelect(entity.value,entity.label)
            }

            // Dismisses even when the tapped item is not a CommonSortEntity, and in that case no
            // selection is reported.
            dismiss()
        }
        mAdapter.setNewData(typeList)
    }

    override fun doAfterShow() {
        mOnSelectHouseListener?.onShow(true)
        super.doAfterShow()
    }

    override fun onDismiss() {
        mOnSelectHouseListener?.onShow(false)
        super.onDismiss()
    }

    interface OnSelectTypeListener {
        fun onSelect(id: String,label:String)
        fun onShow(isShow: Boolean)
    }
}
