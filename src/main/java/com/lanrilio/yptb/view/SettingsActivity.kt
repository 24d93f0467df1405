/*
 * Builds the settings screen on BaseMvvmActivity, which takes the layout, the MineViewModel class
 * and its factory from these overrides and supplies mBinding and viewModel. Cache size and version
 * are written once in initListeners. onPostInit wires each row: back and a confirmed logout close
 * the screen through viewModel.closeEvent, cache clearing updates its label in place, the update
 * row hands off to the view model, and the other rows open routed pages by path.
 */
package com.lanrilio.yptb.view

import com.therouter.TheRouter
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivitySettingsBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import event.EventMessage
import apputil.AppUtils
import app.util.CacheManager
import app.util.UserSession
import org.greenrobot.eventbus.EventBus

class SettingsActivity : BaseMvvmActivity<ActivitySettingsBinding, MineViewModel>() {
    /**
     * Returns null when the base class gives no status bar; otherwise the title container is
     * offset so it sits below the status bar.
     */
    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameContainer)
    }

    override fun getLayoutId() = R.layout.activity_settings

    override fun getViewModelClass() = MineViewModel::class.java

    override fun getViewModelFactory() = MineViewModelFactory.getInstance(application)

    override fun getRootView() = null

    override fun initViews() {
    }

    override fun initListeners() {
        // The size is measured only here, and after this only the clear-cache handler changes the
        // label.
        mBinding.cacheSizeText.text = CacheManager.instance.calculateSize(cacheDir)
        mBinding.versionText.text = AppUtils.getVersionName(this)
    }

    override fun initData() {
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backIcon.setOnClickListener {
            viewModel.closeEvent.call()
        }
        mBinding.logoutButton.setOnClickListener {
            AlertDialog.Builder(this)
                    .setTitle("退出登录")
                    .setMessage("是否退出登录？")
                    .setPositiveButton("确定") { dialog, _ ->
                        dialog.dismiss()
                        // Session data is cleared before event 1001 is posted, so any subscriber
                        // already finds it cleared; the screen closes last.
                        UserSession.clearUserData()
                        EventBus.getDefault().post(EventMessage(1001))
                        viewModel.closeEvent.call()
                    }.setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
        }
        mBinding.aboutItem.setOnClickListener {
            TheRouter.build("/module_mine/about").navigation(this)
        }
        mBinding.userAgreementItem.setOnClickListener {
            TheRouter.build("/module_web/webMain")
                    .withString("url", "https://docs.example/privacy/yptb/服务协议.html")
                    .navigation(this)
        }
        mBinding.privacyPolicyItem.setOnClickListener {
            TheRouter.build("/module_web/webMain")
                    .withString("url", "https://docs.example/privacy/yptb/隐私政策.html")
                    .navigation(this)
        }

        mBinding.clearCacheItem.setOnClickListener {
            // The label is set to a fixed text instead of measuring cacheDir again.
            CacheManager.instance.clearCache(this)
            mBinding.cacheSizeText.text = "0.0Kb"
        }
        mBinding.updateItem.setOnClickListener {
            // No result of this request is observed in this activity.
            viewModel.requestUpgrade()
        }
        mBinding.accountCancelItem.setOnClickListener {
            TheRouter.build("/module_mine/logOff").navigation(this)
        }
    }

}
