/*
 * Lists welfare products in a centred popup at 90% of the screen width and at most 70% of its
 * height. onCreate wires the close icon and fills a ProductWelfarePopAdapter with the list. On
 * item click it hands the chosen product to the listener from setCheckedListener, then dismisses.
 * The listener is read only at click time, so it can be set before or after the popup shows.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.adapter.ProductWelfarePopAdapter
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity

/**
 * 所有福利商品弹窗
 */
class ProductWelfareAllPopup(
    context: Context,
    private val list: List<WelfareProductEntity>
) : CenterPopupView(context) {

    private var checkedListener: View.OnClickListener? = null
    private lateinit var adapter: ProductWelfarePopAdapter

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.9f).toInt()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()


        findViewById<ImageView>(R.id.welfare_product_all_pop_iv_close)
            .setOnClickListener {
                dismiss()
            }

        adapter = ProductWelfarePopAdapter()

        val mRv = findViewById<RecyclerView>(R.id.welfare_product_all_rv)
        mRv.adapter = adapter
        adapter.setNewData(list)
        // The goods id is written into the clicked view's tag before onClick is called, so the
        // listener reads it from v.tag. With no listener the tag is left unchanged, but the popup
        // still dismisses.
        adapter.setOnItemClickListener { a, v, position ->

            val item = (a.data[position] as WelfareProductEntity)
            // 选中商品的 id 通过 view 的 tag 传给监听者
            checkedListener?.let {
                v.tag = item.goodsId
                it.onClick(v)
            }
            dismiss()

        }

    }

    fun setCheckedListener(checkedListener: View.OnClickListener?) {
        this.checkedListener = checkedListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_welfare_all_product
    }
}
