/*
 * Sets horizontal item insets: mEdgeSpace outside the first and last items, and half of mSpace on
 * each inner side, so neighbouring items end up mSpace apart.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalItemDecoration(
    private val mSpace: Int,
    private val mEdgeSpace: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        if (position == 0) {
            outRect.left = mEdgeSpace
            // These are integer halves, so mSpace 9 gives 4 + 4, an 8-pixel gap.
            outRect.right = mSpace / 2
        } else if (position == itemCount - 1) {
            outRect.right = mEdgeSpace
            outRect.left = mSpace / 2
        } else {
            outRect.right = mSpace / 2
            outRect.left = mSpace / 2
        }
    }
}
