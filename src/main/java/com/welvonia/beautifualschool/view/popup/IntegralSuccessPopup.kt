/*
 * Shows a centred popup at 82% of the screen width announcing earned points. onCreate puts the
 * action text and the integral value into three text views and wires the close icon to dismiss.
 */
package com.welvonia.beautifualschool.view.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R

class IntegralSuccessPopup(
    context: Context,
    private val integral: String,
    private val action: String
) :
    CenterPopupView(context) {

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.82f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }

        val tvAction = findViewById<TextView>(R.id.tv_action)
        val tvShrimpShell = findViewById<TextView>(R.id.tv_shrimp_shell)
        val tvTipsShrimpShell = findViewById<TextView>(R.id.tv_tips_shrimp_shell)


        tvAction.text = action
        // The integral string is shown exactly as given: "10" yields "+10" and "恭喜你获得10虾贝". No
        // number parsing or formatting is done.
        tvShrimpShell.text = "+$integral"
        tvTipsShrimpShell.text = "恭喜你获得${integral}虾贝"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_integral_success
    }

}
