/*
 * Converts dp to pixels and back using screen density, adding 0.5 before truncating: 10dp at
 * density 2.75 becomes 28px.
 */
package com.welvonia.beautifualschool.view

import android.content.Context

object DensityUtil {
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
