/*
 * Screen for entering a friend's invite code and for sharing the user's own invite. After
 * initViews asks the view model for the user's info, the userInfoLiveData observer shows the
 * invite code and stores the user, which the copy-code button then reads. Submitting sends the
 * typed code through the view model, and inviteStatus reports the outcome, with a toast only on
 * false. The share and copy-link buttons build the same link from the package name and the stored
 * userId, and scrolling fades the title bar in.
 */
package com.lanrilio.yptb.view.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.common.widget.InviteCodeDialog
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.mine.databinding.ActivityInviteBinding
import com.lanrilio.yptb.res.bean.UserResult
import com.lanrilio.yptb.viewmodel.InviteViewModel
import com.lanrilio.yptb.viewmodel.MineViewModelFactory
import app.util.KvStore

class InviteActivity : BaseMvvmActivity<ActivityInviteBinding, InviteViewModel>() {
    /**
     * Stays uninitialized until the first userInfoLiveData delivery, so any reader must check
     * isInitialized first.
     */
    private lateinit var user: UserResult

    override fun onPostInit() {
        super.onPostInit()
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.submitButton.setOnClickListener {
            // Empty input stops here with a prompt toast, so sendInvite never gets a zero-length
            // code; whitespace-only text is not empty and still goes through.
            if (TextUtils.isEmpty(binding.inviteCodeInput.text.toString())) {
                ToastUtils.show("请输入好友邀请码")
                return@setOnClickListener
            }
            viewModel.sendInvite(binding.inviteCodeInput.text.toString())
        }

        binding.copyCodeButton.setOnClickListener {
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // user is set only by the userInfoLiveData observer in initData, so this copies
            // whatever that observer last delivered, and nothing before it delivers.
            if (!::user.isInitialized) return@setOnClickListener
            val clip = ClipData.newPlainText("", user.invitedNo)
            clipboard.setPrimaryClip(clip)
            ToastUtils.show("复制成功！")
        }

        binding.inviteCodeDialogButton.setOnClickListener {
            InviteCodeDialog.Builder(this).create().show()
        }

        binding.shareButton.setOnClickListener {
            // Built the same way as in copyLinkButton (package name, then the userId stored in
            // KvStore), so a change to the link format must be made in both places.
            val shareLink = "https://share.example/app/" + App.instance
                .packageName + "/" + (KvStore.instance.mmKv.decodeString("userId", "") as String)
            val webpage = WXWebpageObject()
            webpage.webpageUrl = shareLink
            val msg = WXMediaMessage(webpage)
            msg.title = "优品探宝吗？一起啊!"
            msg.description = "超多福利给您，让您爱上生活"
            // The thumbnail is decoded from resources again on each click and attached to the
            // message.
            val thumbBmp = BitmapFactory.decodeResource(resources, com.lanrilio.yptb.res.R.mipmap.share_thumb)
            msg.setThumbImage(thumbBmp)
            val req = SendMessageToWX.Req()
            // The current time in milliseconds serves as the transaction id, so clicks in
            // different milliseconds get distinct ids.
            req.transaction = System.currentTimeMillis().toString()
            req.message = msg
            req.scene = SendMessageToWX.Req.WXSceneSession
            // Sent through the shared wxApi held by App.instance rather than an API created by
            // this screen.
            App.instance.wxApi.sendReq(req)
        }

        binding.copyLinkButton.setOnClickListener {
            val shareLink = "https://share.example/app/" + App.instance
                .packageName + "/" + (KvStore.instance.mmKv.decodeString("userId", "") as String)
            val clipboard =
                getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // The clip wraps the link in a fixed promotional line, while the share button passes
            // the bare link as the webpage URL.
            val clip = ClipData.newPlainText("", "超多福利给您，让您爱上生活【优品探宝】\n下载链接【$shareLink】")
            clipboard.setPrimaryClip(clip)
            ToastUtils.show("复制成功！")
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val child = v.getChildAt(0)
            // Scroll offset as a percentage of the content child's measured height: for a 2000 px
            // child, scrollY 50 gives 2.5 and scrollY 100 gives 5.
            val percent = scrollY.toFloat() / (child?.measuredHeight ?: 0) * 100
            // From 5 percent on, the bar is solid white with black title text.
            if (percent >= 5) {
                binding.titleBar.setBackgroundColor(Color.WHITE)
                binding.titleText.setTextColor(Color.BLACK)
            } else {
                // Below the threshold, the bar and the title share one blended color: percent 2.5
                // gives fraction 0.025 from transparent toward white, so both stay nearly
                // invisible near the top.
                val color = ColorUtils.blendARGB(Color.TRANSPARENT, Color.WHITE, percent / 100f)
                binding.titleBar.setBackgroundColor(color)
                binding.titleText.setTextColor(color)
            }
        })
    }

    override fun initListeners() {
        binding.apply { }
    }

    override fun initViews() {
        // The result arrives through userInfoLiveData, which initData observes.
        viewModel.requestMyInfo()
    }

    override fun getRootView(): View? = null

    override fun getViewModelClass(): Class<InviteViewModel> = InviteViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory =
        MineViewModelFactory.getInstance(application)

    override fun getLayoutId(): Int = R.layout.activity_invite

    override fun initData() {
        // Each delivery updates the shown code and the stored user from the same value, so the
        // copy button copies the code on screen.
        viewModel.userInfoLiveData.observe(this) {
            binding.inviteCodeText.setText(it.invitedNo)
            user = it
        }
        // Only a false status gives feedback; a true status is silent here.
        viewModel.inviteStatus.observe(this) {
            if (!it) {
                ToastUtils.show("失败，请联系客服")
            }
        }
    }

    override fun createStatusBar(): ImmersionBar? {
        // If super returns null, no title bar is set; otherwise ImmersionBar offsets
        // binding.titleBar below the status bar.
        return super.createStatusBar()?.titleBar(binding.titleBar)
    }

}
