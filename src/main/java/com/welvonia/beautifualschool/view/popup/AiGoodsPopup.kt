/*
 * Centered popup that shows goods on a rotating loop layout and closes from its close icon.
 * onCreate sets up the loop geometry and auto-rotation, attaches an AiGoodsLoopAdapter and fills
 * it with at most seven entries, using blank entries when no goods were given. onShow then hands
 * that adapter to the registered OnAIDataListener, so a listener set before showing can change the
 * data.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.util.Log
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.beltetra.library.LoopViewLayout
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.adapter.AiGoodsLoopAdapter
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsEntity

/**
 * 商品环形轮播弹窗
 */
class AiGoodsPopup(
    context: Context,
    private var mGoodsList: List<XiajiGoodsEntity>?
) : CenterPopupView(context) {
    private var onAIDataListener: OnAIDataListener? = null
    private lateinit var mAdapter: AiGoodsLoopAdapter

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_ai_goods_pop_close).setOnClickListener { dismiss() }
        val loopLayout = findViewById<LoopViewLayout>(R.id.loop_ai_goods_pop)
        // The radius is a fraction of the screen width; for example, a 1080 px wide screen gives
        // about 308.6.
        loopLayout.setR(ScreenUtils.getScreenWidth() / 3.5f)
            .setMultiple(2.0f)
            //自动旋转:
            .setAutoRotation(true)
            .setAutoRotationTime(150L)

        loopLayout.setLoopRotationX(-25)
        mAdapter = AiGoodsLoopAdapter().apply {
            loopLayout.setAdapter(this)
        }
        val datas = ArrayList<XiajiGoodsEntity>()
        // A null or empty list gives seven blank entries (0..6 inclusive), 3 goods are shown as
        // they are, and 10 goods are cut to the first seven.
        if (mGoodsList.isNullOrEmpty()) {
            for (i in 0..6) {
                datas.add(XiajiGoodsEntity())
            }
        } else {
            if (mGoodsList!!.size <= 7) {
                datas.addAll(mGoodsList!!)
            } else {
                datas.addAll(mGoodsList!!.subList(0, 7))
            }
        }
        Log.d("AiGoodsPopup", "Size:${datas.size}")
        mAdapter.setDatas(datas)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_ai_goods
    }

    override fun onShow() {
        super.onShow()
        // Depends on onCreate having run first, since mAdapter is lateinit.
        onAIDataListener?.onAIDataChange(mAdapter)
    }


    interface OnAIDataListener {
        fun onAIDataChange(adapter: AiGoodsLoopAdapter)
    }

    fun setOnAIDataListener(onAIDataListener: OnAIDataListener?) {
        this.onAIDataListener = onAIDataListener
    }
}
