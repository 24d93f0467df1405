/*
 * Sets each item's top and bottom offsets from its adapter position and the current item count.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical counterpart of HorizontalItemDecoration: [mEdgeSpace] above the first and below the
 * last item, [mSpace] between two items.
 */
class VerticalItemDecoration(
    private val mSpace: Int,
    private val mEdgeSpace: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Halving mSpace on each side gives the full gap between neighbours: 10 gives 5 + 5. An
        // odd 7 gives 3 + 3, which is 6.
        outRect.top = if (position == 0) mEdgeSpace else mSpace / 2
        // A single item is both first and last, so it gets mEdgeSpace on both sides.
        outRect.bottom = if (position == state.itemCount - 1) mEdgeSpace else mSpace / 2
    }
}
