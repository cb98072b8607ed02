/*
 * Single-method callback interface that receives an Int item together with its View.
 */
package com.beltetra.library.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(item: Int, view: View)
}
