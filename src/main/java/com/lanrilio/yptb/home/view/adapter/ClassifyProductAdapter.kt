/*
 * Shows a list of Classify entries in which each row is inflated by its holder and filled with the
 * entry's title and a local drawable resource as its icon. There is only one row type, so every
 * holder created is a VH.
 */
package com.lanrilio.yptb.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lanrilio.yptb.home.databinding.ItemClassifyBinding
import com.lanrilio.yptb.res.bean.Classify

class ClassifyProductAdapter : BaseQuickAdapter<Classify, ClassifyProductAdapter.VH>() {

    class VH(parent: ViewGroup,val binding: ItemClassifyBinding = ItemClassifyBinding.inflate(
        LayoutInflater.from(parent.context), parent,false)) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null item leaves the row's earlier text and image in place.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: Classify?) {
        val binding = holder.binding
        item?.let {
            binding.name.text = it.title
            binding.image.setImageResource(it.icon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
