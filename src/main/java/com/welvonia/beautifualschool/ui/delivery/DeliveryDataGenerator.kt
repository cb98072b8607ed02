/*
 * Supplies the delivery screen's tab data as parallel arrays of normal icons, pressed icons and
 * titles, indexed by tab position. It also provides a helper that inflates one tab indicator and a
 * getter that builds one fragment per tab.
 */
package com.welvonia.beautifualschool.ui.delivery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.delivery.pages.DeliveryMineFragment
import com.welvonia.beautifualschool.ui.delivery.pages.DeliveryOrderHomeFragment

/**
 * 初始化tab数据
 */
object DeliveryDataGenerator {

    fun getTabView(context: Context, position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_main_tablayout, null)
        // Each indicator starts with the unselected icon, and DeliveryActivity swaps in the
        // pressed icon for the current tab.
        view.findViewById<ImageView>(R.id.tab_image).setImageResource(mTabRes[position])
        view.findViewById<TextView>(R.id.tab_title).text = mTabTitle[position]
        return view
    }

    /**
     * tab数据初始化
     */
    val mTabRes = intArrayOf(R.mipmap.ic_delivery_grap_order_un_selected, R.drawable.icon_rider_mine_normal)
    val mTabResPressed = intArrayOf(R.mipmap.ic_delivery_grap_order_selected, R.drawable.icon_rider_mine_select)
    /**
     * Array order sets tab order, with the order hall at index 0 and the personal centre at index
     * 1, and all three arrays hold two entries. The fragments getter below builds new instances on
     * every read.
     */
    val mTabTitle = arrayOf("收单大厅", "个人中心")

    /**
     * 获取fragment初始化tab
     */
    val fragments: Array<Fragment>
        get() = arrayOf(
            DeliveryOrderHomeFragment(),DeliveryMineFragment()
        )
}
