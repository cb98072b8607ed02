/*
 * Shows an attached popup with up to two actions, viewing complaint progress and deleting an
 * order, each hidden when its constructor flag is false. A click forwards the view to the matching
 * listener, if one is set, and then dismisses the popup. The background image is picked from the
 * same flags: one image when both buttons show and another otherwise.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R

class OrderMorePopupView(
    context: Context,
    private val showComplaintBtn: Boolean = true, // 是否显示查看投诉进度按键
    private val showDelBtn: Boolean = true
): AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.order_more_popup
    }

    private var onComplaintBtnListener: OnClickListener? = null
    private var onDelBtnListener: OnClickListener? = null


    override fun onCreate() {
        super.onCreate()

        val tvComplaint = findViewById<TextView>(R.id.tv_complaint_progress)
        val tvDel = findViewById<TextView>(R.id.tv_del_order)

        tvComplaint.visibility = if (showComplaintBtn) View.VISIBLE else View.GONE
        tvDel.visibility = if (showDelBtn) View.VISIBLE else View.GONE

        // The listener field is read at click time, so setOnComplaintBtnListener and
        // setOnDelBtnListener take effect whether they are called before or after onCreate.
        tvComplaint.setOnClickListener {
            onComplaintBtnListener?.onClick(it)
            dismiss()
        }
        tvDel.setOnClickListener {
            onDelBtnListener?.onClick(it)
            dismiss()
        }

    }

    override fun getPopupBackground(): Drawable? {
        val resId = if (showDelBtn && showComplaintBtn) {
            R.mipmap.ic_order_more_pop_bg
        } else {
            R.mipmap.ic_order_more_pop_bg1
        }
        return ContextCompat.getDrawable(context, resId)
    }

    fun setOnComplaintBtnListener(listener: OnClickListener?) {
        this.onComplaintBtnListener = listener
    }

    fun setOnDelBtnListener(listener: OnClickListener?) {
        this.onDelBtnListener = listener
    }


}
