/*
 * Shows a bottom-anchored popup listing tableware choices and reports the tapped entry to the
 * ItemListener given at construction. Unlike the sort and payment popups, callers create their own
 * instance. show records the name, then createView builds the layout, the window and a
 * TableWareAdapter over the strings from mDataList before the window is shown at the bottom
 * centre. Tapping an item or the close icon dismisses the popup, and the dismiss listener undoes
 * the 0.4 alpha dimming of the activity.
 */
package com.welvonia.beautifualschool.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.adapter.TableWareAdapter
import com.welvonia.beautifualschool.utils.AppUtil

//餐具
class PopTablewareStyle(itemListener: ItemListener?) {

    private var context: Context? = null
    private var popupWindow: PopupWindow? = null
    private var rootVew: View? = null
    private val mList = ArrayList<String>()
    private var name = ""
    private val itemListener: ItemListener? = itemListener

    private var tableWareAdapter: TableWareAdapter? = null
    //创建view
    private fun createView(context: Activity) {
        rootVew = LayoutInflater.from(context).inflate(R.layout.pop_select_tableware_style, null)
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
        popupWindow?.setClippingEnabled(false)//不被遮挡
        popupWindow?.animationStyle=R.style.MyPopupWindow_anim_style
        // 设置背景色为半透明、降低亮度
        AppUtil.backgroundAlpha(context,0.4F)
        // If the root view is null, the adapter, item clicks and close button are left unset.
        val root = rootVew ?: return
            //close
            val close = root.findViewById<ImageView>(R.id.img_close)
            //餐具选择
            val payStyle = root.findViewById<RecyclerView>(R.id.rv_list)
            tableWareAdapter = TableWareAdapter(mDataList(), name)
            payStyle.layoutManager = LinearLayoutManager(context)
        payStyle.adapter = tableWareAdapter
            tableWareAdapter?.setOnItemClickListener { adapter, view, position ->
                val mData = adapter.data as MutableList<String>
                itemListener?.setData(mData[position])
                popupWindow?.dismiss()
            }
            close.setOnClickListener {
                popupWindow?.dismiss()
            }
            popupWindow?.setOnDismissListener{
                // 弹窗消失时背景
                AppUtil.backgroundAlpha(context,1F)
            }
    }

    fun show(context: Activity, view: View,  name: String) {
        // Set before createView, because createView passes name to the adapter it builds.
        this.name=name
        createView(context)
        this.context = context
        if (popupWindow != null && !popupWindow!!.isShowing) {
            popupWindow!!.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        }
    }

    interface ItemListener{
        fun setData(name: String)
    }
    /**
     * Refills the shared mList in place with "1" through "11", since the range stops before 12, so
     * repeated show calls do not pile up duplicate entries.
     */
    private fun mDataList():MutableList<String>{
        mList.clear()
        for (i in 1 until 12)
            mList.add(i.toString())
        return mList
    }

}
