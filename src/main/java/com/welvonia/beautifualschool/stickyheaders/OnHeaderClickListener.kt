package com.welvonia.beautifualschool.stickyheaders

import android.view.View

/**
 * 标头点击回调
 */

interface OnHeaderClickListener {

    /**
     * 标头点击回调
     * @param header {粘性标头}
     * @param headerId {标头ID}
     */

    fun onHeaderClick(header: View?, headerId: Long)
}
