/*
 * Shows WithdrawalConfig.Explain entries as plain text rows with one layout per row.
 * onCreateViewHolder inflates the row binding inside VH, and onBindViewHolder copies each entry's
 * text into it.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemExplainBinding
import com.lanrilio.yptb.res.bean.WithdrawalConfig

class ExplainAdapter : BaseQuickAdapter<WithdrawalConfig.Explain, ExplainAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemExplainBinding = ItemExplainBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WithdrawalConfig.Explain?
    ) {
        val binding = holder.binding
        /**
         * A null item sets the text to null, which TextView shows as empty, so a reused row does
         * not keep the previous entry's text.
         */
        binding.textView.text = item?.text

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
