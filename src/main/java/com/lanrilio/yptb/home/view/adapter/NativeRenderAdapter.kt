/*
 * Feeds a banner view with Classify entries. Each page is inflated from item_product_img and shows
 * its entry's drawable resource in ivProductImg.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import com.flyjingfish.shapeimageviewlib.ShapeImageView
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.Classify
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class NativeRenderAdapter(var context: Context) : BaseBannerAdapter<Classify>() {
    override fun bindData(
        holder: BaseViewHolder<Classify>?,
        data: Classify?,
        position: Int,
        pageSize: Int
    ) {
        // A page with a null holder or null data keeps whatever image it already had.
        if (data != null && holder != null) {
            val view = holder.findViewById<ShapeImageView>(R.id.ivProductImg)
            view.setImageResource(data.icon)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_product_img
    }
}
