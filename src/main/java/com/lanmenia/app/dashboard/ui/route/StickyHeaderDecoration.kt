/*
 * Draws the header of the first visible row's section over the top of a RecyclerView, and slides
 * it up as the next section's header row reaches it. On each draw pass it asks the adapter for the
 * header position, inflates and binds a new header view, measures it to the list width, and finds
 * the row lying across the header's bottom edge. The measured height is kept in a field that the
 * overlap search reads, so measuring has to come first.
 */
package com.lanmenia.app.dashboard.ui.route

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val adapter: StickyHeaderAdapter?) :
    RecyclerView.ItemDecoration() {

    /**
     * Height of the most recently measured header; it is 0 until the first draw.
     */
    private var headerHeight = 0

    private fun drawHeader(c: Canvas, view: View) {
        c.save()
        c.translate(0f, 0f)
        view.draw(c)
        c.restore()
    }

    private fun measureAndLayoutHeader(parent: ViewGroup, header: View) {
        // The width is fixed to the list's width, while the height is left unspecified so the
        // header takes its wrapped height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingLeft + parent.paddingRight,
            header.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom,
            header.layoutParams.height
        )

        header.measure(childWidthSpec, childHeightSpec)

        headerHeight = header.measuredHeight

        header.layout(0, 0, header.measuredWidth, headerHeight)
    }

    /**
     * Returns the first child, in layout order, whose span covers the y value top, or null if none
     * does. Example: with a 48 px sticky header, a 40 px header row whose top is below 0 ends 8 px
     * lower for this test.
     */
    private fun findHeaderOverlappingTop(
        parent: RecyclerView,
        top: Int,
        headerPosition: Int
    ): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)

            // Other header rows are treated as if they had the sticky header's height
            val additionalHeight =
                if (headerPosition != i && adapter!!.isHeaderPosition(parent.getChildAdapterPosition(child))) {
                    headerHeight - child.height
                } else 0
            val childBottom = if (child.top > 0) {
                child.bottom + additionalHeight
            } else {
                child.bottom
            }
            if (childBottom > top && child.top <= top) {
                return child
            }
        }
        return null
    }

    private fun createHeaderView(headerPosition: Int, parent: RecyclerView): View {
        val layoutId = adapter!!.getHeaderLayoutId(headerPosition)
        val headerView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        adapter.bindHeaderView(headerView, headerPosition)
        return headerView
    }

    /**
     * Moves the header up so its bottom sits on the incoming header's top. With a 48 px header and
     * the next header at 30 px, it is drawn starting at -18 px.
     */
    private fun drawPushedHeader(c: Canvas, header: View, top: View) {
        c.save()
        c.translate(0f, (top.top - header.height).toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * Does nothing when the list has no children or its first child has no adapter position.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val topChild = parent.getChildAt(0)?:return
        val position = parent.getChildAdapterPosition(topChild)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val headerPosition = adapter!!.getHeaderPositionForItem(position)
        val header = createHeaderView(headerPosition, parent)
        measureAndLayoutHeader(parent, header)

        val bottom = header.bottom

        val top = findHeaderOverlappingTop(parent, bottom, headerPosition)
        if (top != null && adapter.isHeaderPosition(parent.getChildAdapterPosition(top))) {
            drawPushedHeader(c, header, top)
        } else {
            drawHeader(c, header)
        }
    }

    /**
     * Implemented by the list adapter. It maps an item to its section's header position, supplies
     * and binds that header's layout, and tells header rows apart from other rows.
     */
    interface StickyHeaderAdapter {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayoutId(headerPosition: Int): Int
        fun bindHeaderView(view: View, headerPosition: Int)
        fun isHeaderPosition(position: Int): Boolean
    }
}
