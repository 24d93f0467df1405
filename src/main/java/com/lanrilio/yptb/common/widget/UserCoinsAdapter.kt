/*
 * Binds a list of AccountResult into rows showing amount and name. BaseQuickAdapter creates a VH
 * per row and passes each position's item to onBindViewHolder.
 */
package com.lanrilio.yptb.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.common.databinding.ItemConversationCoinsBinding
import com.lanrilio.yptb.res.bean.AccountResult

/**
 * The user's accounts on the home map screen, one item_conversation_coins row each.
 */
class UserCoinsAdapter : BaseQuickAdapter<AccountResult, UserCoinsAdapter.VH>() {
    /**
     * parent is used only for its context. The row is inflated without a parent and attached later
     * by RecyclerView.
     */
    class VH(parent: ViewGroup, val binding: ItemConversationCoinsBinding =
            ItemConversationCoinsBinding.inflate(LayoutInflater.from(parent.context))
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: AccountResult?) {
        /**
         * A null item sets both texts to null, which a TextView shows as empty.
         */
        holder.binding.amountText.text = item?.amount
        holder.binding.nameText.text = item?.name
    }

    /**
     * viewType and the context parameter are ignored, so there is one row type.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
