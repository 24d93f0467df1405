/*
 * Splits each column gap so that every cell gives up the same total width, and puts a row gap
 * above every row after the first.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: [spacing] px between columns, [rowSpacing] px between rows;
 * the outer edges stay flush.
 */
class GridDividerItemDecoration(
    private val spacing: Int,
    private val rowSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A layout manager that is not a grid counts as one column, which gives zero side offsets.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // With spacing 12 over 3 columns, columns 0, 1 and 2 get left 0, 4, 8 and right 8, 4, 0.
        // Each cell gives up 8 px, and neighbours add up to 12.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
