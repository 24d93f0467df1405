/*
 * Lists AccountResult rows whose style depends only on their position. The first row gets the
 * exchange icon, label and background, and every later row gets the withdraw ones.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.home.databinding.ItemCashBinding
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.AccountResult

class LuMaoCashAdapter : BaseQuickAdapter<AccountResult, LuMaoCashAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemCashBinding =
            ItemCashBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AccountResult?) {
        val binding = holder.binding
        /**
         * The icon, the label and the background each test position == 0, so reordering the list
         * moves the exchange styling to whichever item ends up first.
         */
        binding.icon.setImageResource(if (position == 0) R.drawable.ic_cash_exchange else R.drawable.ic_cash_withdraw)
        /**
         * The amount goes into the title view, while the amount view holds the action label. A
         * null item leaves the title empty.
         */
        binding.title.text = item?.amount
        binding.amount.text = if (position == 0)"兑换" else  "提现"
        binding.amount.background = ContextCompat.getDrawable(context, if (position!=0) R.drawable.bg_cash_withdraw else R.drawable.bg_cash_exchange)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
