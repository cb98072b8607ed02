/*
 * LinearLayout forced to vertical in its init block, so any orientation given in XML is
 * overridden.
 */
package com.welvonia.beautifualschool.view.storedetail.view.widget.nested

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 店铺详情顶部的店铺信息区，子View纵向排列
 */
class ShopInfoDetailLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }
}
