/*
 * An anchored popup that offers two choices, each shown as a text item. Tapping either item passes
 * the click to the listener set for that item, if one is set, and then closes the popup. Its
 * layout and background image come from app resources.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lxj.xpopup.core.AttachPopupView
import com.welvonia.beautifualschool.R

class SelBuildingBatchPopupView(context: Context) : AttachPopupView(context) {
    private lateinit var tvSelBuilding: TextView
    private lateinit var tvSelBatch: TextView
    private var onSelBuildingListener: View.OnClickListener? = null
    private var onSelBatchListener: View.OnClickListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.sel_building_batch_popup
    }

    override fun onCreate() {
        super.onCreate()
        tvSelBuilding = findViewById(R.id.tv_sel_building)
        tvSelBatch = findViewById(R.id.tv_sel_batch)
        // The listener is read when the tap happens, so one set after creation still takes effect.
        // With no listener set, a tap only closes the popup.
        tvSelBuilding.setOnClickListener {
            onSelBuildingListener?.onClick(it)
            dismiss()
        }
        tvSelBatch.setOnClickListener {
            onSelBatchListener?.onClick(it)
            dismiss()
        }
    }

    /**
     * Supplies the popup's background image in place of the library's default background.
     */
    override fun getPopupBackground(): Drawable? {
        return ContextCompat.getDrawable(context, R.mipmap.ic_sel_building_batch_bg)
    }

    fun setOnSelBatchListener(onSelBatchListener: View.OnClickListener?) {
        this.onSelBatchListener = onSelBatchListener
    }

    fun setOnSelBuildingListener(onSelBuildingListener: View.OnClickListener?) {
        this.onSelBuildingListener = onSelBuildingListener
    }
}
