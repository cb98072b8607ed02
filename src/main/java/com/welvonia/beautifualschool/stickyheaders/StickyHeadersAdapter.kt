package com.welvonia.beautifualschool.stickyheaders

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 粘性标头适配器
 */

interface StickyHeadersAdapter<H : RecyclerView.ViewHolder?> {

    /**
     * 返回指定位置的项目标头ID。
     *
     * @param position {标题查找的位置}
     * @return [Long] {项目标头ID}
     */

    fun getHeaderId(position: Int): Long

    /**
     * 为系统创建新的[RecyclerView.ViewHolder]。
     *
     * @return [H] {新创建的ViewHolder}
     */

    fun onCreateViewHolder(parent: ViewGroup?): H

    /**
     * 将[RecyclerView.ViewHolder]绑定到给定位置表头。
     *
     * @param holder {携带数据的ViewHolder}
     * @param position {ViewHolder的位置}
     */

    fun onBindViewHolder(holder: H, position: Int)
}
