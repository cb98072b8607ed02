/*
 * Shows an attached popup with two checkboxes where checking one clears the other, and preselects
 * one from the flag passed to the constructor. Clicking either box dismisses the popup. On
 * dismissal, the choice is stored as "1" (up), "2" (down) or "0" (neither) in the tag of the up
 * checkbox, and that checkbox is passed to the listener set through setOnSelListener.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R

/**
 *上楼送饭弹框 -
 *
 */


class SelUpstairsPopupView : AttachPopupView {

    /**
     * Only "U" or "D" preselects a box; any other value leaves both unchecked.
     */
    private val upFloorFlag: String//"U" 默认选中上楼，"D" 默认选中另一项
    private var onSelListener: View.OnClickListener? = null

    constructor(context: Context, upFloorFlag: String) : super(context) {
        this.upFloorFlag = upFloorFlag
    }


    private lateinit var cbxUp: CheckBox
    private lateinit var cbxDown: CheckBox


    override fun onCreate() {
        super.onCreate()
        cbxUp = findViewById(R.id.tv_sel_up)
        cbxDown = findViewById(R.id.tv_sel_down)

        // Only checking clears the other box; unchecking leaves both unchecked.
        cbxUp.setOnCheckedChangeListener { compoundButton, ischecked ->
            if (ischecked) {
                cbxDown.isChecked = false
            }
        }

        cbxDown.setOnCheckedChangeListener { compoundButton, ischecked ->
            if (ischecked) {
                cbxUp.isChecked = false
            }
        }

        if (upFloorFlag == "U") {
            cbxUp.isChecked = true
        } else if (upFloorFlag == "D") {
            cbxDown.isChecked = true
        }

        // A checkbox toggles its state before its click listener runs, so onDismiss reads the
        // state after the tap.
        cbxDown.setOnClickListener { onCheckedChange() }
        cbxUp.setOnClickListener { onCheckedChange() }
    }

    private fun onCheckedChange() {
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (onSelListener != null) {

            // Example: tapping the already checked up box unchecks it, so neither is checked and
            // the listener receives "0".
            val text = when {
                cbxUp.isChecked -> {
                    "1"
                }
                cbxDown.isChecked -> {
                    "2"
                }
                else -> {
                    "0"
                }
            }

            // The result travels in the tag of cbxUp, which is the view handed to the listener.
            cbxUp.tag = text
            onSelListener?.onClick(cbxUp)
        }
    }

    override fun getPopupBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.ic_upstairs_pop_bg)
    }

    fun setOnSelListener(onSelListener: View.OnClickListener?) {
        this.onSelListener = onSelListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.sel_upstairs_popup
    }


}
