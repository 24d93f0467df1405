/*
 * Hosts the account log-off screen on a MineViewModel built by MineViewModelFactory. The back icon
 * fires the view model's closeEvent. Tapping titleText only shows a toast saying the request was
 * submitted and will be answered within 15 working days. Neither handler finishes the activity
 * itself.
 */
package com.lanrilio.yptb.view

import android.view.View
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityLogOffBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

class LogOffActivity : BaseMvvmActivity<ActivityLogOffBinding, MineViewModel>() {
    fun onLogOffClick(view: View) {
        // Fires closeEvent with no payload, and whatever observes it decides what follows, because
        // nothing here finishes the activity.
        viewModel.closeEvent.call()
    }

    fun onLogOffTipClick(view: View) {
        // Only shows a message and sends no request from this class.
        ToastUtils.show("注销申请已提交，我们将在15个工作日内响应您的请求。")
    }


    override fun getLayoutId() = R.layout.activity_log_off

    override fun getViewModelClass() = MineViewModel::class.java

    /**
     * The factory is obtained from MineViewModelFactory.getInstance with the application.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory = MineViewModelFactory.getInstance(application)

    override fun initViews() {
    }

    override fun initData() {
    }

    override fun onPostInit() {
        super.onPostInit()

        // The back icon is wired to onLogOffClick, so pressing it fires closeEvent rather than
        // calling finish.
        binding.backIcon.setOnClickListener {
            this.onLogOffClick(it)
        }

        binding.titleText.setOnClickListener {
            this.onLogOffTipClick(it)
        }

    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.frameContainer);
    }

    override fun getRootView(): View? = null
}
