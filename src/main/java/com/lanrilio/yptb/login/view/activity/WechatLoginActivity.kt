/*
 * Offers WeChat login and a one-key login that starts Alipay authorization through LoginViewModel;
 * both are blocked until the agreement box is checked. An account-login link is also shown. A
 * Umeng link listener reads an "inviter" parameter from install parameters and from the intent
 * URI, at creation and on onNewIntent, and keeps it in inviterCode. An EventMessage with code 1002
 * supplies a string that is submitted as a "wechat" login together with inviterCode. When
 * stateLiveData turns true, code 1000 is posted on EventBus; this screen and the register screen
 * react by opening the main index and firing closeEvent.
 */
package com.lanrilio.yptb.login.view.activity

import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import toast.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.lanrilio.yptb.common.App
import com.lanrilio.yptb.common.mvvm.view.BaseMvvmActivity
import com.lanrilio.yptb.res.R
import com.lanrilio.yptb.login.databinding.ActivityWechatLoginBinding
import com.lanrilio.yptb.login.viewmodel.LoginViewModel
import com.lanrilio.yptb.login.viewmodel.LoginViewModelFactory
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class WechatLoginActivity : BaseMvvmActivity<ActivityWechatLoginBinding, LoginViewModel>() {
    /**
     * Stays empty until a link callback finds a non-empty "inviter" value, and each later match
     * overwrites it. It is sent as invited in submitLogin.
     */
    private var inviterCode = ""
    /**
     * A single listener instance is shared by the three MobclickLink calls, so every path writes
     * to the same inviterCode.
     */
    private var umLinkListener = object : UMLinkListener {
        override fun onInstall(params: HashMap<*, *>, uri: Uri) {
            if (!params.isEmpty()) {
                if (params.containsKey("inviter") && !TextUtils.isEmpty(params["inviter"] as CharSequence?)) {
                    // 保存 inviter 数据
                    inviterCode = params["inviter"].toString()
                }

            }
            // A non-empty install URI is fed back into handleUMLinkURI with this same listener, so
            // its parameters are handled through onLink.
            val uriString = uri.toString()
            if (uriString.isNotEmpty()) {
                // 通过 Intent Uri 传递安装后的数据
                MobclickLink.handleUMLinkURI(this@WechatLoginActivity, uri, this)
            }
        }

        // Applies the same inviter rule as onInstall; path is not used.
        override fun onLink(path: String, params: HashMap<*, *>) {
            if (!params.isEmpty()) {
                if (params.containsKey("inviter") && !TextUtils.isEmpty(params["inviter"] as CharSequence?)) {
                    // 保存 inviter 数据
                    inviterCode = params["inviter"].toString()
                }

            }
        }

        override fun onError(message: String?) {

        }
    }

    override fun onPostInit() {
        super.onPostInit()
        mBinding.let { binding ->
            binding.btnWechatLogin.setOnClickListener { onWechatLoginClick(binding) }
            binding.btnOneKeyLogin.setOnClickListener { onOneKeyLoginClick(binding) }
            binding.tvAccountLogin.setOnClickListener { navigateToLogin() }
        }
    }

    /**
     * No titleBar is passed here, unlike the register screen.
     */
    override fun createStatusBar(): ImmersionBar? = ImmersionBar.with(this).fitsSystemWindows(isImmersionEnabled())
            .statusBarColor(com.lanrilio.yptb.res.R.color.bar_color).statusBarDarkFont(true, 0.2f)

    override fun initViews() {
        // requestUpgrade runs once per view initialization, before any login action.
        viewModel.requestUpgrade()
    }

    override fun getRootView(): View? {
        return null
    }

    override fun initListeners()  {
        super.initListeners()
        setupPrivacyText()
        // Any exception from handling the launch intent's URI is printed, and setup continues to
        // the install-parameter request.
        try {
            MobclickLink.handleUMLinkURI(this, intent.data, umLinkListener)//自动获取Intent中的Uri参数
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Install parameters are requested on every initialization, and results arrive in
        // onInstall.
        MobclickLink.getInstallParams(this, false, umLinkListener)

    }

    override fun initData()  {
        viewModel.stateLiveData.observe(this) {
            if (it == true) {
                // Posted on the default EventBus rather than handled locally, so each subscribed
                // screen, including this one through onEvent, gets code 1000.
                EventBus.getDefault().post(EventMessage(1000))
            }
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_wechat_login

    override fun getViewModelClass() = LoginViewModel::class.java
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return LoginViewModelFactory.getOrCreateInstance(application)
    }


    override fun onEvent(eventMessage: EventMessage?) {
        super.onEvent(eventMessage)
        // A null message or any other code is ignored.
        when(eventMessage?.code) {
            1000 -> {
                TheRouter.build("/module_main/mainIndex").navigation(this)
                viewModel.closeEvent.call()
            }
            1002 -> {
                // Submits only while the window's decor view is visible, so an instance whose
                // decor view is hidden does not send a second login for the same event.
                if (window.decorView.visibility == View.VISIBLE) {
                    viewModel.submitLogin("wechat", eventMessage.data as String, invited = inviterCode)
                }
            }
        }
    }

    private fun onWechatLoginClick(binding: ActivityWechatLoginBinding) {
        if (!binding.cbAgree.isChecked) {
            ToastUtils.show("请同意服务协议和隐私政策")
            return
        }
        sendWechatAuthRequest()
    }

    private fun onOneKeyLoginClick(binding: ActivityWechatLoginBinding) {
        if (!binding.cbAgree.isChecked) {
            ToastUtils.show("请同意服务协议和隐私政策")
            return
        }
        // The activity is passed so the view model can start the Alipay authorization from it.
        viewModel.startAlipayAuth(this)
    }

    fun sendWechatAuthRequest() {
        val req = SendAuth.Req()
        // "snsapi_userinfo" is the WeChat OAuth scope for user profile access; state is the fixed
        // string "none".
        req.scope = "snsapi_userinfo"
        req.state = "none"

        // The request goes through the app-wide WeChat API object held by App.instance.
        App.instance.wxApi.sendReq(req)
    }

    /**
     * Same span layout as the register screen: clickable, colored ranges at characters 4 to 9 and
     * 11 to 18 of privacy_agreement, with no underline and a transparent tap highlight.
     */
    fun setupPrivacyText() {
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(com.lanrilio.yptb.res.R.string.privacy_agreement))

        val serviceClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@WechatLoginActivity,
                    android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://legal.example/privacy/app/服务协议.html")
                    .navigation(this@WechatLoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val privacyClickable = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).highlightColor = ContextCompat.getColor(
                    this@WechatLoginActivity,
                    android.R.color.transparent
                )
                TheRouter.build("/module_web/webMain")
                    .withString("url", "https://legal.example/privacy/app/隐私政策.html")
                    .navigation(this@WechatLoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(serviceClickable, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(privacyClickable, 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvPrivacy.text = spannableString

        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.link_color)), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, com.lanrilio.yptb.res.R.color.link_color)), 11, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The movement method makes the ClickableSpan taps work; the text is then assigned again
        // so the view carries the color spans too.
        mBinding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvPrivacy.text = spannableString
    }

    private fun navigateToLogin() {
        TheRouter.build("/module_login/login").navigation(this)
    }
    /**
     * When a new intent reaches this existing instance, its URI is parsed as well, so a later link
     * can update inviterCode.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        try {
            MobclickLink.handleUMLinkURI(this,  intent.data, umLinkListener)//自动获取Intent中的Uri参数
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
