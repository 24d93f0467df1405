/*
 * Withdrawal record screen: it shows a refreshable list of WithdrawalRecord items through
 * WithdrawalRecordAdapter and leaves list loading to BaseRefreshActivity and
 * WithdrawalRecordViewModel. initListeners creates the adapter, createRefreshHolder pairs it with
 * the refresh layout, and initViews starts the first load with requestRefresh.
 */
package com.lanrilio.yptb.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityWithdrawalRecordBinding
import com.lanrilio.yptb.res.bean.WithdrawalRecord
import com.lanrilio.yptb.view.adapter.WithdrawalRecordAdapter
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import com.lanrilio.yptb.viewmodel.WithdrawalRecordViewModel

class WithdrawalRecordActivity :
    BaseRefreshActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordViewModel, WithdrawalRecord>() {
    private lateinit var mAdapter: WithdrawalRecordAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_withdrawal_record
    }

    override fun getViewModelClass(): Class<WithdrawalRecordViewModel> {
        return WithdrawalRecordViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }
    /**
     * The refresh layout, not the whole content, is handed to the base class as the root view.
     */
    override fun getRootView(): View {
        return mBinding.refresh
    }

    /**
     * This reads the lateinit mAdapter, so it only works after initListeners has created it.
     */
    override fun createRefreshHolder(): RefreshHolder {
        return RefreshHolder(mBinding.refresh, mAdapter)
    }

    override fun initListeners() {
        super.initListeners()
        mAdapter = WithdrawalRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {

    }

    override fun initViews() {
        // The initial load is requested here, as soon as the views are set up.
        viewModel.requestRefresh()
    }

    override fun onPostInit() {
        super<BaseRefreshActivity>.onPostInit()
        mBinding.imageView.setOnClickListener { onCloseClick(it) }
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameLayout)
    }

    // 关闭点击
    private fun onCloseClick(it: View?) {
        viewModel.closeEvent.call()
    }

}
