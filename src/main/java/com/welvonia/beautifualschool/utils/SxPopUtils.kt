/*
 * Shows a filter popup that lists SxEntity items directly below a title view and reports the
 * chosen item through ItemClickListener. show stores the list and the current selection, then
 * createView builds a new PopupWindow with its RecyclerView and adapter on every call, and finally
 * the window is sized and placed under the title view. Picking an SxEntity row records it,
 * notifies the listener and dismisses the popup. Tapping the content area outside the rows also
 * dismisses it.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.adapter.PopSxListAdapter
import com.welvonia.beautifualschool.ui.home.entity.SxEntity

/**
 * 筛选弹窗
 */
class SxPopUtils(var itemClickListener: ItemClickListener?) {
    /**
     * Replaced by a new window on every show call.
     */
    var popWndSx: PopupWindow? = null
    private var context: Context? = null
    private var popSxListAdapter: PopSxListAdapter? = null
    private var sxEntityList: List<SxEntity> = ArrayList()
    private var sxEntity: SxEntity? = null
    private fun createView(context: Context) {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(R.layout.pop_screen, null, false)

        popWndSx = PopupWindow(
            contentView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true // 是否焦点
        )
        val rvList = contentView.findViewById<RecyclerView>(R.id.rv_pop1)
        // The adapter is given the list and selection passed to the latest show call.
        popSxListAdapter = PopSxListAdapter(sxEntityList, sxEntity)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = popSxListAdapter
        // ARGB colour: partly transparent black that dims the area behind the list.
        val dw = ColorDrawable(0x77000000)
        if (popWndSx != null) {
            popWndSx!!.setBackgroundDrawable(dw)
            // 设置点击外围消失
            popWndSx!!.isOutsideTouchable = true
            // The constructor passed focusable true, and this sets it back to false before
            // showing. The update call then applies the changed properties.
            popWndSx!!.isFocusable = false
            // 设置PopWindow弹窗动画
            popWndSx!!.animationStyle = R.style.animationUp
            popWndSx!!.update()
        }
        popSxListAdapter?.setOnItemClickListener { adapter, view, position ->
            MyLog.d("yang","sss")
            // Only rows whose data is an SxEntity react. Other items are ignored and the popup
            // stays open.
            val data= adapter.data[position]
            if (data is SxEntity){
                // The next show call overwrites this value with its own argument.
                sxEntity = data
                itemClickListener?.setSxData(data)
                if (popWndSx != null && popWndSx!!.isShowing) {
                    popWndSx!!.dismiss()
                }
            }

        }
        // Taps on the content view's own area, not on a list row, close the popup.
        contentView.setOnClickListener(View.OnClickListener {
            if (popWndSx != null && popWndSx!!.isShowing) {
                popWndSx!!.dismiss()
            }
        })
    }

    fun show(context: Context, titleView: View, sxEntityList:List<SxEntity>,sxEntity: SxEntity?) {
        this.context = context
        this.sxEntityList=sxEntityList
        this.sxEntity=sxEntity
        createView(context)
        // The window was just created, so this holds whenever createView succeeded.
        if (popWndSx != null && !popWndSx!!.isShowing) {
            val location = IntArray(2)
            titleView.getLocationOnScreen(location)
            val mWindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Fills from the bottom of the title to the bottom of the display. For example,
            // display height 1920, title top at 100 and title height 150 give a height of 1670,
            // shown at y = 250.
            popWndSx!!.height = mWindowManager.defaultDisplay
                .height - location[1] - titleView.height
            popWndSx!!.showAtLocation(titleView, Gravity.NO_GRAVITY, 0, location[1] + titleView.height)
        }
    }

    interface ItemClickListener {
        fun setSxData(mSxEntity: SxEntity?)
    }

}
