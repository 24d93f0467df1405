/*
 * Offsets grid cells using only their adapter position, so the column is position modulo
 * spanCount.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps in a grid of [spanCount] columns: [horizontalSpacing] px left of every cell but the first
 * of a row, [verticalSpacing] px above every row but the first.
 */
class GridDividerLeftItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position keeps a zero rect.
        if (position < 0) return
        // With spanCount 2, positions 0 to 3 get left 0, h, 0, h and top 0, 0, v, v. Sides left
        // unset stay 0, because RecyclerView clears the rect before each call.
        if (position % spanCount > 0) outRect.left = horizontalSpacing
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
