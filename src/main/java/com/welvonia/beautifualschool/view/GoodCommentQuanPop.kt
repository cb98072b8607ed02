/*
 * Centre popup that fills its layout with the coupon's face value, name and remarks. The button
 * and the close icon both go through close, which dismisses the popup first and then passes the
 * tapped view to the listener.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.GoodCommentQuanEntity

/**
 * 好评返券：显示获得的优惠券，点按钮或关闭都先关掉弹窗再回调 listener
 */
class GoodCommentQuanPop(
    context: Context,
    private val coupon: GoodCommentQuanEntity,
    private val listener: View.OnClickListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.good_comment_quan_pop

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.pop_good_comment_quan_tv_face_val).text = coupon.faceVal
        findViewById<TextView>(R.id.pop_good_comment_quan_tv_name).text = coupon.name
        findViewById<TextView>(R.id.pop_good_comment_quan_tv_remarks).text = coupon.remarks
        val btn = findViewById<TextView>(R.id.pop_good_comment_quan_btn)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        btn.setOnClickListener { close(it) }
        ivClose.setOnClickListener { close(it) }
    }

    private fun close(view: View) {
        // The listener gets the tapped view, so it can tell the button from the close icon by its
        // id.
        dismiss()
        listener?.onClick(view)
    }
}
