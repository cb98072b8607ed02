/*
 * Centered popup that shows a reason text above a two-column grid of goods and closes from its
 * icon; with no goods it fills the grid with eight blank entries.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.adapter.AiGoodsResultAdapter
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsEntity

class AiGoodsResultPopup(
    context: Context,
    private val mReason: String, private var mGoodsList: MutableList<XiajiGoodsEntity>?
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ai_goods_pop_close).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_ai_goods_pop).text = mReason
        val rv = findViewById<RecyclerView>(R.id.rv_ai_goods_pop)
        rv.layoutManager = GridLayoutManager(context, 2)
        // A null list is replaced with a new one. An empty list gets eight blanks (0..7
        // inclusive), and they are added to the list object that was passed in, so the caller sees
        // them too.
        if (mGoodsList == null) {
            mGoodsList = ArrayList()
        }
        if (mGoodsList!!.isEmpty()) { //没有数据时填充占位项
            for (i in 0..7) {
                mGoodsList!!.add(XiajiGoodsEntity())
            }
        }
        val adapter = AiGoodsResultAdapter(mGoodsList)
        rv.adapter = adapter
    }

    /**
     * Together with getMaxHeight, this keeps the popup 90 dp narrower and 100 dp shorter than the
     * screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90f)
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(100f)

    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_ai_goods_result
    }
}
