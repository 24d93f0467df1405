/*
 * Menu screen that opens the log-off and modify-password pages by router path. Unlike the
 * MineViewModel screens, it extends BaseActivity and closes itself with finish() on back.
 * Listeners are set in onPostInit, and the status bar is fitted to titleBar.
 */
package com.lanrilio.yptb.view

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivitySecurityCenterBinding

import com.therouter.TheRouter

class SecurityCenterActivity : BaseActivity<ActivitySecurityCenterBinding>() {

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    private fun onLogOffClick(view: android.view.View) {
        // Navigation uses the route path string, so the target opens only if a page is registered
        // under exactly this path.
        TheRouter.build("/module_mine/logOff").navigation(this)
    }

    private fun onModifyPasswordClick(view: android.view.View) {
        TheRouter.build("/module_mine/modifyPassword").navigation(this)
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backImage.setOnClickListener { onBackClick(it) }
        binding.logOffButton.setOnClickListener { onLogOffClick(it) }
        binding.modifyPasswordButton.setOnClickListener { onModifyPasswordClick(it) }
    }

    override fun initViews() {
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security_center
    }

    override fun createStatusBar(): com.gyf.immersionbar.ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.titleBar)
    }
}
