/*
 * Feeds image URL strings into a banner view, loading each one into the iv_user_head ImageView of
 * the item_product_imgs layout.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.widget.ImageView
import app.util.ImageLoader
import com.lanrilio.yptb.res.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ProductImgAdapter(var context: Context) : BaseBannerAdapter<String>() {

    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        // A null entry throws at !! before any load starts.
        ImageLoader.loadImage(context,data!!,holder.findViewById<ImageView>(R.id.iv_user_head))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_product_imgs
    }

}
