/*
 * Shows a full-width drop-down list of OrderByEntity sort options just below an anchor view. show
 * stores the list and the current selection, then createView inflates pop_screen and builds a new
 * PopupWindow around a RecyclerView backed by PopPxListAdapter. It also wires the item and
 * background clicks, and show then sizes the window to fill the space under the anchor and
 * displays it. Picking an item records it as orderByEntity, reports it through
 * itemClickListener.setPxData and dismisses the window.
 */
package com.welvonia.beautifualschool.utils

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.adapter.PopPxListAdapter
import com.welvonia.beautifualschool.ui.home.entity.OrderByEntity

class PxPopUtils(itemClickListener: ItemClickListener?) {
    private var context: Context? = null
    var popWndPx: PopupWindow? = null
    private var popPxListAdapter: PopPxListAdapter? = null
    /**
     * May be null; a selection then only updates orderByEntity and closes the window.
     */
    var itemClickListener: ItemClickListener? = itemClickListener
    private var orderByEntityList: List<OrderByEntity> = ArrayList()
    /**
     * Last chosen option, passed to the adapter together with the list each time the window is
     * rebuilt.
     */
    private var orderByEntity: OrderByEntity? = null
    interface ItemClickListener {
        fun setPxData(mOrderByEntity: OrderByEntity)
    }

    /**
     * 弹出筛选类型
     */

    private fun createView(context: Context) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.pop_screen, null, false)
        // The focusable flag given here is overridden to false in the apply block below, before
        // the window is shown.
        popWndPx = PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // 子布局
        val rvPop = contentView.findViewById<RecyclerView>(R.id.rv_pop1)
        popPxListAdapter = PopPxListAdapter(orderByEntityList,orderByEntity)
        // 为了使activity背景变灰
        val dw = ColorDrawable(0x77000000)
        popWndPx?.apply {
            rvPop.layoutManager = LinearLayoutManager(context)
            rvPop.adapter = popPxListAdapter
            this.setBackgroundDrawable(dw)
            // 设置外部可触摸
            this.isOutsideTouchable = true
            // 不获取焦点
            this.isFocusable = false
            animationStyle = R.style.animationUp
        }
        popPxListAdapter?.setOnItemClickListener { adapter, _, position ->
            val mOrderByEntity = adapter.data[position] as? OrderByEntity ?: return@setOnItemClickListener
            mOrderByEntity.apply {
                orderByEntity = mOrderByEntity
                itemClickListener?.setPxData(mOrderByEntity)
                popWndPx?.apply {
                    if (isShowing)
                        dismiss()
                }
            }
        }
        // A tap on the content view itself, not one consumed by a list row, closes the window
        // without changing the selection.
        contentView.setOnClickListener{
            popWndPx?.apply {
                if (isShowing)
                    dismiss()
            }
        }
    }


    fun show(
        context: Context, view: View, orderByEntityList: List<OrderByEntity>, orderByEntity: OrderByEntity?
    ) {
        this.context = context
        this.orderByEntityList = orderByEntityList
        this.orderByEntity = orderByEntity
        // Every call rebuilds the window and adapter, so popWndPx always refers to the newest
        // window.
        createView(context)
        MyLog.d("yang","popWndPx.isShowing()=="+(popWndPx?.isShowing ?: false))
        // A null popWndPx compares as null, not false, so nothing is shown.
        if (popWndPx?.isShowing == false) {
            val position = IntArray(2)
            (view.getLocationOnScreen(position) // 获取在整个屏幕内的绝对坐标

                    )
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The window fills the space from the anchor's bottom edge to the display's bottom,
            // e.g. display 1920, anchor top 300, anchor height 100 gives 1520.
            val height = wm.defaultDisplay.height - position[1] - view.height
            popWndPx?.apply {
                setHeight(height)
                // With NO_GRAVITY, x 0 and y equal to the anchor's bottom are absolute screen
                // coordinates, so the window's top edge meets the anchor.
                showAtLocation(
                    view
                    , Gravity.NO_GRAVITY
                    , 0, position[1] + view.height
                )
            }
        }
    }

}
