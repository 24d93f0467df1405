/*
 * Shows account entries as rows of name and amount. onCreateViewHolder creates one fixed layout
 * per row, and onBindViewHolder fills it.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemMineAccountCashBinding
import com.lanrilio.yptb.res.bean.AccountResult

class MineCashAdapter : BaseQuickAdapter<AccountResult, MineCashAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemMineAccountCashBinding = ItemMineAccountCashBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: AccountResult?
    ) {
        val binding = holder.binding
        /**
         * Name goes to secondText and amount to firstText; a null item sets both to null, which
         * shows as empty text.
         */
        binding.secondText.text = item?.name
        binding.firstText.text = item?.amount
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
