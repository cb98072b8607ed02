/*
 * Draws group headers on a RecyclerView without adding them as items. getHeaderId decides where a
 * group starts. getItemOffsets leaves room above each group's first item, and onDrawOver draws
 * those headers plus one pinned header at the top, keeping its view and position for the tap
 * detector. headerView creates, binds, caches and measures one view per header id.
 */
package com.welvonia.beautifualschool.stickyheaders

import android.graphics.Canvas
import android.graphics.Rect
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 粘性标头：每组第一项上方留出标头位置并画出标头，列表顶部一直显示当前组的标头，
 * 下一组标头上来时把它顶出去
 */
class StickyHeadersItemDecoration(
    headersAdapter: StickyHeadersAdapter<*>,
    private val recyclerView: RecyclerView,
    adapter: RecyclerView.Adapter<*>?,
    private val onHeaderClickListener: OnHeaderClickListener?
) : RecyclerView.ItemDecoration() {

    /**
     * Cast so the holder from onCreateViewHolder can be passed back to onBindViewHolder whatever
     * the adapter's own holder type is.
     */
    @Suppress("UNCHECKED_CAST")
    private val headers = headersAdapter as StickyHeadersAdapter<RecyclerView.ViewHolder?>
    /**
     * Keyed by header id, so positions sharing an id share one bound view, bound with whichever
     * position first asked for it.
     */
    private val headerCache = HashMap<Long, RecyclerView.ViewHolder>()

    /**
     * The sticky header on screen and its top, kept from the last draw for taps.
     */
    private var stickyHeader: View? = null
    private var stickyHeaderId = NO_HEADER
    private var stickyTop = 0

    init {
        // Bound headers are dropped when the data changes, so they show the new texts.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = headerCache.clear()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = headerCache.clear()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = headerCache.clear()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = headerCache.clear()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = headerCache.clear()
        })
        if (onHeaderClickListener != null) {
            val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val header = stickyHeader ?: return false
                    // Only the vertical range from stickyTop to the header's bottom is checked; a
                    // tap anywhere across the width counts.
                    if (e.y < stickyTop || e.y > stickyTop + header.height) return false
                    onHeaderClickListener.onHeaderClick(header, stickyHeaderId)
                    return true
                }
            })
            recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                // Every event goes through the detector, which reports true only for the up of a
                // tap the listener accepted, so the list takes that tap and the item under the
                // header does not get it.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                    detector.onTouchEvent(e)
            })
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.set(0, headerView(position, parent).height, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        stickyHeader = null
        stickyHeaderId = NO_HEADER
        if (parent.childCount == 0) return
        // Headers of groups starting further down sit just above their first item.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !startsGroup(position)) continue
            val header = headerView(position, parent)
            // translationY is added so these headers follow their items during item animations.
            drawHeader(c, header, child.top + child.translationY.toInt() - header.height)
        }
        // The top header follows the first visible item's group and is pushed up by the next
        // group's header when that one reaches it.
        val first = parent.getChildAt(0)
        val firstPosition = parent.getChildAdapterPosition(first)
        if (firstPosition == RecyclerView.NO_POSITION) return
        val header = headerView(firstPosition, parent)
        // With paddingTop 0, a first item at top -20 that starts its group and a 40px header give
        // max(0, -20 - 40) = 0, so the header stays pinned at the list's top.
        var top = maxOf(parent.paddingTop, first.top - if (startsGroup(firstPosition)) header.height else 0)
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !startsGroup(position)) continue
            val nextTop = child.top - headerView(position, parent).height
            // Continuing that case: the next group's first item at top 70 with a 40px header gives
            // nextTop 30, below 0 + 40, so top becomes -10 and the pinned header slides up by
            // 10px. Only the nearest group start is checked.
            if (nextTop < top + header.height) top = nextTop - header.height
            break
        }
        drawHeader(c, header, top)
        stickyHeader = header
        stickyHeaderId = headers.getHeaderId(firstPosition)
        stickyTop = top
    }

    private fun drawHeader(c: Canvas, header: View, top: Int) {
        c.save()
        // Shifted right by paddingLeft because headers are measured to the width inside the
        // padding.
        c.translate(recyclerView.paddingLeft.toFloat(), top.toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * Position 0 always starts a group; after that only a change of id between neighbours does, so
     * equal ids that are not adjacent form separate groups yet share one cached view.
     */
    private fun startsGroup(position: Int): Boolean =
        position == 0 || headers.getHeaderId(position) != headers.getHeaderId(position - 1)

    private fun headerView(position: Int, parent: RecyclerView): View {
        val id = headers.getHeaderId(position)
        val view = headerCache.getOrPut(id) {
            val h = headers.onCreateViewHolder(parent)!!
            headers.onBindViewHolder(h, position)
            if (h.itemView.layoutParams == null) {
                h.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            h
        }.itemView
        // Measured again whenever the list width changes (it is 0 before the first layout).
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        if (view.isLayoutRequested || view.width != width) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // Against an unspecified parent, a WRAP_CONTENT or MATCH_PARENT height is measured
            // unbounded and a fixed pixel height is measured exactly.
            val heightSpec = ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                0, view.layoutParams.height
            )
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        return view
    }

    companion object {
        private const val NO_HEADER = -1L
    }
}
