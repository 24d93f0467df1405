/*
 * Shows a refreshable list of InvitedUser items on BaseRefreshActivity. initListeners creates the
 * FriendAdapter and attaches it to the RecyclerView, createRefreshHolder pairs that adapter with
 * the refresh layout, and initViews starts the first load through viewModel.requestRefresh.
 */
package com.lanrilio.yptb.view.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityFriendBinding
import com.lanrilio.yptb.res.bean.InvitedUser
import com.lanrilio.yptb.view.adapter.FriendAdapter
import com.lanrilio.yptb.viewmodel.FriendViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

class FriendActivity : BaseRefreshActivity<ActivityFriendBinding, FriendViewModel, InvitedUser>() {

    lateinit var mAdapter: FriendAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_friend
    }

    override fun getViewModelClass(): Class<FriendViewModel> {
        return FriendViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun getRootView(): View? {
        // The refresh layout is handed to the base class as the root view.
        return mBinding.refresh
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameContainer)
    }

    override fun initViews() {
        viewModel.requestRefresh()
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backIcon.setOnClickListener {
            viewModel.closeEvent.call()
        }
    }

    override fun initListeners() {
        super.initListeners()
        mAdapter = FriendAdapter()
        mBinding.recyclerView.let {
            // With nested scrolling off, the RecyclerView does not pass nested scroll events to
            // its parents.
            it.isNestedScrollingEnabled = false
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    /**
     * mAdapter is lateinit and assigned in initListeners, so this must not run before that; an
     * earlier call throws UninitializedPropertyAccessException.
     */
    override fun createRefreshHolder() = RefreshHolder(mBinding.refresh, mAdapter)

    override fun initData() {
    }
}
