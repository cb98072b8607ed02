/*
 * Refresh header for SmartRefreshLayout built in code: a small spinner beside a status line,
 * centred with 18dp of padding above and below. onStateChanged maps the pull states to a text and
 * spinner visibility. onFinish shows the success or failure text and returns how long, in
 * milliseconds, that text stays before the header closes.
 */
package com.welvonia.beautifualschool.view.refresh

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * 全局下拉刷新头：一个转圈进度和一行状态文字
 */
class RefreshHeaderView(context: Context) : LinearLayout(context), RefreshHeader {

    private val progress = ProgressBar(context)
    private val title = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val pad = dp(18)
        setPadding(0, pad, 0, pad)
        val size = dp(20)
        addView(progress, LayoutParams(size, size).apply { marginEnd = dp(8) })
        title.setTextColor(Color.parseColor("#666666"))
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        title.text = PULL_TEXT
        addView(title)
        // The spinner starts hidden and is shown only in the Refreshing state.
        progress.visibility = View.GONE
    }

    /**
     * Returns itself as the view the refresh layout places.
     */
    override fun getView(): View = this

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Any state not listed leaves the last text and spinner as they are, so the result text
        // from onFinish stays.
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> show(PULL_TEXT, false)
            RefreshState.ReleaseToRefresh -> show(RELEASE_TEXT, false)
            RefreshState.Refreshing -> show(REFRESHING_TEXT, true)
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        show(if (success) FINISH_TEXT else FAILED_TEXT, false)
        // Keeps the result line on screen briefly before the header slides away.
        return 300
    }

    private fun show(text: String, loading: Boolean) {
        title.text = text
        progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Rounds dp to pixels: 18dp at density 3 gives 54px.
     */
    private fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    companion object {
        private const val PULL_TEXT = "下拉刷新"
        private const val RELEASE_TEXT = "释放立即刷新"
        private const val REFRESHING_TEXT = "正在刷新..."
        private const val FINISH_TEXT = "刷新完成"
        private const val FAILED_TEXT = "刷新失败"
    }
}
