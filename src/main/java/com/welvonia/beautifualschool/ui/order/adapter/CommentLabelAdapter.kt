/*
 * Binds comment labels to checkbox rows and picks each row's background from dictName. Checked
 * plain labels are tracked so that checking a fourth unchecks the oldest. A row whose type is
 * "write" is never counted, and toggling it only notifies the registered OnWriteClickListener.
 * Checked state is stored on each item, so a rebound row restores it.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.graphics.drawable.Drawable
import android.widget.CheckBox
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.CommonSortEntity

class CommentLabelAdapter :
    BaseQuickAdapter<CommonSortEntity, BaseViewHolder>(R.layout.item_star_class_list, null) {

    private var writeClickListener: OnWriteClickListener? = null
    /**
     * Checkbox views of the currently checked plain labels, oldest first. The first element is the
     * one unchecked when another label is checked while three are already held.
     */
    private val preCbxList = ArrayList<CheckBox>()

    /**
     * Read in convert to pick the selector: "OrdCmtGood" gives red, "OrdCmtNormal" gives yellow,
     * and any other value gives green.
     */
    var dictName: String = "OrdCmtGood"

    override fun convert(helper: BaseViewHolder, item: CommonSortEntity) {
        val cbx = helper.getView<CheckBox>(R.id.cb_label)
        cbx.text = item.label

        // Non-write rows keep a null icon and 0 padding, which clears both on recycled views that
        // last showed a write row.
        var drawable: Drawable? = null
        var dp = 0
        if ("write" == item.type) {
            dp = 30
            drawable = mContext.resources.getDrawable(R.mipmap.ic_comment_write)
        }

        if (drawable != null) {
            // setCompoundDrawables draws only within the bounds already set on the drawable, so
            // the icon is sized here to its minimum dimensions.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )

        }
        cbx.setCompoundDrawables(drawable, null, null, null)
        cbx.setPadding(SizeUtils.dp2px(dp.toFloat()), 0, 0, 0)

        cbx.setBackgroundResource(
            if (dictName == "OrdCmtGood") {
                R.drawable.comment_label_red_bg_selector
            } else if (dictName == "OrdCmtNormal") {
                R.drawable.comment_label_yellow_bg_selector
            } else {
                R.drawable.comment_label_green_bg_selector
            }
        )

        cbx.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
            if (isChecked) {
                if ("write" == item.type) {
                    writeClickListener?.writeClickListener(true)
                } else {
                    // keep at most three labels checked by unchecking the oldest one
                    if (preCbxList.size > 2) {
                        // Unchecking fires that checkbox's own listener, which removes it from
                        // preCbxList before the new one is added. With A, B and C checked,
                        // checking D gives the list B, C, D.
                        preCbxList[0].isChecked = false
                    }

                    preCbxList.add(cbx)
                }
            } else {
                if ("write" == item.type) {
                    writeClickListener?.writeClickListener(false)
                } else {
                    preCbxList.remove(cbx)
                }
            }
        }

        // The listener is attached before the state is restored. If the restored state differs
        // from the view's current state, the listener runs and updates preCbxList or the write
        // listener.
        cbx.isChecked = item.isChecked
    }

    fun setWriteClickListener(writeClickListener: OnWriteClickListener) {
        this.writeClickListener = writeClickListener
    }

    interface OnWriteClickListener {
        fun writeClickListener(isChecked: Boolean)
    }
}
