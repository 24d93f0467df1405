/*
 * Renders withdrawal providers as selectable rows whose icon reflects the disabled and checked
 * flags. onBindViewHolder picks one of three option drawables. It shows the provider's
 * description, or a fixed label when the provider is not bound.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemProviderBinding
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.WithdrawalConfig

class ProviderAdapter : BaseQuickAdapter<WithdrawalConfig.Provider, ProviderAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemProviderBinding = ItemProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WithdrawalConfig.Provider?
    ) {
        val binding = holder.binding
        val imageView: ImageView = binding.iconImage
        /**
         * Disabled wins over checked: a provider that is both disabled and checked shows the
         * disabled icon. The item must be non-null, since !! throws on null.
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
        binding.secondText.text = item.name
        /**
         * isBind alone decides between desc and the fixed label, so desc is never shown for an
         * unbound provider.
         */
        binding.firstText.text = if (item.isBind) item.desc else "未绑定"

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
