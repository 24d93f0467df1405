/*
 * Fragment for one wallet tab that lists strings in a RecyclerView and shows a count in countText.
 * A single TitleAdapter is wired both to the list in initView and to the RefreshHolder. loadData
 * asks the view model to refresh, and initData observes detailData to write the count.
 */
package com.lanrilio.yptb.view.fragment

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshFragment
import com.lanrilio.yptb.mine.databinding.FragmentWalletPersonBinding
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.res.bean.InviteCountBean
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import com.lanrilio.yptb.viewmodel.WalletPersonViewModel

/**
 * A tab page of the wallet screen (route /module_mine/walletPerson): the list and the invite count
 * that WalletPersonViewModel gives.
 */
class WalletPersonFragment : BaseRefreshFragment<FragmentWalletPersonBinding, WalletPersonViewModel, String>() {
    private val adapter = TitleAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_wallet_person

    override fun getViewModelClass(): Class<WalletPersonViewModel> = WalletPersonViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(hostApplication)

    /**
     * Passes the same adapter instance that the RecyclerView uses, so both work on one data set.
     */
    override fun createRefreshHolder() = RefreshHolder(binding.refreshLayout, adapter)

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // Observes with the fragment as the lifecycle owner. The value must be an InviteCountBean
        // or the cast throws; a count of 3 shows as "3".
        viewModel.detailData.observe(this) { binding?.countText?.text = (it as InviteCountBean).count.toString() }
    }

    override fun loadData() {
        viewModel.requestRefresh()
    }

    private class TitleAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
            QuickViewHolder(android.R.layout.simple_list_item_1, parent)

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
            // Each String fills text1 of the platform's simple_list_item_1 row.
            holder.setText(android.R.id.text1, item)
        }
    }
}
