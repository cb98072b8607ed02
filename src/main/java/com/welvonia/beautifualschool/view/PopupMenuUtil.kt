package com.welvonia.beautifualschool.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.welvonia.beautifualschool.databinding.PopupMenuBinding
import com.welvonia.beautifualschool.ui.center.familyteacher.FamilyTeacherActivity
import com.welvonia.beautifualschool.ui.center.lostandfound.LostAndFoundActivity
import com.welvonia.beautifualschool.ui.center.runandbuy.RunBuyActivity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.SecondHandMarketActivity

/**
 * 首页底部中间按钮弹出的全屏菜单：跑腿代购、失物招领、二手市场、家教老师
 */
class PopupMenuUtil private constructor() {

    private var popupWindow: PopupWindow? = null
    private var binding: PopupMenuBinding? = null

    /**
     * Opens the menu over the whole window of [anchor]; a second call while it is open does
     * nothing.
     */
    fun _show(context: Context, anchor: View) {
        if (_isShowing()) return
        val b = PopupMenuBinding.inflate(LayoutInflater.from(context))
        binding = b
        // Not focusable, so the back key still reaches the activity, which closes the menu
        // through _rlClickAction.
        val window = PopupWindow(b.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = false
        window.setOnDismissListener {
            popupWindow = null
            binding = null
        }
        popupWindow = window

        b.rlClick.setOnClickListener { _rlClickAction() }
        open(b.llPtdg, context, RunBuyActivity::class.java)
        open(b.llSwzl, context, LostAndFoundActivity::class.java)
        open(b.llErsc, context, SecondHandMarketActivity::class.java)
        open(b.llJjls, context, FamilyTeacherActivity::class.java)

        window.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
        // The centre "+" turns into a "×" while the menu is open.
        b.popIvImg.animate().rotation(ROTATION_OPEN).setDuration(ANIM_DURATION).start()
    }

    fun _isShowing(): Boolean = popupWindow?.isShowing == true

    /**
     * Closes the menu (the centre button, the back key).
     */
    fun _rlClickAction() {
        binding?.popIvImg?.animate()?.cancel()
        binding?.popIvImg?.rotation = 0f
        popupWindow?.dismiss()
    }

    private fun open(item: View, context: Context, target: Class<*>) {
        item.setOnClickListener {
            _rlClickAction()
            context.startActivity(Intent(context, target))
        }
    }

    companion object {
        private const val ROTATION_OPEN = 45f
        private const val ANIM_DURATION = 200L

        private val shared by lazy { PopupMenuUtil() }

        @JvmStatic
        fun getInstance(): PopupMenuUtil = shared
    }
}
