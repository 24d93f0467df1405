/*
 * Pads every cell equally on all four sides, so neighbours sit 8dp apart and the grid keeps 4dp at
 * its edges.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An even 4dp margin around every cell of a product grid.
 */
class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // At density 2.75 this gives 11 px. toInt truncates, and the value is recomputed on every
        // call.
        val space = (4 * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, space)
    }
}
