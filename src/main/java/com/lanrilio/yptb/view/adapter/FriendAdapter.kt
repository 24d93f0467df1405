/*
 * Lists invited users with an avatar, nickname, date and total. Each VH inflates its own row
 * binding. onBindViewHolder loads the avatar through ImageLoader using the adapter's context, then
 * writes the three text fields.
 */
package com.lanrilio.yptb.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.mine.databinding.ItemFriendBinding
import com.lanrilio.yptb.res.bean.InvitedUser
import app.util.ImageLoader

class FriendAdapter : BaseQuickAdapter<InvitedUser, FriendAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemFriendBinding = ItemFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: InvitedUser?
    ) {
        val binding = holder.binding
        /**
         * A null item skips binding entirely, leaving the row's earlier avatar and texts in place.
         */
        item?.let { friend ->
            ImageLoader.loadImage(context, friend.avatar, binding.headPic)
            binding.firstText.text = friend.nickname
            binding.secondText.text = friend.date
            binding.thirdText.text = friend.total
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
