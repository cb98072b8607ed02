/*
 * Shows a centered XPopup dialog for a horn reward; onCreate binds the layout's close icon and two
 * text views, then fills both from the count string passed to the constructor.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

class RewardHornPop(context: Context, private val hornCount: String) : CenterPopupView(context) {

    private var ivClose: ImageView? = null
    private var tvHornCount: TextView? = null
    private var tvHornNum: TextView? = null
    override fun getImplLayoutId(): Int {
        return R.layout.reward_horn_pop
    }
    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById<ImageView>(R.id.iv_close)
        tvHornCount = findViewById<TextView>(R.id.pop_reward_horn_tv_count)
        tvHornNum = findViewById<TextView>(R.id.pop_reward_horn_tv_num)
        ivClose?.setOnClickListener { dismiss() }
        // The count is inserted as text without parsing, so "5" shows "+5".
        tvHornNum?.text = "+%s".format(hornCount)
        tvHornCount?.text = "恭喜你获得%s虾角".format(hornCount)
    }
}
