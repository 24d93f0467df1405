/*
 * Service-center screen with a back button that calls finish() and one button that opens the VIP
 * service page through TheRouter by path. It has no view model, onPostInit binds both listeners,
 * and createStatusBar fits the status bar to titleBar.
 */
package com.lanrilio.yptb.view

import android.view.View

import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityServiceCenterBinding

import com.therouter.TheRouter

class ServiceCenterActivity : BaseActivity<ActivityServiceCenterBinding>() {

    private fun onBackClick(view: android.view.View) {
        finish()
    }

    private fun onVipServiceClick(view: android.view.View) {
        TheRouter.build("/module_mine/vipService").navigation(this)
    }

    override fun onPostInit() {
        super.onPostInit()
        binding.backImage.setOnClickListener { onBackClick(it) }
        binding.vipServiceButton.setOnClickListener { onVipServiceClick(it) }
    }

    override fun initViews() {
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_center
    }

    override fun createStatusBar(): com.gyf.immersionbar.ImmersionBar? {
        // If the base class returns no ImmersionBar, this returns null and titleBar is skipped.
        return super.createStatusBar()?.titleBar(binding.titleBar)
    }
}
