/*
 * Shows the about screen. The version label is filled once in initListeners. onPostInit wires back
 * to viewModel.closeEvent and wires the action button to a copy-then-open sequence: it puts a
 * fixed contact number on the clipboard, shows a toast and launches a chat deep link through
 * jumpToQq.
 */
package com.lanrilio.yptb.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityAboutUsBinding
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import apputil.AppUtils

class AboutUsActivity : BaseMvvmActivity<ActivityAboutUsBinding, MineViewModel>() {

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(mBinding.frameContainer)
    }

    override fun getLayoutId() = R.layout.activity_about_us

    override fun getViewModelClass() = MineViewModel::class.java

    override fun getViewModelFactory() = MineViewModelFactory.getInstance(application)

    override fun getRootView() = null

    override fun initViews() {
    }

    override fun initListeners() {
        mBinding.versionText.text = "version：${AppUtils.getVersionName(this)}"
    }

    override fun initData() {
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.backIcon.setOnClickListener {
            viewModel.closeEvent.call()
        }
        mBinding.actionButton.setOnClickListener {
            (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("", "123456789"))
            ToastUtils.show("复制成功！，即将跳转到QQ")
            jumpToQq()
        }
    }

    fun jumpToQq() {
        // startActivity throws when no installed app handles the mqqwpa scheme. The exception is
        // caught, so the screen stays open and a toast is shown instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789")))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("请检查是否安装QQ")
        }
    }
}
