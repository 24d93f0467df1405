/*
 * Binds a mixed list of cash records and other items into RecyclerView rows, on a BaseQuickAdapter
 * whose item type is Any. getItemViewType picks a view type for each position, and
 * onCreateViewHolder turns that type into a record holder or an ad holder. onBindViewHolder then
 * fills the holder according to its class. Record rows show a remark, a creation time and a signed
 * amount.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemCashRecordBinding
import com.lanrilio.yptb.mine.databinding.ListitemAdNativeBinding
import com.lanrilio.yptb.res.bean.CashRecord

class CashRecordAdapter : BaseQuickAdapter<Any, RecyclerView.ViewHolder>() {

    class VH(parent: ViewGroup, val binding: ItemCashRecordBinding = ItemCashRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    class VHAD(parent: ViewGroup, val binding: ListitemAdNativeBinding = ListitemAdNativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        when (holder) {
            is VH -> {
                // The list is typed Any, so the holder's class alone does not prove the item's
                // type; only a CashRecord is written into the record views.
                if (item is CashRecord) {
                    val binding = holder.binding
                    binding.firstText.text = item.remark
                    binding.secondText.text = item.created_at
                    // Type income gets a plus sign, and any other type, null included, gets a
                    // minus: an amount of 5 shows as +5 or -5.
                    binding.thirdText.text =
                        if (item.type == "income") "+" + item.amount else "-" + item.amount
                }
            }

            is VHAD -> {

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than TYPE_AD, unknown values included, falls back to the record
        // holder.
        return when (viewType) {
            TYPE_ITEM -> VH(parent)
            TYPE_AD -> VHAD(parent)
            else -> VH(parent)
        }
    }

    override fun getItemViewType(
        position: Int,
        list: List<Any>
    ): Int {
        // Every row currently uses the record layout
        return if(list[position] is CashRecord) TYPE_ITEM else TYPE_ITEM
    }

    /**
     * View type keys shared by getItemViewType and onCreateViewHolder; they must stay distinct so
     * the two holder kinds are told apart.
     */
    companion object {
        const val TYPE_ITEM = 1
        const val TYPE_AD = 2
    }
}
