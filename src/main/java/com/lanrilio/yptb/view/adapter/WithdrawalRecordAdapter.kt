/*
 * Shows withdrawal history rows with remark, status text, creation time and amount. Each VH
 * inflates its own binding. onBindViewHolder reads the text of the nested status object.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemWithdrawalRecordBinding
import com.lanrilio.yptb.res.bean.WithdrawalRecord

class WithdrawalRecordAdapter : BaseQuickAdapter<WithdrawalRecord, WithdrawalRecordAdapter.VH>() {
    class VH(parent: ViewGroup,
             val binding: ItemWithdrawalRecordBinding =
                 ItemWithdrawalRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WithdrawalRecord?
    ) {
        val binding = holder.binding
        binding.firstText.text = item?.remark
        /**
         * The ?. chain turns a null item or a null status into null text instead of an exception.
         */
        binding.secondText.text = item?.status?.text
        binding.thirdText.text = item?.created_at
        binding.fourthText.text = item?.amount
        /**
         * The amount color is set on every bind to the same fixed value, whatever the status, so
         * reused rows always end up with that color.
         */
        binding.fourthText.setTextColor(Color.parseColor("#42b883"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
