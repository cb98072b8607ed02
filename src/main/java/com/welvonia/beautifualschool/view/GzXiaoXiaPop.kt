package com.welvonia.beautifualschool.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

/**
 * 关注公众号提示：点“去关注”回调的 View tag 为 "Y"，点关闭为 "N"；弹窗不自行关闭，由回调决定去留
 */
class GzXiaoXiaPop(
    context: Context,
    private val listener: View.OnClickListener?
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.gz_xiaoxia_pop

    override fun onCreate() {
        super.onCreate()
        val btnFollow = findViewById<TextView>(R.id.pop_gz_xiaoxia_btn)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        btnFollow.tag = "Y"
        ivClose.tag = "N"
        // The caller ends the screen for either tag, or keeps the popup open (e.g. when WeChat is
        // missing), so the popup does not dismiss itself.
        btnFollow.setOnClickListener(listener)
        ivClose.setOnClickListener(listener)
    }
}
