/*
 * Loads the user's profile and shows a poster dialog when a poster code arrives, and its third and
 * fourth sections copy text to the clipboard and share a webpage to a WeChat chat. initViews asks
 * MineViewModel for the user's info. The userInfoLiveData observer turns that reply into the
 * stored UserInfo, which the posterCodeLiveData observer later passes to GeneratePosterDialog with
 * the code. Back presses go through the view model's closeEvent instead of calling finish() here.
 */
package com.lanrilio.yptb.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View

import androidx.lifecycle.ViewModelProvider

import toast.ToastUtils

import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.GeneratePosterDialog
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityMatchmakerBinding
import com.lanrilio.yptb.res.bean.UserInfo
import com.lanrilio.yptb.viewmodel.MineViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory

import event.EventMessage

class MatchMakerActivity : BaseMvvmActivity<ActivityMatchmakerBinding, MineViewModel>() {

    private fun onBackClick(view: android.view.View) {
        viewModel.closeEvent.call()
    }

    private fun onCopyClick(view: android.view.View) {
        copyToClipboard("")
    }

    private fun onShareClick(view: android.view.View) {
        shareWebpage("", "", "")
    }

    override fun onPostInit() {
        super.onPostInit()
        // Listeners are bound in onPostInit because they need binding to be ready, and the third
        // and fourth layout sections act as the copy and share buttons.
        binding.backImage.setOnClickListener { onBackClick(it) }
        binding.thirdSection.setOnClickListener { onCopyClick(it) }
        binding.fourthSection.setOnClickListener { onShareClick(it) }
    }

    override fun initViews() {
        viewModel.requestMyInfo()
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initData() {
        viewModel.userInfoLiveData.observe(this) {
            // Only avatar and nickName are copied from the reply into a fresh UserInfo, which
            // replaces the previous one on each emission.
            userInfo = UserInfo().apply { avatar = it.avatar; nickname = it.nickName }
        }
        // userInfo is assigned from the user data that requestMyInfo fetches, before a poster code.
        viewModel.posterCodeLiveData.observe(this) {
            // A new dialog is built and shown on every emission, so two poster codes give two
            // dialogs.
            GeneratePosterDialog.Builder(this).setImageCode(it).setUserInfo(userInfo).create().show()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_matchmaker
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return MineViewModelFactory.getInstance(application)
    }

    override fun onEvent(event: EventMessage?) {
        super.onEvent(event)
    }

    fun copyToClipboard(text: String) {
        // The text goes on the system clipboard as plain text with an empty label, and a toast
        // then confirms it; even an empty string replaces what the clipboard held.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        ToastUtils.show("复制成功！")
    }

    override fun createStatusBar(): ImmersionBar? {
        return super.createStatusBar()?.titleBar(binding.contentFrame)
    }

    fun shareWebpage(webpageUrl: String, title: String, description: String) {
        val webpage = WXWebpageObject().apply {
            this.webpageUrl = webpageUrl
        }
        val msg = WXMediaMessage(webpage).apply {
            this.title = title
            this.description = description
            setThumbImage(
                BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.share_thumb
                )
            ) // 你的缩略图
        }
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds, as text, is the transaction id, so two shares in
            // the same millisecond would carry the same id.
            transaction = System.currentTimeMillis().toString()
            message = msg
            scene = SendMessageToWX.Req.WXSceneSession // 分享给微信好友
        }
        // The request goes out through the app-wide WeChat API object on App.instance, and its
        // boolean result is not checked here.
        App.instance.wxApi.sendReq(req)
    }

    /**
     * Only the userInfoLiveData observer sets this, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo
}
