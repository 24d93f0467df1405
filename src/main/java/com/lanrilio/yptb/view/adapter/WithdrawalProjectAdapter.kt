/*
 * Renders withdrawal amount options as rows with a state icon, a selectable background, a name and
 * a description. onBindViewHolder derives the icon from the disabled and checked flags. It also
 * copies checked into the selected state of selectableView.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemWithdrawalProjectBinding
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.WithdrawalConfig

class WithdrawalProjectAdapter : BaseQuickAdapter<WithdrawalConfig.Amount, WithdrawalProjectAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemWithdrawalProjectBinding = ItemWithdrawalProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WithdrawalConfig.Amount?
    ) {
        val binding = holder.binding
        val imageView: ImageView = binding.iconImage
        /**
         * Icon priority is disabled first, then checked, else unchecked; an item that is both
         * disabled and checked shows the disabled icon. The item must be non-null because !!
         * throws on null.
         */
        if (!item!!.disabled) {
            if (item.checked) {
                imageView.setImageResource(R.drawable.ic_option_checked)
            } else {
                imageView.setImageResource(R.drawable.ic_option_unchecked)
            }
        } else {
            imageView.setImageResource(R.drawable.ic_option_disabled)
        }
        /**
         * Selection follows checked alone, so a disabled but checked amount still draws as
         * selected.
         */
        binding.selectableView.isSelected = item.checked
        binding.firstText.text = item.name
        binding.secondText.text = item.desc
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
