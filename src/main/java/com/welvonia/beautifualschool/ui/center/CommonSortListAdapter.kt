/*
 * Shows each dictionary entry's label in a grid cell and enables the cell only when its dictId
 * equals the selected entity's dictId, so the highlight follows identity rather than position. The
 * activity changes the selection through setCommonSortEntity, which redraws every row. The adapter
 * itself never reads selectedPostion; callers use it to detect a repeated tap.
 */
package com.welvonia.beautifualschool.ui.center

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.MyLog

class CommonSortListAdapter(data: List<CommonSortEntity>, commonSortEntity: CommonSortEntity?) :
    BaseQuickAdapter<CommonSortEntity, BaseViewHolder>(R.layout.item_add_class_list, data) {

    public var selectedPostion = -1

    /**
     * Assigned in init from the constructor argument; while it is null every cell is drawn
     * disabled.
     */
    private var commonSortEntity: CommonSortEntity?
    protected override fun convert(helper: BaseViewHolder, item: CommonSortEntity) {
        // Any exception while binding a row is logged and swallowed, so one bad row does not stop
        // the list from rendering.
        try {
            val tv_item = helper.getView<TextView>(R.id.cb_item)
            tv_item.setText(item.label)
            //等于自己
            if (commonSortEntity != null) {
                MyLog.d("yang", "commonSortEntity!=null" + commonSortEntity!!.dictId)
                if (commonSortEntity!!.dictId == item.dictId) { // 有选择状态
                    tv_item.setEnabled(true)
                } else {
                    tv_item.setEnabled(false)
                }
            } else {
                MyLog.d("yang", "commonSortEntity==null")
                tv_item.setEnabled(false)
            }
        } catch (e: Exception) {
            MyLog.e("yang", "分类异常$e")
        }
    }

    /**
     * 设置选中实体
     *
     * @param commonSortEntity
     */
    fun setCommonSortEntity(commonSortEntity: CommonSortEntity?) {
        this.commonSortEntity = commonSortEntity
        notifyDataSetChanged()
    }

    init {
        this.commonSortEntity = commonSortEntity
    }
}
