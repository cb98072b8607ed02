/*
 * Describes the rider home screen's bottom tabs. Three parallel arrays are indexed by tab
 * position: titles, normal icons and pressed icons. The fragments getter returns pages in the same
 * order. getTabView builds one tab item from a position's normal icon and title, so index i must
 * mean the same tab in every array.
 */
package com.welvonia.beautifualschool.ui.rider.generator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.mine.RiderMineFragment
import com.welvonia.beautifualschool.ui.rider.pages.grab.GrabOrderFragment
import com.welvonia.beautifualschool.ui.rider.pages.runbuy.RunBuyOrderFragment

import kotlin.jvm.JvmStatic

/**
 * 描述 ：底部Tab动态生成类类，以及对应界面初始化类，
 */
object DataGenerator {
    @JvmStatic
    val fragments: Array<Fragment>
        get() {
            // The array is sized by mTabTitle. A title added without a matching fragment leaves a
            // null slot, and requireNoNulls throws. Each read of the getter creates new fragment
            // instances.
            val fragments = arrayOfNulls<Fragment>(mTabTitle.size)
            fragments[0] = GrabOrderFragment()
            fragments[1] = RunBuyOrderFragment()
            fragments[2] = RiderMineFragment()
            return fragments.requireNoNulls()
        }

    @JvmField
    val mTabRes = intArrayOf(R.drawable.icon_rider_robbing_normal, R.drawable.icon_rider_runbuy_normal, R.drawable.icon_rider_mine_normal)
    @JvmField
    val mTabResPressed = intArrayOf(R.drawable.icon_rider_robbing_select, R.drawable.icon_rider_runbuy_select, R.drawable.icon_rider_mine_select)

    @JvmStatic
    fun getTabView(context: Context, position: Int): View {
        // Position must be 0 to 2, or the array lookups throw. Only the normal icon is set here;
        // mTabResPressed is not read in this method.
        val view = LayoutInflater.from(context).inflate(R.layout.item_main_tablayout, null)

        view.findViewById<ImageView>(R.id.tab_image).setImageResource(mTabRes[position])

        val textView = view.findViewById<TextView>(R.id.tab_title)
        textView.setText(mTabTitle[position])
        return view
    }

    @JvmField
    val mTabTitle = arrayOf("抢单大厅", "跑腿代购", "个人中心")
}
