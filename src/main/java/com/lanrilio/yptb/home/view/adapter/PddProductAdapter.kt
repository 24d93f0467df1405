/*
 * Binds goods entries into product cards that show a cover image, the name, the price after
 * coupon, the struck-through group price, the estimated earnings and a coupon or commission label.
 * Prices arrive as integers and are divided by 100 for display. The rate is divided by 1000 when
 * used as a fraction and by 10 when shown as a percent.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.home.databinding.ItemPddProductBinding
import com.lanrilio.yptb.res.bean.Goods
import app.util.ImageLoader

class PddProductAdapter : BaseQuickAdapter<Any, PddProductAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemPddProductBinding =
        ItemPddProductBinding.inflate(
            LayoutInflater.from(parent.context), parent
            , false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Items that are not Goods are skipped, which leaves the card's earlier content in place.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Any?) {
        if (item is Goods) {
            val binding = holder.binding

            ImageLoader.loadImage(context, item.goods_image_url, binding.cover)
            binding.tag.text = item.goods_name


            // The price after coupon is the group price minus the coupon discount; for example,
            // 1990 and 300 give (1990 − 300) / 100.0 = 16.9.
            binding.sales.text = ((item.min_group_price - item.coupon_discount)/100.0).toString()
            binding.shopName.text = "￥" + ((item.min_group_price) / 100.0)
            binding.shopName.paintFlags= binding.shopName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Earnings are rate/1000 of the price after coupon; for example, a rate of 200 on 16.9
            // gives 0.2 × 16.9 = 3.38.
            binding.price.text = "赚￥" + String.format(
                "%.2f",
                (item.promotion_rate / 1000.0 * ((item.min_group_price - item.coupon_discount)/100.0))
            )
         // The same rate is shown as a percent, so 200 / 10 gives 20.00%. The coupon amount is put
         // in front of it only when has_coupon is set.
         binding.originalPrice.text = if (item.has_coupon ){ (item.coupon_discount / 100.0).toString() +"元券 佣金" + (String.format("%.2f", item.promotion_rate/10.0)) + "%" }else{ "佣金" + (String.format("%.2f", item.promotion_rate/10.0)) + "%"}
          binding.title.visibility = if (item.has_coupon )View.VISIBLE else View.GONE
           // This text is set whether or not the label is visible.
           binding.title.text =  "好价再降" + (item.coupon_discount / 100.0) + "元"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
