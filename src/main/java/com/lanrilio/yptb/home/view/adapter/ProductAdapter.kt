/*
 * Shows a mixed list of ProductSearchResult.Product and Goods items in one RecyclerView through
 * the chad BaseQuickAdapter. getItemViewType picks a view type, onCreateViewHolder turns it into
 * VH or VHAD, and onBindViewHolder fills a VH's ItemProductBinding from whichever item class it
 * receives. Both item classes fill the same six views, with their amounts divided by 100.0 before
 * display.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.ImageLoader
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.common.databinding.ItemAdNativeBinding
import com.lanrilio.yptb.home.databinding.ItemProductBinding
import com.lanrilio.yptb.res.bean.CashRecord
import com.lanrilio.yptb.res.bean.Goods
import com.lanrilio.yptb.res.bean.ProductSearchResult

class ProductAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    override fun getItemViewType(i: Int, list: List<Any>): Int {
        // Both branches return 1, so every item is built as a VH.
        return when (list[i]) {
            is CashRecord -> 1
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int, item: Any?) {
        when(holder){
            is VH->{
                when(val itemData=item){
                    is ProductSearchResult.Product ->{
                        holder.binding.apply {
                            ImageLoader.loadImage(context,itemData.cover,holder.binding.cover)
                            tag.text = itemData.title
                            // A coupon_price that truncates to 0 falls back to price; e.g.
                            // coupon_price 0 and price 1990 show 19.9.
                            sales.text = if (itemData.coupon_price.toInt() == 0) "券后价￥${itemData.price/100.0}" else "券后价￥${itemData.coupon_price/100.0}"
                            originalPrice.text = "￥${itemData.price/100.0}"
                            // Or-ing the flag keeps the paint flags that are already set and adds
                            // strike-through on top.
                            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
                            // Half of cos_fee/100, formatted to two decimals: cos_fee 500 gives
                            // 2.50.
                            title.text = "赚￥${String.format("%.2f", itemData.cos_fee/100.0*0.5)}"
                            // cos_ratio 2000 gives 2000/100*0.5 = 10.00 before the percent sign.
                            price.text = "佣金${String.format("%.2f", itemData.cos_ratio/100.0*0.5)}%"
                        }
                    }
                    is Goods ->{
                        holder.binding.apply {
                            ImageLoader.loadImage(context,itemData.goods_thumbnail_url,holder.binding.cover)
                            tag.text = itemData.goods_name
                            sales.text = "拼团￥${itemData.min_group_price/100.0}"
                            originalPrice.text = "￥${itemData.min_normal_price/100.0}"
                            originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
                            // promotion_rate/1000 is applied as a fraction of the group price:
                            // rate 200 and min_group_price 2990 give 0.2*29.9 = 5.98.
                            title.text = "赚￥${String.format("%.2f", itemData.promotion_rate/1000.0*(itemData.min_group_price/100.0))}"
                            // The same rate divided by 10 is shown as a percent: 200 shows 20.00.
                            price.text = "佣金${String.format("%.2f", itemData.promotion_rate/10.0)}%"
                        }
                    }
                }
            }
            is VHAD->{

            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 and any unlisted type build VH; only type 2 builds VHAD.
        return when(viewType){
            1-> VH(parent)
            2->VHAD(parent)
            else->VH(parent)
        }
    }

    /**
     * The binding is inflated with attachToRoot false, so RecyclerView adds the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemProductBinding = ItemProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    class VHAD(
        parent: ViewGroup,
        private val binding: ItemAdNativeBinding = ItemAdNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root){

    }
}
