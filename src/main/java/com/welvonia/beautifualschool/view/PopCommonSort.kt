/*
 * Shows a bottom-anchored popup listing CommonSortEntity items in a three-column grid, through one
 * shared instance from getInstance. Each show call rebuilds the layout, PopupWindow and adapter in
 * createView, then shows the window and hands the caller's list to the adapter. While the popup is
 * up, the activity window is dimmed through AppUtil.backgroundAlpha. The dismiss listener sets it
 * back to full opacity, so every way of closing (cancel, sure, outside touch) restores it.
 */
package com.welvonia.beautifualschool.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.CommonSortListAdapter
import com.welvonia.beautifualschool.utils.AppUtil

/**
 * Description : 通用大类列表
 */
class PopCommonSort private constructor() {

    private var context: Context? = null
    private var popupWindow: PopupWindow? = null
    private var commonSortEntity: CommonSortEntity? = null

    private var rootVew: View? = null
    /**
     * Starts empty: the adapter is built on this list and only receives real items through
     * setNewData in show.
     */
    private val commonDicEntityList = ArrayList<CommonSortEntity>()
    private var commonSortListAdapter: CommonSortListAdapter? = null
    //创建view
    private fun createView(context: Activity) {
        rootVew = LayoutInflater.from(context).inflate(R.layout.comment_sort_layout, null)
        popupWindow = PopupWindow(
            rootVew,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popupWindow?.isFocusable = false
        val w: ColorDrawable = ColorDrawable(0x77000000.toInt())
        // 设置弹出窗体的背景
        popupWindow?.setBackgroundDrawable(w)
        // 设置弹出窗体可点击
        popupWindow?.isOutsideTouchable = true
        popupWindow?.isFocusable = true
        // Lets the popup window extend past the screen bounds instead of being clipped to them.
        popupWindow?.setClippingEnabled(false)//不被遮挡
        popupWindow?.animationStyle=R.style.MyPopupWindow_anim_style
        // 设置背景色为半透明、降低亮度
        AppUtil.backgroundAlpha(context,0.4F)

        rootVew?.let {

            val cancel = it.findViewById<TextView>(R.id.tv_cancel)

            val sure = it.findViewById<TextView>(R.id.tv_sure)
            val list = it.findViewById<RecyclerView>(R.id.rv_list)

            commonSortListAdapter = CommonSortListAdapter(commonDicEntityList, commonSortEntity)
            // Three columns, so for example seven entries lay out as rows of three, three and one.
            list.layoutManager = GridLayoutManager(context, 3)
            list.adapter = commonSortListAdapter

            cancel.setOnClickListener {
                popupWindow?.dismiss()
            }

            sure.setOnClickListener {

                popupWindow?.dismiss()
            }

            popupWindow?.setOnDismissListener{
                // 弹窗消失时背景
                AppUtil.backgroundAlpha(context,1F)
            }
        }

    }

    fun show(context: Activity, view: View, commonDicEntityList: List<CommonSortEntity>) {
        createView(context)
        this.context = context
        if (popupWindow != null && !popupWindow!!.isShowing) {
            popupWindow!!.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            // Runs after showAtLocation, so the grid fills once the window is attached; if the
            // window is already showing, neither step happens.
            commonSortListAdapter?.setNewData(commonDicEntityList)
        }
    }

    companion object {
        @Volatile
        private var pp: PopCommonSort? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PopCommonSort {
            // Lazy creation under @Synchronized means concurrent callers still get a single
            // instance, which later show calls reuse and whose window and adapter they overwrite.
            if (pp == null)
                pp = PopCommonSort()
            return checkNotNull(pp)
        }

    }


}
