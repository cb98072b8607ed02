/*
 * A plus/minus stepper for one cart entry. It inflates its layout, reads the same two boolean
 * attributes as AddWidget and sends add and minus clicks to an OnCartAddClick listener with the
 * stored CartItemBean and position. Each click first checks for a member id and opens
 * LoginActivity when there is none. The count comes only from goodsNum in setData or from
 * expendAdd; clicks read it but never change it.
 */
package com.welvonia.beautifualschool.view.storedetail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean.CartItemBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLog

/**
 * 购物车 加减 处理
 */
class CartAddWidget : FrameLayout {
    private lateinit var addbutton: ImageView
    /**
     * When true, a minus click at count 1 hides the minus view and count text before the listener
     * is called.
     */
    private var subAnim = false
    private var circleAnim = false
    private var count: Int = 0
    private lateinit var sub: View
    private lateinit var tvCount: TextView
    private var cartItemBean: CartItemBean? = null
    private var onAddClick: OnCartAddClick? = null
    private var mPosition: Int = 0

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 加载布局文件
        inflate(context, R.layout.view_addwidget_cart, this)
        addbutton = findViewById(R.id.addbutton)
        //获取自定义属性
        val a = context.obtainStyledAttributes(attrs, R.styleable.AddWidget)
        val N = a.indexCount

        for (i in 0 until N) {
            val attr = a.getIndex(i)
            // 0: 圆形动画, 1: 减号动画
            when (attr) {
                0 -> circleAnim = a.getBoolean(attr, false)
                1 -> subAnim = a.getBoolean(attr, false)
            }
        }
        a.recycle()

        sub = findViewById(R.id.iv_sub)
        tvCount = findViewById(R.id.tv_count)

        addbutton.setOnClickListener {
            MyLog.d("yang", "add--count==$count")
            //判断用户是否登录过
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra("schooltransmission_content", false))
                return@setOnClickListener
            }

            // Going from 0, the minus view and count are revealed before the listener runs. The
            // text is not cleared here, so it keeps its previous value until setData or expendAdd
            // writes one.
            if (count == 0) {
                sub.alpha = 1f
                tvCount.alpha = 1f
            }

            cartItemBean?.let {
                onAddClick?.onAddClick(addbutton, it, mPosition)
            }
        }
        sub.setOnClickListener(OnClickListener{
            //判断用户是否登录过
            if (!AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(context))) {
                context.startActivity(Intent(context, LoginActivity::class.java).putExtra("schooltransmission_content", false))
                return@OnClickListener
            }

            // At count 0 there is nothing to remove, so the click is ignored.
            if (count == 0) {
                return@OnClickListener
            }
            // When removing the last unit (count 1), the controls are hidden before the listener
            // is called.
            if (count == 1 && subAnim) {
                subAnim()
            }
            cartItemBean?.let {
                onAddClick?.onSubClick(it, mPosition)
            }
        })
    }

    private fun subAnim() {
        sub.alpha = 0f
        tvCount.alpha = 0f
    }


    /**
     * Example: goodsNum 0 hides the minus view and count; goodsNum 4 shows both, with "4".
     */
    fun setData(onAddClick: OnCartAddClick?, cartItemBean: CartItemBean, type: Int, position: Int) {
        this.cartItemBean = cartItemBean
        this.onAddClick = onAddClick
        this.count = cartItemBean.goodsNum
        this.mPosition = position
        if (count == 0) {
            sub.alpha = 0f
            tvCount.alpha = 0f
        } else {
            sub.alpha = 1f
            tvCount.alpha = 1f
            tvCount.text = count.toString()
        }
    }


    /**
     * For 0 the text becomes "1", but subAnim then hides it along with the minus view; any other
     * value is shown as is.
     */
    fun expendAdd(count: Int) {
        this.count = count
        tvCount.text = if(count == 0) "1" else count.toString()
        if (count == 0) {
            subAnim()
        }
    }

    interface OnCartAddClick {

        fun onAddClick(view: View, cartItemBean: CartItemBean,position: Int)

        fun onSubClick(cartItemBean: CartItemBean,position: Int)
    }

}
