/*
 * Splits spacing across grid columns so that every gap between neighbours totals spacing, either
 * with the outer edges padded (includeEdge) or flush. Offsets come from the item's adapter
 * position and its column, which is position % spanCount.
 */
package com.lanrilio.yptb.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Grid Item Decoration
 *
 *
 * 使用方法：
 *
 * <pre>
 * GrideItemDecoration itemDecoration = new GrideItemDecoration(3,10,true);
 * recyclerView.addItemDecoration(itemDecoration);
 * </pre>
 *
 * @param spanCount   RecyclerView每行item的个数
 * @param spacing     item之间的间隔和RecyclerView与item间的间隔
 * @param includeEdge RecyclerView与item间是否有间隔
 */
class GrideItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemPosition= parent.getChildAdapterPosition(view)
        val column=itemPosition% spanCount
        if (includeEdge) {
            // With spanCount 3 and spacing 10, the columns get left/right 10/3, 7/6 and 4/10, so
            // the inner gaps are 3+7 and 6+4, both 10, and the outer edges are 10. The first row
            // also gets a top offset, and every item gets a bottom one.
            outRect.left=spacing-column*spacing/ spanCount
            outRect.right=(column+1)*spacing/ spanCount
            if (itemPosition< spanCount) {
                outRect.top=spacing
            }
            outRect.bottom=spacing
        } else {
            // With spanCount 3 and spacing 10, the columns get left/right 0/7, 3/4 and 6/0, so the
            // inner gaps 7+3 and 4+6 are 10 and the outer edges are 0. Only rows after the first
            // get a top offset, and no item gets a bottom one.
            outRect.left=column*spacing/ spanCount
            outRect.right=spacing-(column+1)*spacing/ spanCount
            if (itemPosition>=spanCount) {
                outRect.top=spacing
            }
        }
    }

}
