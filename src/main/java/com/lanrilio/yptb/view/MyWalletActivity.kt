/*
 * Wallet screen with three tabs. Each tab is a fragment routed from /module_mine/walletPerson, and
 * its type argument of 0, 1 or 2 tells it which kind to show. initListeners builds the fragments,
 * puts them in a ViewPagerAdapter on walletPager, and links walletTabs to the pager with
 * TabLayoutMediator, which names each tab from getTabTitles by position. The fragment list and the
 * title list must keep the same length and order, because tab position i uses entry i of both.
 */
package com.lanrilio.yptb.view

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.ViewPagerAdapter
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityMyWalletBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

import com.therouter.TheRouter

class MyWalletActivity : BaseMvvmActivity<ActivityMyWalletBinding, MineViewModel>() {
    private fun onBackClick(view: android.view.View) {
        viewModel.closeEvent.call()
    }
    override fun onPostInit() {
        super.onPostInit()
        binding.backImage.setOnClickListener { onBackClick(it) }
    }

    override fun initViews() {
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
        super.initListeners()
        val adapter = ViewPagerAdapter(this, createWalletFragments())
        binding.walletPager.adapter = adapter

        // With autoRefresh false the tabs are not rebuilt when the adapter changes, and with
        // smoothScroll false a tab tap jumps to its page without animation; the title list is
        // rebuilt for every tab.
        TabLayoutMediator(binding.walletTabs, binding.walletPager, false, false) { tab, position ->
            tab.text = getTabTitles()[position]
        }.attach()
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    fun createWalletFragments(): ArrayList<Fragment> {
        return ArrayList<Fragment>().apply {
            // The !! throws a NullPointerException if the router cannot create a fragment for this
            // path.
            add(TheRouter.build("/module_mine/walletPerson").withInt("type", 0).createFragment()!!)
            add(TheRouter.build("/module_mine/walletPerson").withInt("type", 1).createFragment()!!)
            add(TheRouter.build("/module_mine/walletPerson").withInt("type", 2).createFragment()!!)
        }
    }

    fun getTabTitles(): ArrayList<String> {
        return ArrayList<String>().apply {
            add("现金券")
            add("心动金")
            add("人民币现金")
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.contentFrame)
    }
}
