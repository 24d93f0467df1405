/*
 * Binds Goods items into rows of ItemTimeRecommendProductBinding for a RecyclerView, using a
 * single view type so every row is a VH. The displayed price is min_group_price minus
 * coupon_discount, divided by 100.0. The earning figure is worked out from that same reduced
 * price, and the sales line is shown only for goods with a coupon.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.home.databinding.ItemTimeRecommendProductBinding
import com.lanrilio.yptb.res.bean.Goods

class TimeRecommendProductAdapter : BaseQuickAdapter<Any, TimeRecommendProductAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, i: Int, item: Any?) {
        when(val itemData=item){
            is Goods ->{
                holder.binding.apply {
                    ImageLoader.loadImage(context,itemData.goods_image_url,holder.binding.cover)
                    timeText.text = itemData.goods_name
                    // E.g. min_group_price 3000 and coupon_discount 500 show 25.0.
                    originalPriceText.text = "${(itemData.min_group_price-itemData.coupon_discount)/100.0}"
                    // promotion_rate 150 applied to that 25.0 gives 0.15*25.0 = 3.75.
                    priceText.text = "赚￥${String.format("%.2f", itemData.promotion_rate/1000.0*((itemData.min_group_price-itemData.coupon_discount)/100.0))}"
                    // Visibility is set in both cases, so a recycled row never keeps the previous
                    // item's setting.
                    nameText.visibility = if(!itemData.has_coupon) View.GONE else View.VISIBLE
                    nameText.text = "全站销量${itemData.sales_tip}"
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemTimeRecommendProductBinding = ItemTimeRecommendProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
