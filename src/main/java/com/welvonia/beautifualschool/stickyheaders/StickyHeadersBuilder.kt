/*
 * Collects the list, its adapter, the header adapter and an optional tap listener through chained
 * setters, then creates the decoration from them in build.
 */
package com.welvonia.beautifualschool.stickyheaders

import androidx.recyclerview.widget.RecyclerView

/**
 * 粘性标头构建器：设置列表、列表适配器、标头适配器和点击回调后 build 出 ItemDecoration
 */
class StickyHeadersBuilder {
    private var adapter: RecyclerView.Adapter<*>? = null
    private var recyclerView: RecyclerView? = null
    private var headersAdapter: StickyHeadersAdapter<*>? = null
    private var onHeaderClickListener: OnHeaderClickListener? = null

    fun setAdapter(adapter: RecyclerView.Adapter<*>): StickyHeadersBuilder {
        this.adapter = adapter
        return this
    }

    fun setRecyclerView(recyclerView: RecyclerView): StickyHeadersBuilder {
        this.recyclerView = recyclerView
        return this
    }

    fun setStickyHeadersAdapter(headersAdapter: StickyHeadersAdapter<*>): StickyHeadersBuilder {
        this.headersAdapter = headersAdapter
        return this
    }

    fun setOnHeaderItemClickListener(listener: OnHeaderClickListener): StickyHeadersBuilder {
        onHeaderClickListener = listener
        return this
    }

    /**
     * Throws IllegalStateException if the header adapter or the list was not set; adapter and
     * listener may stay null, and then the header cache is never cleared on data changes and
     * header taps are not handled.
     */
    fun build(): StickyHeadersItemDecoration = StickyHeadersItemDecoration(
        checkNotNull(headersAdapter) { "setStickyHeadersAdapter must be called before build" },
        checkNotNull(recyclerView) { "setRecyclerView must be called before build" },
        adapter,
        onHeaderClickListener
    )
}
