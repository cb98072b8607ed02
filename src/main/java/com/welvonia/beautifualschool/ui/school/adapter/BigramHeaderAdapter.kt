/*
 * Supplies header ids and header views for a sticky-header list. Rows whose schools share an id
 * fall under one header, and the header text is looked up in the regions list by that id. Header
 * views are plain TextViews built in code with padding, a gray background and dark text.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.stickyheaders.StickyHeadersAdapter
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity

/**
 * Sticky headers of the school list in ManualSelectionActivity: the schools are flattened from the
 * regions and each school's id is the index of its region, so the header of a row shows that
 * region's name.
 */
class BigramHeaderAdapter(
    private val context: Context,
    private val regions: List<RegionEntity>,
    private val schools: List<RegionEntity.SchoolListBean>
) : StickyHeadersAdapter<BigramHeaderAdapter.HeaderViewHolder> {

    /**
     * The same id means the same header; for example, rows with ids 0, 0, 1 give two headers.
     * position must lie within schools.
     */
    override fun getHeaderId(position: Int): Long = schools[position].id.toLong()

    override fun onCreateViewHolder(parent: ViewGroup?): HeaderViewHolder {
        val title = TextView(context)
        title.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Sizes go through dp2px, so the padding scales with screen density.
        title.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(6f), SizeUtils.dp2px(15f), SizeUtils.dp2px(6f))
        title.setBackgroundResource(R.color.gray)
        title.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        return HeaderViewHolder(title)
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // getOrNull leaves the text null instead of throwing when the id is outside regions, e.g.
        // id 5 with three regions.
        holder.title.text = regions.getOrNull(schools[position].id)?.name
    }

    class HeaderViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
