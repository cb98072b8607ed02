/*
 * Shows a list of off-shelf goods in a centred popup at 86% of the screen width and at most 60% of
 * the screen height. onCreate binds the given list to a ShelvesGoodsAdapter, and the confirm
 * button only dismisses.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.adapter.ShelvesGoodsAdapter
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity

/**
 * 已下架商品列表
 */
class ShelvesGoodsPopup(
    context: Context,
    private val list: List<ShelvesGoodsItemEntity>?
) : CenterPopupView(context) {

    private var mShelvesGoodsAdapter: ShelvesGoodsAdapter? = null

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.86f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val mRv = findViewById<RecyclerView>(R.id.rv_shelves)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        mShelvesGoodsAdapter = ShelvesGoodsAdapter()
        mRv.adapter = mShelvesGoodsAdapter
        // The list is passed through unchanged, null or not. The adapter is only created in
        // onCreate, so the field stays null until then.
        mShelvesGoodsAdapter?.setNewData(list)

        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_shelves_goods
    }


}
