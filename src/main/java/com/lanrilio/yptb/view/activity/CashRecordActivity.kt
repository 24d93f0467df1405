/*
 * Shows a refreshable list of cash records, with refresh handling left to BaseRefreshActivity
 * through the RefreshHolder built here. bookId, set by CashRecordActivity__TheRouter__Autowired,
 * is passed to the view model as its type before the first refresh in initViews.
 */
package com.lanrilio.yptb.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseRefreshActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityCashRecordBinding
import com.lanrilio.yptb.view.adapter.CashRecordAdapter
import com.lanrilio.yptb.viewmodel.CashRecordViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

/**
 * 提现记录
 */
class CashRecordActivity : BaseRefreshActivity<ActivityCashRecordBinding, CashRecordViewModel, Any>() {
    /**
     * Empty unless the route supplies a bookId; the empty value is still passed to setType.
     */
    var bookId: String = ""
    lateinit var mAdapter: CashRecordAdapter

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backIcon.setOnClickListener {
            viewModel.closeEvent.call()
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameContainer)
    }

    override fun initViews() {
        viewModel.setType(bookId)
        viewModel.requestRefresh()
    }

    override fun getRootView(): View {
        return mBinding.refreshLayout
    }

    override fun initListeners() {
        super.initListeners()
        mAdapter = CashRecordAdapter()
        mBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    /**
     * Reads the lateinit mAdapter, so it must be called only after initListeners has assigned it;
     * an earlier call throws UninitializedPropertyAccessException.
     */
    override fun createRefreshHolder() = RefreshHolder(mBinding.refreshLayout, mAdapter)

    override fun initData() {
    }

    override fun getLayoutId() = R.layout.activity_cash_record

    override fun getViewModelClass() = CashRecordViewModel::class.java

    override fun getViewModelFactory() = MineViewModelFactory.getInstance(application)
}
