/*
 * Single-method callback interface that reports an Int item along with its View.
 */
package com.beltetra.library.listener

import android.view.View

interface OnItemSelectedListener {
    fun selected(item: Int, view: View)
}
